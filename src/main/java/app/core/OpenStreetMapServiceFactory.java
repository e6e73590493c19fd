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
    private final Provider<StoreAvailabilityChecker> validatorProvider;
    private final Provider<BuildConfig> sessionProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AppPreferences> tokenProvider;
    private final Provider<DeveloperPreferences> credentialsProvider;

    public OpenStreetMapServiceFactory(Provider<StoreAvailabilityChecker> validatorProvider, Provider<BuildConfig> sessionProvider, Provider<Context> contextProvider, Provider<AppPreferences> tokenProvider, Provider<DeveloperPreferences> credentialsProvider) {
        this.validatorProvider = validatorProvider;
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
        this.tokenProvider = tokenProvider;
        this.credentialsProvider = credentialsProvider;
    }

    public static OpenStreetMapServiceFactory create(Provider<StoreAvailabilityChecker> validatorProvider, Provider<BuildConfig> sessionProvider, Provider<Context> contextProvider, Provider<AppPreferences> tokenProvider, Provider<DeveloperPreferences> credentialsProvider) {
        return new OpenStreetMapServiceFactory(validatorProvider, sessionProvider, contextProvider, tokenProvider, credentialsProvider);
    }

    /**
     * Static path that needs no providers; the caller supplies all five dependencies directly.
     */
    public static OpenStreetMapService newInstance(StoreAvailabilityChecker storeAvailabilityChecker, BuildConfig buildConfig, Context context, AppPreferences appPreferences, DeveloperPreferences developerPreferences) {
        return new OpenStreetMapService(storeAvailabilityChecker, buildConfig, context, appPreferences, developerPreferences);
    }

    @Override
    public OpenStreetMapService get() {
        // Every call resolves all five providers and returns a new OpenStreetMapService. Nothing
        // is cached here, so any sharing has to come from the providers.
        return newInstance(this.validatorProvider.get(), this.sessionProvider.get(), this.contextProvider.get(), this.tokenProvider.get(), this.credentialsProvider.get());
    }
}
