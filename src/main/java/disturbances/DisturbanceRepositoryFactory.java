/*
 * Dagger factory for DisturbanceRepository. It holds a provider of the API service and hands each
 * service it fetches to the repository constructor.
 */
package disturbances;

import disturbances.api.DisturbanceApiService;

/**
 * get() builds a new DisturbanceRepository on every call, and nothing is cached here.
 */
public final class DisturbanceRepositoryFactory implements dagger.internal.Factory<DisturbanceRepository> {
  private final javax.inject.Provider<DisturbanceApiService> accountProvider;

  public DisturbanceRepositoryFactory(javax.inject.Provider<DisturbanceApiService> accountProvider) {
    this.accountProvider = accountProvider;
  }

  /**
   * create only wraps the provider; no service is fetched until get runs.
   */
  public static DisturbanceRepositoryFactory create(javax.inject.Provider<DisturbanceApiService> accountProvider) {
    return new DisturbanceRepositoryFactory(accountProvider);
  }

  /**
   * Builds a repository from a service the caller already has, without going through the provider.
   */
  public static DisturbanceRepository newInstance(DisturbanceApiService apiService) {
    return new DisturbanceRepository(apiService);
  }

  @Override
  public DisturbanceRepository get() {
    // accountProvider.get() is called again for each new repository.
    return newInstance(accountProvider.get());
  }
}
