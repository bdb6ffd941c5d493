package operators;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.QueueFuseable;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Conditional variant of the fuseable base. Terminal signals pass to downstream at most once,
 * guarded by done.
 */
public abstract class BasicFuseableConditionalSubscriber<T, R>
        implements FlowableSubscriber<T>, QueueSubscription<R> {

    protected final Subscriber<? super R> downstream;

    protected Subscription upstream;

    protected QueueSubscription<T> queue;

    protected boolean done;

    protected int sourceMode;

    public BasicFuseableConditionalSubscriber(Subscriber<? super R> actual) {
        this.downstream = actual;
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        // Once done, a late error is handed to RxJavaPlugins.onError rather than sent downstream a second time.
        if (done) {
            RxJavaPlugins.onError(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            if (s instanceof QueueSubscription) {
                queue = (QueueSubscription<T>) s;
            }
            // afterSubscribe must follow downstream.onSubscribe(this), so downstream has the subscription
            // before subclass logic runs.
            if (shouldSubscribe()) {
                downstream.onSubscribe(this);
                afterSubscribe();
            }
        }
    }

    protected void afterSubscribe() {
        // default is no-op
    }

    protected boolean shouldSubscribe() {
        return true;
    }

    protected final void fail(Throwable t) {
        Exceptions.throwIfFatal(t);
        // Cancelling first stops upstream from emitting while the error is delivered.
        upstream.cancel();
        onError(t);
    }

    public final int requestFusion(int mode) {
        QueueFuseable qs = queue;
        // fusion is skipped when the requested mode has the BOUNDARY flag
        if (qs != null && (mode & BOUNDARY) == 0) {
            // Only a non-zero result updates sourceMode; mode values with BOUNDARY set never reach
            // qs.requestFusion.
            int m = qs.requestFusion(mode);
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    /**
     * This should not be called!
     */
    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    /**
     * This should not be called!
     */
    @Override
    public final boolean offer(R v1, R v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
