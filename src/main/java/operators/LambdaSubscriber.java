package operators;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;

/**
 * The subscription is held in this AtomicReference itself. The CANCELLED value marks both
 * terminated and disposed, so isDisposed() is true after either.
 */
public final class LambdaSubscriber<T>
        extends AtomicReference<Subscription>
        implements FlowableSubscriber<T>, Subscription, Disposable {

    final Consumer<? super T> onNext;

    final Consumer<? super Throwable> onError;

    final Action onComplete;

    final Consumer<? super Subscription> onSubscribe;

    public LambdaSubscriber(Consumer<? super T> onNext,
                            Consumer<? super Throwable> onError, Action onComplete,
                            Consumer<? super Subscription> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void dispose() {
        cancel();
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void onComplete() {
        if (get() != SubscriptionHelper.CANCELLED) {
            // CANCELLED is stored before the callback runs, so a later error or complete is
            // ignored.
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onComplete.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onError.accept(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Both the original error and the callback's failure travel together in CompositeException.
                RxJavaPlugins.onError(new CompositeException(t, ex));
            }
        } else {
            // An error after termination is not lost; it goes to RxJavaPlugins.onError.
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onNext(T item) {
        if (!isDisposed()) {
            try {
                onNext.accept(item);
            } catch (Throwable ex) {
                // The stored subscription is cancelled before onError, so onError receives the
                // callback's exception and no more items arrive.
                Exceptions.throwIfFatal(ex);
                get().cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.setOnce(this, s)) {
            try {
                // The callback receives this, not s, so it requests and cancels through the
                // guarded reference.
                onSubscribe.accept(this);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                s.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public void request(long n) {
        get().request(n);
    }
}
