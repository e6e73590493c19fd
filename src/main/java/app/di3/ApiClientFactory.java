/*
 * Resolves a ResourceService from the stored provider whenever get is called and hands it to the
 * module's provideAccountApiUrl through the static provideApiClient; nothing is cached, so every
 * get call runs the module method again.
 */
package app.di3;

import resources.ResourceService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.HttpUrl;

/**
 * Supplies HttpUrl from AccountNetworkModule, built from the ResourceService.
 */
public final class ApiClientFactory implements Factory<HttpUrl> {
  private final AccountNetworkModule module;

  private final Provider<ResourceService> clientProvider;

  public ApiClientFactory(AccountNetworkModule module,
      Provider<ResourceService> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public HttpUrl get() {
    return provideApiClient(module, clientProvider.get());
  }

  /**
   * Rejects a null URL from the module with NullPointerException instead of returning it.
   */
  public static HttpUrl provideApiClient(AccountNetworkModule instance,
      ResourceService clientResource) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountApiUrl(clientResource));
  }

  public static ApiClientFactory create(AccountNetworkModule module,
      Provider<ResourceService> clientProvider) {
    return new ApiClientFactory(module, clientProvider);
  }
}
