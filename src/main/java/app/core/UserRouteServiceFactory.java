/*
 * Provides UserRouteService from a UserDataApi and AppPreferences. Both providers are stored at
 * construction and only queried when get() runs. newInstance then passes the two values to the
 * constructor in that order.
 */
package app.core;

import app.api.UserDataApi;
import app.prefs.AppPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates UserRouteService from the user API and the app preferences.
 */
public final class UserRouteServiceFactory implements Factory<UserRouteService> {
  private final Provider<UserDataApi> apiServiceProvider;

  private final Provider<AppPreferences> preferencesServiceProvider;

  public UserRouteServiceFactory(Provider<UserDataApi> apiServiceProvider,
      Provider<AppPreferences> preferencesServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static UserRouteServiceFactory create(Provider<UserDataApi> apiServiceProvider,
      Provider<AppPreferences> preferencesServiceProvider) {
    return new UserRouteServiceFactory(apiServiceProvider, preferencesServiceProvider);
  }

  public static UserRouteService newInstance(UserDataApi apiService,
      AppPreferences preferencesService) {
    return new UserRouteService(apiService, preferencesService);
  }

  @Override
  public UserRouteService get() {
    // The API is resolved before the preferences, and each call builds a new UserRouteService.
    return newInstance(apiServiceProvider.get(), preferencesServiceProvider.get());
  }
}
