package app.di3;

import resources.ResourceService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import wg.w_2;

/**
 * Supplies w_2 from AccountNetworkModule, built from the ResourceService.
 */
public final class ApiClientFactory implements Factory<w_2> {
  private final AccountNetworkModule module;

  private final Provider<ResourceService> clientProvider;

  public ApiClientFactory(AccountNetworkModule module,
      Provider<ResourceService> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public w_2 get() {
    // The ResourceService provider is resolved on each call, with no caching here.
    return provideApiClient(module, clientProvider.get());
  }

  public static w_2 provideApiClient(AccountNetworkModule instance,
      ResourceService clientResource) {
    // A null result from provideApiClient throws a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApiClient(clientResource));
  }

  public static ApiClientFactory create(AccountNetworkModule module,
      Provider<ResourceService> clientProvider) {
    return new ApiClientFactory(module, clientProvider);
  }
}
