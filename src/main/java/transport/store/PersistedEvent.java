/*
 * Immutable value holder that pairs a stored event's id with its TransportContext and event
 * payload. Equality, hashing and the string form are all based on these three fields.
 */
package transport.store;

import java.util.Objects;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/** A persisted event and its context. */
final class PersistedEvent extends PersistedEventBase {
    private final long id;
    private final TransportContext transportContext;
    private final EventInternal event;

    /**
     * Both references are null-checked up front, so equals and hashCode can dereference them
     * without guards; the id itself is not checked.
     */
    PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        Objects.requireNonNull(transportContext, "Null transportContext");
        this.transportContext = transportContext;
        Objects.requireNonNull(event, "Null event");
        this.event = event;
    }

    @Override
    public EventInternal getEvent() {
        return event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public TransportContext getTransportContext() {
        return transportContext;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Compares through the base-class getters, so any PersistedEventBase with the same id,
        // context and event is equal, not only this class.
        if (other instanceof PersistedEventBase) {
            PersistedEventBase that = (PersistedEventBase) other;
            return id == that.getId()
                    && transportContext.equals(that.getTransportContext())
                    && event.equals(that.getEvent());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the long id into an int by xoring its high and low halves (id 1 gives 1). Each
        // field is then mixed in by xoring it with the running value multiplied by 1000003.
        return (((int) (id ^ id >>> 32) ^ 1000003) * 1000003 ^ transportContext.hashCode()) * 1000003 ^ event.hashCode();
    }

    @Override
    public String toString() {
        return "PersistedEvent{id=" + id + ", transportContext=" + transportContext + ", event=" + event + "}";
    }
}
