/*
 * Exposes one shared instance through INSTANCE; the class declares nothing else.
 */
package transport.store;

final class SchemaManager {
    static final SchemaManager INSTANCE = new SchemaManager();
}
