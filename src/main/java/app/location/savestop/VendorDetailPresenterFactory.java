package app.location.savestop;

import app.core.LocationService;
import d9.a_2;
import w8.c_2;

/**
 * Builds a new SaveStopViewModel from one LocationService provider.
 */
public final class VendorDetailPresenterFactory implements c_2<SaveStopViewModel> {

    private final a_2<LocationService> repositoryProvider;

    public VendorDetailPresenterFactory(a_2<LocationService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static VendorDetailPresenterFactory create(
            a_2<LocationService> repositoryProvider) {
        return new VendorDetailPresenterFactory(repositoryProvider);
    }

    public static SaveStopViewModel newInstance(LocationService repository) {
        return new SaveStopViewModel(repository);
    }

    /**
     * Resolves the provider on every call and never caches the view model.
     */
    @Override
    public SaveStopViewModel get() {
        return newInstance(repositoryProvider.get());
    }
}
