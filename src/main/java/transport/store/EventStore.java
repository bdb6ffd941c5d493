package transport.store;

import java.io.Closeable;

import u3.o_2;

/**
 * Because this is Closeable, owners must close the store, for example with try-with-resources.
 */
public interface EventStore extends Closeable {
    long getNextCallTime(o_2 transportContext);

    Iterable<o_2> getTransportContexts();

    /**
     * The returned handle is what deleteEvents and recordFailure later take.
     */
    PersistedEventBase persistEvent(o_2 transportContext, u3.i_2 event);

    void deleteEvents(Iterable<PersistedEventBase> events);

    boolean hasEvents(o_2 transportContext);

    void recordNextCallTime(o_2 transportContext, long next_call_timestamp);

    void recordFailure(Iterable<PersistedEventBase> persistedEvents);
    int getEventCount();
    Iterable<PersistedEventBase> loadEvents(o_2 transportContext);
}
