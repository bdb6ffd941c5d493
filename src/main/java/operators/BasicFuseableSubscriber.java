package operators;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.fuseable.QueueFuseable;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

/**
 * Base for operators between an upstream subscription and downstream that may fuse with an
 * upstream queue. The done flag makes terminal signals one-shot.
 */
public abstract class BasicFuseableSubscriber<T, R> implements ConditionalSubscriber<T>, QueueSubscription<R> {

    protected final ConditionalSubscriber<? super R> downstream;

    protected Subscription upstream;

    protected QueueSubscription<T> queue;

    protected boolean done;

    protected int sourceMode;

    public BasicFuseableSubscriber(ConditionalSubscriber<? super R> downstream) {
        this.downstream = downstream;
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
        // An error after termination goes to RxJavaPlugins.onError instead of downstream, so it is neither lost
        // nor delivered twice.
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
            // queue is set only when the subscription is also a QueueSubscription. Otherwise it stays null and
            // requestFusion returns 0.
            if (s instanceof QueueSubscription) {
                queue = (QueueSubscription<T>) s;
            }
            // downstream.onSubscribe(this) runs before afterSubscribe, so subclass setup there happens after
            // downstream already holds this subscription.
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

    /**
     * Upstream is cancelled before onError, so no items follow the error.
     */
    protected final void fail(Throwable t) {
        Exceptions.throwIfFatal(t);
        upstream.cancel();
        onError(t);
    }

    public final int requestFusion(int mode) {
        QueueFuseable qs = queue;
        // fusion is skipped when the requested mode has the BOUNDARY flag
        if (qs != null && (mode & BOUNDARY) == 0) {
            int m = qs.requestFusion(mode);
            // A refused fusion (0) leaves the earlier sourceMode in place.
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
