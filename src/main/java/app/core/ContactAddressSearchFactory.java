/*
 * Hands ContactAddressSearch objects to the dependency graph. The graph makes one factory through
 * create(), with a provider for the settings service and one for the Context. Each get() then asks
 * both providers for a value and passes them to newInstance(), which callers already holding both
 * values can also use without providers.
 */
package app.core;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates ContactAddressSearch from a settings service and a Context. Dependencies stay behind
 * providers until get() is called.
 */
public final class ContactAddressSearchFactory implements Factory<ContactAddressSearch> {
    private final Provider<SettingsPermissionsService> settingsProvider;
    private final Provider<Context> contextProvider;

    public ContactAddressSearchFactory(Provider<SettingsPermissionsService> settingsProvider, Provider<Context> contextProvider) {
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
    }

    public static ContactAddressSearchFactory create(Provider<SettingsPermissionsService> settingsProvider, Provider<Context> contextProvider) {
        return new ContactAddressSearchFactory(settingsProvider, contextProvider);
    }

    /**
     * Shared by get() and by direct callers; the two arguments reach the constructor unchanged and
     * in this order.
     */
    public static ContactAddressSearch newInstance(SettingsPermissionsService settingsPermissionsService, Context context) {
        return new ContactAddressSearch(settingsPermissionsService, context);
    }

    @Override
    public ContactAddressSearch get() {
        // Each call builds a new ContactAddressSearch; no instance is kept between calls.
        return newInstance(this.settingsProvider.get(), this.contextProvider.get());
    }
}
