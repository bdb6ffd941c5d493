/*
 * Runs under Robolectric to check two transport.store types. PackageNameFactory turns a supplier
 * of a Context into a provider of that context's package name, and PersistedEvent must compare by
 * value. event builds an event from a fixed backend, transport name, times and one-byte proto
 * payload, so successive calls differ only in the id.
 */
package transport.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransportStoreTest {
    @Test
    public void packageNameFactoryGivesContextPackageName() {
        Context context = RuntimeEnvironment.getApplication();
        // The lambda hands over the application context, and get must return that context's
        // package name.
        assertEquals(context.getPackageName(), PackageNameFactory.create(() -> context).get());
    }

    @Test
    public void equalPersistedEventsAreEqualWithEqualHashCodes() {
        PersistedEvent a = event(7);
        PersistedEvent b = event(7);
        assertEquals(a, b);
        // Equal events must also give equal hash codes, so that equals and hashCode agree in
        // hash-based collections.
        assertEquals(a.hashCode(), b.hashCode());
        // Only the id differs here, so the id must take part in equals.
        assertNotEquals(a, event(8));
    }

    private static PersistedEvent event(long id) {
        // Each call makes a fresh payload array, so a equals b only if payload bytes are compared
        // by content, not by identity.
        return new PersistedEvent(id, TransportContext.builder().setBackendName("cct").build(),
                EventInternal.builder().setTransportName("t").setEventMillis(1).setUptimeMillis(2)
                        .setEncodedPayload(new EncodedPayload(Encoding.of("proto"), new byte[] {1})).build());
    }
}
