/*
 * Supplies PersonalSettingsService to the dependency graph. create() keeps four providers, and
 * each get() pulls one value from each and hands them to newInstance(). newInstance() passes them
 * on positionally to the service's constructor. The SecureCredentialsManager is the Auth0 Android
 * credentials store, passed through as the storage argument without any wrapping.
 */
package app.core;

import app.api.PersonalSettingsApi;
import dagger.internal.Factory;
import app.feature.BuildConfig;
import javax.inject.Provider;
import app.prefs.TravelSpeedPrefs;
import com.auth0.android.authentication.storage.SecureCredentialsManager;

/**
 * Builds PersonalSettingsService from travel speed prefs, the settings API, a SecureCredentialsManager storage object
 * and BuildConfig.
 */
public final class PersonalSettingsServiceFactory implements Factory<PersonalSettingsService> {
    private final Provider<TravelSpeedPrefs> travelSpeedPrefsProvider;
    private final Provider<PersonalSettingsApi> apiProvider;
    /**
     * Named storage here and in newInstance(); it is the third argument, after the API and before
     * BuildConfig.
     */
    private final Provider<SecureCredentialsManager> storageProvider;
    private final Provider<BuildConfig> buildConfigProvider;

    /**
     * Only stores the providers; nothing is called until get().
     */
    public PersonalSettingsServiceFactory(Provider<TravelSpeedPrefs> travelSpeedPrefsProvider, Provider<PersonalSettingsApi> apiProvider, Provider<SecureCredentialsManager> storageProvider, Provider<BuildConfig> buildConfigProvider) {
        this.travelSpeedPrefsProvider = travelSpeedPrefsProvider;
        this.apiProvider = apiProvider;
        this.storageProvider = storageProvider;
        this.buildConfigProvider = buildConfigProvider;
    }

    public static PersonalSettingsServiceFactory create(Provider<TravelSpeedPrefs> travelSpeedPrefsProvider, Provider<PersonalSettingsApi> apiProvider, Provider<SecureCredentialsManager> storageProvider, Provider<BuildConfig> buildConfigProvider) {
        return new PersonalSettingsServiceFactory(travelSpeedPrefsProvider, apiProvider, storageProvider, buildConfigProvider);
    }

    /**
     * Usable without providers by code that holds all four values; get() routes through it, so the
     * constructor call lives in one place.
     */
    public static PersonalSettingsService newInstance(TravelSpeedPrefs travelSpeedPrefs, PersonalSettingsApi personalSettingsApi, SecureCredentialsManager storage, BuildConfig buildConfig) {
        return new PersonalSettingsService(travelSpeedPrefs, personalSettingsApi, storage, buildConfig);
    }

    @Override
    public PersonalSettingsService get() {
        // Providers are resolved left to right in constructor order, so one that throws stops the
        // later ones from running. Each call yields a new instance.
        return newInstance(this.travelSpeedPrefsProvider.get(), this.apiProvider.get(), this.storageProvider.get(), this.buildConfigProvider.get());
    }
}
