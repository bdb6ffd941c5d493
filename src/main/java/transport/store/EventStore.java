/*
 * Contract for a closeable persistent store of transport events grouped by TransportContext.
 * Events can be persisted, loaded, counted, deleted or marked as failed. Each context also keeps a
 * recorded next call time, which can be read back and checked for pending events.
 */
package transport.store;

import java.io.Closeable;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore extends Closeable {
    long getNextCallTime(TransportContext transportContext);

    Iterable<TransportContext> getTransportContexts();

    PersistedEventBase persistEvent(TransportContext transportContext, EventInternal event);

    void deleteEvents(Iterable<PersistedEventBase> events);

    boolean hasEvents(TransportContext transportContext);

    void recordNextCallTime(TransportContext transportContext, long nextCallTime);

    void recordFailure(Iterable<PersistedEventBase> persistedEvents);
    int getEventCount();
    Iterable<PersistedEventBase> loadEvents(TransportContext transportContext);
}
