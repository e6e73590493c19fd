/*
 * Dagger factory that builds a SaveLocationViewModel from a LocationService provider.
 */
package app.savelocation;

import app.core.LocationService;
import dagger.internal.Factory;
import javax.inject.Provider;
import locationsave.detail.nav.SaveLocationViewModel;

public final class SaveLocationViewModelFactory implements Factory<SaveLocationViewModel> {
  private final Provider<LocationService> locationServiceProvider;

  public SaveLocationViewModelFactory(Provider<LocationService> locationServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public SaveLocationViewModel get() {
    // Reads the provider on every call, so each get returns a new view model.
    return newInstance(locationServiceProvider.get());
  }

  /**
   * Does the same as calling the constructor.
   */
  public static SaveLocationViewModelFactory create(Provider<LocationService> locationServiceProvider) {
    return new SaveLocationViewModelFactory(locationServiceProvider);
  }

  /**
   * Builds directly from a LocationService that is already resolved, without a provider lookup.
   */
  public static SaveLocationViewModel newInstance(LocationService locationService) {
    return new SaveLocationViewModel(locationService);
  }
}
