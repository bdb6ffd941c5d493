/*
 * Package-private static accessors for the store's configuration: the context's package name, the
 * current schema version, the shared schema manager and a fixed events authority string.
 */
package transport.store;

import android.content.Context;

public abstract class EventStoreConfig {
    static String getPackageName(Context context) {
        return context.getPackageName();
    }

    static int getSchemaVersion() {
        return SchemaVersion.CURRENT;
    }

    static SchemaManager getSchemaManager() {
        return SchemaManager.INSTANCE;
    }

    static String getEventsAuthority() {
        return "com.google.android.datatransport.events";
    }
}
