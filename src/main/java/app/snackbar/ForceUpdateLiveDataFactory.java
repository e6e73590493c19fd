/*
 * Dagger factory that resolves the HomeApi provider and wraps the result in a new
 * ForceUpdateLiveData.
 */
package app.snackbar;

import app.api.HomeApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates ForceUpdateLiveData, which asks the home API for the kill switch.
 */
public final class ForceUpdateLiveDataFactory implements Factory<ForceUpdateLiveData> {
  private final Provider<HomeApi> apiServiceProvider;

  public ForceUpdateLiveDataFactory(Provider<HomeApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static ForceUpdateLiveDataFactory create(Provider<HomeApi> apiServiceProvider) {
    return new ForceUpdateLiveDataFactory(apiServiceProvider);
  }

  /**
   * Builds directly from a resolved HomeApi, skipping the provider.
   */
  public static ForceUpdateLiveData newInstance(HomeApi apiService) {
    return new ForceUpdateLiveData(apiService);
  }

  @Override
  public ForceUpdateLiveData get() {
    // This factory never caches, so each get returns a separate ForceUpdateLiveData.
    return newInstance(apiServiceProvider.get());
  }
}
