/*
 * Dagger-style factory for StopPlannerSearchViewModel. It stores one provider per dependency.
 * get() resolves the providers in order and hands the instances to newInstance, which passes them
 * on to the view model's constructor. The constructor and create take the four providers in the
 * same order that get() reads them.
 */
package app.location.savestop;

import app.core.LocationService;
import app.core.SettingsPermissionsService;
import javax.inject.Provider;
import app.location.CurrentLocationService;
import resources.ResourceService;
import dagger.internal.Factory;

/**
 * Builds a new StopPlannerSearchViewModel from four providers on every get().
 */
public final class StopPlannerSearchViewModelFactory implements Factory<StopPlannerSearchViewModel> {

    /**
     * Provider of the LocationService, the view model's first argument.
     */
    private final Provider<LocationService> consentRepositoryProvider;
    /**
     * Provider of the CurrentLocationService, the view model's second argument.
     */
    private final Provider<CurrentLocationService> settingsProvider;
    /**
     * Provider of the SettingsPermissionsService, the view model's third argument.
     */
    private final Provider<SettingsPermissionsService> storageProvider;
    /**
     * Provider of the ResourceService, the view model's fourth argument.
     */
    private final Provider<ResourceService> loggerProvider;

    public StopPlannerSearchViewModelFactory(
            Provider<LocationService> consentRepositoryProvider,
            Provider<CurrentLocationService> settingsProvider,
            Provider<SettingsPermissionsService> storageProvider,
            Provider<ResourceService> loggerProvider
    ) {
        // Only stores the providers. Nothing is resolved until get(), so building the factory
        // never touches the dependencies.
        this.consentRepositoryProvider = consentRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Static twin of the constructor; it behaves identically.
     */
    public static StopPlannerSearchViewModelFactory create(
            Provider<LocationService> consentRepositoryProvider,
            Provider<CurrentLocationService> settingsProvider,
            Provider<SettingsPermissionsService> storageProvider,
            Provider<ResourceService> loggerProvider
    ) {
        return new StopPlannerSearchViewModelFactory(
                consentRepositoryProvider,
                settingsProvider,
                storageProvider,
                loggerProvider
        );
    }

    /**
     * Parameters reach the view model constructor by position, in the type order LocationService,
     * CurrentLocationService, SettingsPermissionsService, ResourceService; go by the types, not
     * the names, when reordering.
     */
    public static StopPlannerSearchViewModel newInstance(
            LocationService consentRepository,
            CurrentLocationService settings,
            SettingsPermissionsService storage,
            ResourceService logger
    ) {
        return new StopPlannerSearchViewModel(
                consentRepository,
                settings,
                storage,
                logger
        );
    }

    /**
     * Each call resolves all four providers afresh and returns a new instance; nothing is cached
     * here.
     */
    @Override
    public StopPlannerSearchViewModel get() {
        // The resolution order is fixed: if a provider throws, the providers after it are never
        // resolved.
        return newInstance(
                consentRepositoryProvider.get(),
                settingsProvider.get(),
                storageProvider.get(),
                loggerProvider.get()
        );
    }
}
