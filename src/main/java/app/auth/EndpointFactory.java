/*
 * Supplies a String to the dependency graph by taking a ResourceService from its provider and
 * handing it to the module's buildIssuerUrl. The instance path through get and the static
 * provideEndpoint path run the same logic, so generated code can use either one.
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import resources.ResourceService;

public final class EndpointFactory implements Factory<String> {
  private final AuthConfigProvider module;

  private final Provider<ResourceService> resourceServiceProvider;

  public EndpointFactory(AuthConfigProvider module,
      Provider<ResourceService> resourceServiceProvider) {
    this.module = module;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public String get() {
    // Nothing is cached, so each call reads the provider again and rebuilds the value.
    return provideEndpoint(module, resourceServiceProvider.get());
  }

  public static EndpointFactory create(AuthConfigProvider module,
      Provider<ResourceService> resourceServiceProvider) {
    return new EndpointFactory(module, resourceServiceProvider);
  }

  public static String provideEndpoint(AuthConfigProvider instance,
      ResourceService resourceService) {
    // The issuer URL is taken from buildIssuerUrl and passed through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.buildIssuerUrl(resourceService));
  }
}
