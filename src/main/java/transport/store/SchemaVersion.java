package transport.store;

final class SchemaVersion {
    /** Event-store schema version of the served transport-runtime 3.1.9 (its SchemaManager.SCHEMA_VERSION). */
    static final int CURRENT = 5;
}
