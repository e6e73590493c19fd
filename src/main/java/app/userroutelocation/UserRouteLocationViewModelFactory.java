/*
 * Builds UserRouteLocationViewModel for Dagger. The factory holds one provider per dependency, and
 * each get pulls a value from every provider and hands them to newInstance, which calls the view
 * model's constructor. create makes the factory from the four providers. newInstance lets code
 * that already holds the four services skip the providers. Every method uses the same argument
 * order (location, current location, settings permissions, resources), and that order must match
 * the view model's constructor.
 */
package app.userroutelocation;

import app.core.LocationService;
import app.core.SettingsPermissionsService;
import app.location.CurrentLocationService;
import app.melmerix.UserRouteLocationViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import resources.ResourceService;

public final class UserRouteLocationViewModelFactory implements Factory<UserRouteLocationViewModel> {
  /**
   * These providers are read again on every get, so they decide whether services are shared
   * between view models; this class does not.
   */
  private final Provider<LocationService> locationServiceProvider;

  private final Provider<CurrentLocationService> currentLocationServiceProvider;

  private final Provider<SettingsPermissionsService> settingsPermissionsServiceProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  public UserRouteLocationViewModelFactory(Provider<LocationService> locationServiceProvider,
      Provider<CurrentLocationService> currentLocationServiceProvider,
      Provider<SettingsPermissionsService> settingsPermissionsServiceProvider,
      Provider<ResourceService> resourceServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.currentLocationServiceProvider = currentLocationServiceProvider;
    this.settingsPermissionsServiceProvider = settingsPermissionsServiceProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public UserRouteLocationViewModel get() {
    // Each call makes a new view model, and the providers are asked in argument order.
    return newInstance(locationServiceProvider.get(), currentLocationServiceProvider.get(), settingsPermissionsServiceProvider.get(), resourceServiceProvider.get());
  }

  public static UserRouteLocationViewModelFactory create(
      Provider<LocationService> locationServiceProvider,
      Provider<CurrentLocationService> currentLocationServiceProvider,
      Provider<SettingsPermissionsService> settingsPermissionsServiceProvider,
      Provider<ResourceService> resourceServiceProvider) {
    return new UserRouteLocationViewModelFactory(locationServiceProvider, currentLocationServiceProvider, settingsPermissionsServiceProvider, resourceServiceProvider);
  }

  public static UserRouteLocationViewModel newInstance(LocationService locationService,
      CurrentLocationService currentLocationService,
      SettingsPermissionsService settingsPermissionsService, ResourceService resourceService) {
    return new UserRouteLocationViewModel(locationService, currentLocationService, settingsPermissionsService, resourceService);
  }
}
