/*
 * Dagger factory that resolves the CalamityApi provider on each get and builds a new
 * CalamityRepository on it; newInstance does the same for a caller that already has the API.
 */
package app.core;

import app.api.CalamityApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates CalamityRepository on the calamity API.
 */
public final class CalamityRepositoryFactory implements Factory<CalamityRepository> {
  private final Provider<CalamityApi> apiServiceProvider;

  public CalamityRepositoryFactory(Provider<CalamityApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Returns a new factory on every call; the provider is not resolved here.
   */
  public static CalamityRepositoryFactory create(Provider<CalamityApi> apiServiceProvider) {
    return new CalamityRepositoryFactory(apiServiceProvider);
  }

  public static CalamityRepository newInstance(CalamityApi apiService) {
    return new CalamityRepository(apiService);
  }

  @Override
  public CalamityRepository get() {
    return newInstance(apiServiceProvider.get());
  }
}
