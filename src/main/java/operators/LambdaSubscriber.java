package operators;

import de.g_2;

import java.util.concurrent.atomic.AtomicReference;

import kd.i_2;

/**
 * The subscription is held in this AtomicReference itself. The CANCELLED value marks both
 * terminated and disposed, so h() is true after either.
 */
public final class LambdaSubscriber<T>
        extends AtomicReference<xf.c_2>
        implements i_2<T>, xf.c_2, nd.b_2 {

    final qd.d_2<? super T> onNext;

    final qd.d_2<? super Throwable> onError;

    final qd.a_2 onComplete;

    final qd.d_2<? super xf.c_2> onSubscribe;

    public LambdaSubscriber(qd.d_2<? super T> onNext,
                            qd.d_2<? super Throwable> onError, qd.a_2 onComplete,
                            qd.d_2<? super xf.c_2> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void g() {
        cancel();
    }

    @Override
    public boolean h() {
        return get() == g_2.CANCELLED;
    }

    @Override
    public void a() {
        if (get() != g_2.CANCELLED) {
            // CANCELLED is stored before the callback runs, so a later error or complete is
            // ignored.
            lazySet(g_2.CANCELLED);
            try {
                onComplete.run();
            } catch (Throwable ex) {
                od.b_2.b(ex);
                fe.a_2.q(ex);
            }
        }
    }

    @Override
    public void b(Throwable t) {
        if (get() != g_2.CANCELLED) {
            lazySet(g_2.CANCELLED);
            try {
                onError.c(t);
            } catch (Throwable ex) {
                od.b_2.b(ex);
                // Both the original error and the callback's failure travel together in od.a_2.
                fe.a_2.q(new od.a_2(t, ex));
            }
        } else {
            // An error after termination is not lost; it goes to fe.a_2.q.
            fe.a_2.q(t);
        }
    }

    @Override
    public void e(T item) {
        if (!h()) {
            try {
                onNext.c(item);
            } catch (Throwable ex) {
                // The stored subscription is cancelled before b, so onError receives the
                // callback's exception and no more items arrive.
                od.b_2.b(ex);
                get().cancel();
                b(ex);
            }
        }
    }

    @Override
    public void f(xf.c_2 s) {
        if (g_2.k(this, s)) {
            try {
                // The callback receives this, not s, so it requests and cancels through the
                // guarded reference.
                onSubscribe.c(this);
            } catch (Throwable ex) {
                od.b_2.b(ex);
                s.cancel();
                b(ex);
            }
        }
    }

    @Override
    public void cancel() {
        g_2.c(this);
    }

    @Override
    public void j(long n) {
        get().j(n);
    }
}
