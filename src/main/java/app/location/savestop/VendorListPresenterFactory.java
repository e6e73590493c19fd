package app.location.savestop;

import app.core.LocationService;
import app.core.SettingsPermissionsService;
import d9.a_2;
import app.location.CurrentLocationService;
import resources.ResourceService;
import w8.c_2;

/**
 * Builds a new StopPlannerSearchViewModel from four providers on every get().
 */
public final class VendorListPresenterFactory implements c_2<StopPlannerSearchViewModel> {

    private final a_2<LocationService> consentRepositoryProvider;
    private final a_2<CurrentLocationService> settingsProvider;
    private final a_2<SettingsPermissionsService> storageProvider;
    private final a_2<ResourceService> loggerProvider;

    public VendorListPresenterFactory(
            a_2<LocationService> consentRepositoryProvider,
            a_2<CurrentLocationService> settingsProvider,
            a_2<SettingsPermissionsService> storageProvider,
            a_2<ResourceService> loggerProvider
    ) {
        this.consentRepositoryProvider = consentRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Static twin of the constructor; it behaves identically.
     */
    public static VendorListPresenterFactory create(
            a_2<LocationService> consentRepositoryProvider,
            a_2<CurrentLocationService> settingsProvider,
            a_2<SettingsPermissionsService> storageProvider,
            a_2<ResourceService> loggerProvider
    ) {
        return new VendorListPresenterFactory(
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
        return newInstance(
                consentRepositoryProvider.get(),
                settingsProvider.get(),
                storageProvider.get(),
                loggerProvider.get()
        );
    }
}
