package transport.store;

import java.util.Objects;

import u3.o_2;

/** An persisted event and its context. */
final class PersistedEvent extends PersistedEventBase {
    private final long id;
    private final o_2 transportContext;
    private final u3.i_2 event;

    /**
     * Null context or event throws NullPointerException. The id is stored unchecked.
     */
    PersistedEvent(long id, o_2 transportContext, u3.i_2 event) {
        this.id = id;
        Objects.requireNonNull(transportContext, "Null transportContext");
        this.transportContext = transportContext;
        Objects.requireNonNull(event, "Null event");
        this.event = event;
    }

    @Override
    public u3.i_2 getEvent() {
        return event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public o_2 getTransportContext() {
        return transportContext;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // This accepts any PersistedEventBase and compares through getters, so other
        // implementations with equal values are equal too.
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
        // The high and low halves of id are XOR-folded to 32 bits, so 0x100000001 folds to 1 ^ 1 =
        // 0. Each field is then mixed in with multiplier 1000003.
        return (((int) (id ^ id >>> 32) ^ 1000003) * 1000003 ^ transportContext.hashCode()) * 1000003 ^ event.hashCode();
    }

    @Override
    public String toString() {
        return "PersistedEvent{id=" + id + ", transportContext=" + transportContext + ", event=" + event + "}";
    }
}
