/*
 * Supplies HomeEditService to the dependency graph. create() keeps a HomeApi provider and an
 * AppPreferences provider, and each get() resolves both, the API first, and builds a new service
 * through newInstance().
 */
package app.core;

import app.api.HomeApi;
import app.prefs.AppPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates HomeEditService from the home API and the app preferences.
 */
public final class HomeEditServiceFactory implements Factory<HomeEditService> {
  private final Provider<HomeApi> apiServiceProvider;

  private final Provider<AppPreferences> preferencesServiceProvider;

  public HomeEditServiceFactory(Provider<HomeApi> apiServiceProvider,
      Provider<AppPreferences> preferencesServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static HomeEditServiceFactory create(Provider<HomeApi> apiServiceProvider,
      Provider<AppPreferences> preferencesServiceProvider) {
    return new HomeEditServiceFactory(apiServiceProvider, preferencesServiceProvider);
  }

  public static HomeEditService newInstance(HomeApi apiService, AppPreferences preferencesService) {
    return new HomeEditService(apiService, preferencesService);
  }

  @Override
  public HomeEditService get() {
    // No instance is cached here, so each call yields a new HomeEditService; whether the API and
    // preferences objects are shared depends on the providers.
    return newInstance(apiServiceProvider.get(), preferencesServiceProvider.get());
  }
}
