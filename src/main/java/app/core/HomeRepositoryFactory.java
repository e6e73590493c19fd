/*
 * Supplies HomeRepository to the dependency graph. create() keeps one HomeApi provider, and each
 * get() resolves it and builds a new repository through newInstance().
 */
package app.core;

import app.api.HomeApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates HomeRepository on the home API.
 */
public final class HomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<HomeApi> apiServiceProvider;

  public HomeRepositoryFactory(Provider<HomeApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static HomeRepositoryFactory create(Provider<HomeApi> apiServiceProvider) {
    return new HomeRepositoryFactory(apiServiceProvider);
  }

  public static HomeRepository newInstance(HomeApi apiService) {
    return new HomeRepository(apiService);
  }

  @Override
  public HomeRepository get() {
    // Nothing is cached, so repeated calls give distinct repositories.
    return newInstance(apiServiceProvider.get());
  }
}
