/*
 * Tests three subscriber classes of the operators package against RxJava 2 sources.
 * LambdaSubscriber must pass items and a single completion to its callbacks, and must send an
 * exception thrown in onNext to its onError callback while leaving the source.
 * SerializedSubscriber must turn a zero request and a second onSubscribe into onError signals that
 * quote the Reactive Streams rules. BasicFuseableConditionalSubscriber's requestFusion must refuse
 * fusion whenever the BOUNDARY bit is requested.
 */
package operators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.Flowable;
import io.reactivex.internal.fuseable.QueueFuseable;
import io.reactivex.internal.subscriptions.BooleanSubscription;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subscribers.TestSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class OperatorsTest {
    @Test
    public void lambdaSubscriberGetsItemsAndOneTerminalAndRoutesOnNextFailure() {
        List<Object> events = new ArrayList<>();
        Flowable.just(1, 2).subscribe(new LambdaSubscriber<Integer>(events::add, events::add,
                () -> events.add("done"), s -> s.request(Long.MAX_VALUE)));
        assertEquals(Arrays.asList(1, 2, "done"), events);

        events.clear();
        RuntimeException boom = new RuntimeException("boom");
        PublishProcessor<Integer> pp = PublishProcessor.create();
        // onNext throws, so the same boom must reach onError and no "done" may follow.
        pp.subscribe(new LambdaSubscriber<Integer>(v -> { throw boom; }, events::add,
                () -> events.add("done"), s -> s.request(Long.MAX_VALUE)));
        pp.onNext(1);
        // An empty subscriber set shows that the failing subscriber cancelled its subscription to
        // the processor.
        assertFalse(pp.hasSubscribers());
        assertEquals(Collections.singletonList(boom), events);
    }

    @Test
    public void serializedSubscriberRefusesZeroRequestAndSecondOnSubscribe() {
        TestSubscriber<Object> ts = new TestSubscriber<>();
        SerializedSubscriber<Object> s = new SerializedSubscriber<>(ts);
        s.onSubscribe(new BooleanSubscription());
        // The zero request must reach ts as an onError signal rather than be thrown to the caller.
        s.request(0);
        ts.assertErrorMessage("§3.9 violated: positive request amount required but it was 0");

        ts = new TestSubscriber<>();
        s = new SerializedSubscriber<>(ts);
        BooleanSubscription second = new BooleanSubscription();
        s.onSubscribe(new BooleanSubscription());
        // The second subscription must be cancelled instead of replacing the first.
        s.onSubscribe(second);
        assertTrue(second.isCancelled());
        ts.assertErrorMessage("§2.12 violated: onSubscribe must be called at most once");
    }

    @Test
    public void requestFusionSkipsFusionOnBoundaryBit() {
        BasicFuseableConditionalSubscriber<Integer, Integer> base =
                new BasicFuseableConditionalSubscriber<Integer, Integer>(new TestSubscriber<>(0L)) {
                    @Override
                    public void onNext(Integer t) {
                    }

                    @Override
                    public Integer poll() {
                        return null;
                    }
                };
        // Subscribing gives base its upstream; range's subscription accepts SYNC fusion, which the
        // last assert relies on.
        Flowable.range(1, 3).subscribe(base);
        // BOUNDARY marks a consumer that may poll across a thread boundary, so the answer must be
        // NONE even though SYNC alone is granted on the next line.
        assertEquals(QueueFuseable.NONE, base.requestFusion(QueueFuseable.SYNC | QueueFuseable.BOUNDARY));
        assertEquals(QueueFuseable.SYNC, base.requestFusion(QueueFuseable.SYNC));
    }
}
