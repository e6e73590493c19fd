package app.auth;

import android.net.Uri;

import net.openid.appauth.e_2;
import net.openid.appauth.h_2;

import resources.ResourceService;

public final class AuthorizationServiceFactory implements w8.c_2<e_2> {
  private final AuthConfigProvider module;

  private final d9.a_2<h_2> configProvider;

  private final d9.a_2<Uri> redirectUriProvider;

  private final d9.a_2<ResourceService> resourceServiceProvider;

  public AuthorizationServiceFactory(AuthConfigProvider module,
      d9.a_2<h_2> configProvider, d9.a_2<Uri> redirectUriProvider,
      d9.a_2<ResourceService> resourceServiceProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.redirectUriProvider = redirectUriProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public e_2 get() {
    // Each get pulls a new value from every provider before building the service.
    return provideAuthorizationService(module, configProvider.get(), redirectUriProvider.get(), resourceServiceProvider.get());
  }

  public static AuthorizationServiceFactory create(AuthConfigProvider module,
      d9.a_2<h_2> configProvider, d9.a_2<Uri> redirectUriProvider,
      d9.a_2<ResourceService> resourceServiceProvider) {
    return new AuthorizationServiceFactory(module, configProvider, redirectUriProvider, resourceServiceProvider);
  }

  /**
   * Static so callers can build the service without a factory instance.
   */
  public static e_2 provideAuthorizationService(AuthConfigProvider instance,
      h_2 config, Uri redirectUri, ResourceService resourceService) {
    // The result of buildAuthRequest passes through w8.f_2.f before being returned, so this
    // factory never hands it back directly.
    return w8.f_2.f(instance.buildAuthRequest(config, redirectUri, resourceService));
  }
}
