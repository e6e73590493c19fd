/*
 * Supplies LocationService to the dependency graph. create() keeps three providers, for
 * LocationApi, UserDataApi and AppPreferences. Each get() resolves them in exactly that order
 * before calling newInstance(). Because Java evaluates arguments left to right, a provider that
 * throws stops the ones after it from being called.
 */
package app.core;

import app.api.LocationApi;
import app.api.UserDataApi;
import app.prefs.AppPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates LocationService from the location and user APIs and the app preferences.
 */
public final class LocationServiceFactory implements Factory<LocationService> {
  private final Provider<LocationApi> locationApiServiceProvider;

  /**
   * UserDataApi is also taken by RalvoLorServiceFactory, so whether one instance is shared depends
   * on its binding.
   */
  private final Provider<UserDataApi> userApiServiceProvider;

  private final Provider<AppPreferences> preferencesServiceProvider;

  public LocationServiceFactory(Provider<LocationApi> locationApiServiceProvider,
      Provider<UserDataApi> userApiServiceProvider,
      Provider<AppPreferences> preferencesServiceProvider) {
    this.locationApiServiceProvider = locationApiServiceProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static LocationServiceFactory create(Provider<LocationApi> locationApiServiceProvider,
      Provider<UserDataApi> userApiServiceProvider,
      Provider<AppPreferences> preferencesServiceProvider) {
    return new LocationServiceFactory(locationApiServiceProvider, userApiServiceProvider,
        preferencesServiceProvider);
  }

  public static LocationService newInstance(LocationApi locationApiService,
      UserDataApi userApiService, AppPreferences preferencesService) {
    return new LocationService(locationApiService, userApiService, preferencesService);
  }

  @Override
  public LocationService get() {
    // Always a new LocationService on each call.
    return newInstance(locationApiServiceProvider.get(), userApiServiceProvider.get(),
        preferencesServiceProvider.get());
  }
}
