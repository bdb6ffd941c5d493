package operators;

import kd.i_2;

import td.f_2;
import td.g_2;

/**
 * Conditional variant of the fuseable base. Terminal signals pass to downstream at most once,
 * guarded by done.
 */
public abstract class BasicFuseableConditionalSubscriber<T, R>
        implements i_2<T>, g_2<R> {

    protected final xf.b_2<? super R> downstream;

    protected xf.c_2 upstream;

    protected g_2<T> queue;

    protected boolean done;

    protected int sourceMode;

    public BasicFuseableConditionalSubscriber(xf.b_2<? super R> actual) {
        this.downstream = actual;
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
        // Once done, a late error is handed to fe.a_2.q rather than sent downstream a second time.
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
            if (s instanceof g_2) {
                queue = (g_2<T>) s;
            }
            // afterSubscribe must follow downstream.f(this), so downstream has the subscription
            // before subclass logic runs.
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

    protected final void fail(Throwable t) {
        od.b_2.b(t);
        // Cancelling first stops upstream from emitting while the error is delivered.
        upstream.cancel();
        b(t);
    }

    protected final int requestFusion(int mode) {
        f_2 qs = queue;
        // fusion is skipped when bit 4 of the requested mode is set
        if (qs != null && (mode & 4) == 0) {
            // Only a non-zero result updates sourceMode; mode values with bit 4 set never reach
            // qs.k.
            int m = qs.k(mode);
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
