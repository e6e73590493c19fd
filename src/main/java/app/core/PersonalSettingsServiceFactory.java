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
    private final Provider<TravelSpeedPrefs> storeProvider;
    private final Provider<PersonalSettingsApi> apiProvider;
    private final Provider<SecureCredentialsManager> storageProvider;
    private final Provider<BuildConfig> sessionProvider;

    public PersonalSettingsServiceFactory(Provider<TravelSpeedPrefs> storeProvider, Provider<PersonalSettingsApi> apiProvider, Provider<SecureCredentialsManager> storageProvider, Provider<BuildConfig> sessionProvider) {
        this.storeProvider = storeProvider;
        this.apiProvider = apiProvider;
        this.storageProvider = storageProvider;
        this.sessionProvider = sessionProvider;
    }

    public static PersonalSettingsServiceFactory create(Provider<TravelSpeedPrefs> storeProvider, Provider<PersonalSettingsApi> apiProvider, Provider<SecureCredentialsManager> storageProvider, Provider<BuildConfig> sessionProvider) {
        return new PersonalSettingsServiceFactory(storeProvider, apiProvider, storageProvider, sessionProvider);
    }

    public static PersonalSettingsService newInstance(TravelSpeedPrefs travelSpeedPrefs, PersonalSettingsApi personalSettingsApi, SecureCredentialsManager storage, BuildConfig buildConfig) {
        return new PersonalSettingsService(travelSpeedPrefs, personalSettingsApi, storage, buildConfig);
    }

    @Override
    public PersonalSettingsService get() {
        // Providers are resolved left to right in constructor order, so one that throws stops the
        // later ones from running. Each call yields a new instance.
        return newInstance(this.storeProvider.get(), this.apiProvider.get(), this.storageProvider.get(), this.sessionProvider.get());
    }
}
