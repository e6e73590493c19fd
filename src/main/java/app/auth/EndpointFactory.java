package app.auth;

import resources.ResourceService;

public final class EndpointFactory implements w8.c_2<String> {
  private final AuthConfigProvider module;

  private final d9.a_2<ResourceService> resourceServiceProvider;

  public EndpointFactory(AuthConfigProvider module,
      d9.a_2<ResourceService> resourceServiceProvider) {
    this.module = module;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public String get() {
    // Resolves the resource service on each call rather than holding one.
    return provideEndpoint(module, resourceServiceProvider.get());
  }

  public static EndpointFactory create(AuthConfigProvider module,
      d9.a_2<ResourceService> resourceServiceProvider) {
    return new EndpointFactory(module, resourceServiceProvider);
  }

  public static String provideEndpoint(AuthConfigProvider instance,
      ResourceService resourceService) {
    // The issuer URL is taken from buildIssuerUrl and passed through w8.f_2.f before it is
    // returned.
    return w8.f_2.f(instance.buildIssuerUrl(resourceService));
  }
}
