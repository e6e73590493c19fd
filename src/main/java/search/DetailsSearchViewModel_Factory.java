/*
 * A Dagger Factory for DetailsSearchViewModel that stores one Provider per constructor parameter.
 * The static create wraps the four providers in a new factory, and the static newInstance builds
 * the view model from ready values, so get() is simply providers into newInstance.
 */
package search;

import app.core.LocationService;
import app.core.SettingsPermissionsService;
import app.location.CurrentLocationService;
import dagger.internal.Factory;
import javax.inject.Provider;
import resources.ResourceService;

/**
 * Every get() reads all four providers and builds a new DetailsSearchViewModel.
 */
public final class DetailsSearchViewModel_Factory implements Factory<DetailsSearchViewModel> {
  /**
   * Providers are stored rather than values, so each get() can receive whatever the provider hands
   * out at that moment, depending on its scope.
   */
  private final Provider<LocationService> locationServiceProvider;

  private final Provider<CurrentLocationService> currentLocationServiceProvider;

  private final Provider<SettingsPermissionsService> settingsPermissionsServiceProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  public DetailsSearchViewModel_Factory(Provider<LocationService> locationServiceProvider,
      Provider<CurrentLocationService> currentLocationServiceProvider,
      Provider<SettingsPermissionsService> settingsPermissionsServiceProvider,
      Provider<ResourceService> resourceServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.currentLocationServiceProvider = currentLocationServiceProvider;
    this.settingsPermissionsServiceProvider = settingsPermissionsServiceProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public DetailsSearchViewModel get() {
    // Arguments are passed in the constructor's order: location, current location, settings
    // permissions, resources.
    return newInstance(locationServiceProvider.get(), currentLocationServiceProvider.get(),
        settingsPermissionsServiceProvider.get(), resourceServiceProvider.get());
  }

  /**
   * Does exactly what the constructor does; it only gives callers a static entry point.
   */
  public static DetailsSearchViewModel_Factory create(
      Provider<LocationService> locationServiceProvider,
      Provider<CurrentLocationService> currentLocationServiceProvider,
      Provider<SettingsPermissionsService> settingsPermissionsServiceProvider,
      Provider<ResourceService> resourceServiceProvider) {
    return new DetailsSearchViewModel_Factory(locationServiceProvider,
        currentLocationServiceProvider, settingsPermissionsServiceProvider, resourceServiceProvider);
  }

  /**
   * Skips the providers entirely, so callers can pass instances they already hold.
   */
  public static DetailsSearchViewModel newInstance(LocationService locationService,
      CurrentLocationService currentLocationService,
      SettingsPermissionsService settingsPermissionsService, ResourceService resourceService) {
    return new DetailsSearchViewModel(locationService, currentLocationService,
        settingsPermissionsService, resourceService);
  }
}
