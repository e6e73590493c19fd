/*
 * Dagger-style factory that wires a LocationService into SaveStopViewModel. Both create and the
 * constructor build the factory, and newInstance builds the view model directly from a ready
 * instance.
 */
package app.location.savestop;

import app.core.LocationService;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new SaveStopViewModel from one LocationService provider.
 */
public final class SaveStopViewModelFactory implements Factory<SaveStopViewModel> {

    /**
     * Holds the provider whose value becomes the view model's only constructor argument.
     */
    private final Provider<LocationService> repositoryProvider;

    public SaveStopViewModelFactory(Provider<LocationService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SaveStopViewModelFactory create(
            Provider<LocationService> repositoryProvider) {
        return new SaveStopViewModelFactory(repositoryProvider);
    }

    /**
     * Used by get(), and also callable without Dagger.
     */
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
