package operators;

import td.a_2;
import td.f_2;
import td.g_2;

/**
 * Base for operators between an upstream subscription and downstream that may fuse with an
 * upstream queue. The done flag makes terminal signals one-shot.
 */
public abstract class BasicFuseableSubscriber<T, R> implements a_2<T>, g_2<R> {

    protected final a_2<? super R> downstream;

    protected xf.c_2 upstream;

    protected g_2<T> queue;

    protected boolean done;

    protected int sourceMode;

    public BasicFuseableSubscriber(a_2<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void a() {
        if (done) {
            return;
        }
        done = true;
        downstream.a();
    }

    @Override
    public void b(Throwable e) {
        // An error after termination goes to fe.a_2.q instead of downstream, so it is neither lost
        // nor delivered twice.
        if (done) {
            fe.a_2.q(e);
            return;
        }
        done = true;
        downstream.b(e);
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
    public final void f(xf.c_2 s) {
        if (de.g_2.q(upstream, s)) {
            upstream = s;
            // queue is set only when the subscription is also a g_2. Otherwise it stays null and
            // requestFusion returns 0.
            if (s instanceof g_2) {
                queue = (g_2<T>) s;
            }
            // downstream.f(this) runs before afterSubscribe, so subclass setup there happens after
            // downstream already holds this subscription.
            if (shouldSubscribe()) {
                downstream.f(this);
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
     * Upstream is cancelled before b, so no items follow the error.
     */
    protected final void fail(Throwable t) {
        od.b_2.b(t);
        upstream.cancel();
        b(t);
    }

    protected final int requestFusion(int mode) {
        f_2 qs = queue;
        // fusion is skipped when bit 4 of the requested mode is set
        if (qs != null && (mode & 4) == 0) {
            int m = qs.k(mode);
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
    public void j(long n) {
        upstream.j(n);
    }

    /**
     * This should not be called!
     */
    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
