package app.auth;

import android.net.Uri;

import resources.ResourceService;

public final class RedirectUriFactory implements w8.c_2<Uri> {
  private final AuthConfigProvider module;

  private final d9.a_2<ResourceService> resourceServiceProvider;

  public RedirectUriFactory(AuthConfigProvider module,
      d9.a_2<ResourceService> resourceServiceProvider) {
    this.module = module;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public Uri get() {
    // Fetches the resource service on each call to build the URI.
    return provideRedirectUri(module, resourceServiceProvider.get());
  }

  public static RedirectUriFactory create(AuthConfigProvider module,
      d9.a_2<ResourceService> resourceServiceProvider) {
    return new RedirectUriFactory(module, resourceServiceProvider);
  }

  public static Uri provideRedirectUri(AuthConfigProvider instance,
      ResourceService resourceService) {
    // The URI from buildRedirectUri passes through w8.f_2.f before being returned.
    return w8.f_2.f(instance.buildRedirectUri(resourceService));
  }
}
