/*
 * Dagger factory that provides the application package name as a String, read from the Context
 * that the injected provider supplies.
 */
package transport.store;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageNameFactory implements Factory<String> {
    private final Provider<Context> contextProvider;

    public PackageNameFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PackageNameFactory create(Provider<Context> contextProvider) {
        return new PackageNameFactory(contextProvider);
    }

    public static String providePackageName(Context context)  {
        // Throws a NullPointerException with this message if the context reports a null package
        // name, because the binding is not nullable.
        return Preconditions.checkNotNull(EventStoreConfig.getPackageName(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        // Resolves the Context on every get, so nothing is cached here.
        return providePackageName(contextProvider.get());
    }
}
