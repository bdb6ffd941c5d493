package operators;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.HalfSerializer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * The serialized subscriber that emits items to a wrapped actual subscriber one
 * after another following the ReactiveStreams rules.
 *
 * @param <T> the element type
 */
public class SerializedSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {

    final Subscriber<? super T> downstream;

    final AtomicThrowable errors;

    final AtomicLong requested;

    final AtomicReference<Subscription> subscription;

    final AtomicBoolean once;

    volatile boolean done;

    public SerializedSubscriber(Subscriber<? super T> downstream) {
        this.downstream = downstream;
        this.errors = new AtomicThrowable();
        this.requested = new AtomicLong();
        this.subscription = new AtomicReference<>();
        this.once = new AtomicBoolean();
    }

    @Override
    public void onComplete() {
        // done is set before forwarding, so cancel() from that point on does nothing.
        done = true;
        HalfSerializer.onComplete(downstream, this, errors);
    }

    @Override
    public void onError(Throwable e) {
        done = true;
        HalfSerializer.onError(downstream, e, this, errors);
    }

    @Override
    public void cancel() {
        // Cancellation is skipped once a terminal signal has arrived.
        if (!done) {
            SubscriptionHelper.cancel(subscription);
        }
    }

    @Override
    public void onNext(T t) {
        HalfSerializer.onNext(downstream, t, this, errors);
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (once.compareAndSet(false, true)) {
            // downstream receives this before s is attached. Requests it makes from its
            // onSubscribe are kept in requested and passed to SubscriptionHelper.deferredSetOnce with s.
            downstream.onSubscribe(this);
            SubscriptionHelper.deferredSetOnce(subscription, requested, s);
        } else {
            s.cancel();
            // cancel() runs before onError, because onError sets done and would make cancel() skip the stored
            // subscription.
            cancel();
            onError(new IllegalStateException("§2.12 violated: onSubscribe must be called at most once"));
        }
    }

    @Override
    public void request(long n) {
        // A request of zero or less, such as request(0), cancels and reports an error instead of
        // requesting.
        if (n <= 0) {
            cancel();
            onError(new IllegalArgumentException(
                    "§3.9 violated: positive request amount required but it was " + n));
        } else {
            SubscriptionHelper.deferredRequest(subscription, requested, n);
        }
    }
}
