/*
 * Supplies OpenStreetMapService to the dependency graph from five dependencies: a
 * StoreAvailabilityChecker, BuildConfig, a Context, AppPreferences and DeveloperPreferences. The
 * graph makes the factory once through create(). From then on, each get() pulls one value from
 * every stored provider and passes them in constructor order to newInstance(). The positional
 * order is the same in the constructor, in create(), in newInstance() and in the service's
 * constructor, so adding a dependency means changing all four together.
 */
package app.core;

import android.content.Context;
import dagger.internal.Factory;
import app.feature.BuildConfig;
import javax.inject.Provider;
import app.prefs.AppPreferences;
import app.prefs.DeveloperPreferences;

/**
 * Builds OpenStreetMapService for the injection graph. It holds providers rather than instances,
 * so nothing is resolved until get() runs.
 */
public final class OpenStreetMapServiceFactory implements Factory<OpenStreetMapService> {
    /**
     * Resolved first in get(), so if it throws, none of the other four providers are called.
     */
    private final Provider<StoreAvailabilityChecker> storeAvailabilityCheckerProvider;
    private final Provider<BuildConfig> buildConfigProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<DeveloperPreferences> developerPreferencesProvider;

    /**
     * Stores the providers as given without checking them; a null one fails only later, when get()
     * calls it.
     */
    public OpenStreetMapServiceFactory(Provider<StoreAvailabilityChecker> storeAvailabilityCheckerProvider, Provider<BuildConfig> buildConfigProvider, Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider, Provider<DeveloperPreferences> developerPreferencesProvider) {
        this.storeAvailabilityCheckerProvider = storeAvailabilityCheckerProvider;
        this.buildConfigProvider = buildConfigProvider;
        this.contextProvider = contextProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.developerPreferencesProvider = developerPreferencesProvider;
    }

    /**
     * Static entry point for the graph; it adds nothing over the constructor.
     */
    public static OpenStreetMapServiceFactory create(Provider<StoreAvailabilityChecker> storeAvailabilityCheckerProvider, Provider<BuildConfig> buildConfigProvider, Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider, Provider<DeveloperPreferences> developerPreferencesProvider) {
        return new OpenStreetMapServiceFactory(storeAvailabilityCheckerProvider, buildConfigProvider, contextProvider, appPreferencesProvider, developerPreferencesProvider);
    }

    /**
     * Static path that needs no providers; the caller supplies all five dependencies directly.
     */
    public static OpenStreetMapService newInstance(StoreAvailabilityChecker storeAvailabilityChecker, BuildConfig buildConfig, Context context, AppPreferences appPreferences, DeveloperPreferences developerPreferences) {
        // The call is positional, so this order must match the parameters of
        // OpenStreetMapService's constructor.
        return new OpenStreetMapService(storeAvailabilityChecker, buildConfig, context, appPreferences, developerPreferences);
    }

    @Override
    public OpenStreetMapService get() {
        // Every call resolves all five providers and returns a new OpenStreetMapService. Nothing
        // is cached here, so any sharing has to come from the providers.
        return newInstance(this.storeAvailabilityCheckerProvider.get(), this.buildConfigProvider.get(), this.contextProvider.get(), this.appPreferencesProvider.get(), this.developerPreferencesProvider.get());
    }
}
