package operators;

import de.g_2;

import ee.h_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kd.i_2;

/**
 * The serialized subscriber that emits items to a wrapped actual subscriber one
 * after another following the ReactiveStreams rules.
 *
 * @param <T> the element type
 */
public class SerializedSubscriber<T> extends AtomicInteger implements i_2<T>, xf.c_2 {

    final xf.b_2<? super T> downstream;

    final ee.c_2 errors;

    final AtomicLong requested;

    final AtomicReference<xf.c_2> subscription;

    final AtomicBoolean once;

    volatile boolean done;

    public SerializedSubscriber(xf.b_2<? super T> downstream) {
        this.downstream = downstream;
        this.errors = new ee.c_2();
        this.requested = new AtomicLong();
        this.subscription = new AtomicReference<>();
        this.once = new AtomicBoolean();
    }

    @Override
    public void a() {
        // done is set before forwarding, so cancel() from that point on does nothing.
        done = true;
        h_2.a(downstream, this, errors);
    }

    @Override
    public void b(Throwable e) {
        done = true;
        h_2.b(downstream, e, this, errors);
    }

    @Override
    public void cancel() {
        // Cancellation is skipped once a terminal signal has arrived.
        if (!done) {
            g_2.c(subscription);
        }
    }

    @Override
    public void e(T t) {
        h_2.c(downstream, t, this, errors);
    }

    @Override
    public void f(xf.c_2 s) {
        if (once.compareAndSet(false, true)) {
            // downstream receives this before s is attached. Requests it makes from its
            // onSubscribe are kept in requested and passed to g_2.g with s.
            downstream.f(this);
            g_2.g(subscription, requested, s);
        } else {
            s.cancel();
            // cancel() runs before b, because b sets done and would make cancel() skip the stored
            // subscription.
            cancel();
            b(new IllegalStateException("§2.12 violated: onSubscribe must be called at most once"));
        }
    }

    @Override
    public void j(long n) {
        // A request of zero or less, such as j(0), cancels and reports an error instead of
        // requesting.
        if (n <= 0) {
            cancel();
            b(new IllegalArgumentException(
                    "§3.9 violated: positive request amount required but it was " + n));
        } else {
            g_2.d(subscription, requested, n);
        }
    }
}
