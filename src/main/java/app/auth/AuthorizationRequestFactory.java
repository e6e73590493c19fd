/*
 * Dagger factory that builds an AppAuth AuthorizationRequest by passing the service configuration,
 * redirect Uri and ResourceService to buildAuthRequest on the AuthConfigProvider it holds. create
 * wires the module and three providers into a factory. get resolves the providers and hands them
 * to the static provideAuthorizationService, the only place in this class that calls the module. A
 * null from buildAuthRequest is rejected with an exception instead of being returned.
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.net.Uri;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationServiceConfiguration;

import resources.ResourceService;

public final class AuthorizationRequestFactory implements Factory<AuthorizationRequest> {
  /**
   * Held directly, not through a provider, so every get calls buildAuthRequest on this same module
   * object.
   */
  private final AuthConfigProvider module;

  private final Provider<AuthorizationServiceConfiguration> configProvider;

  private final Provider<Uri> redirectUriProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  /**
   * Only stores its arguments; no provider is called until get, so constructing the factory never
   * builds a request.
   */
  public AuthorizationRequestFactory(AuthConfigProvider module,
      Provider<AuthorizationServiceConfiguration> configProvider, Provider<Uri> redirectUriProvider,
      Provider<ResourceService> resourceServiceProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.redirectUriProvider = redirectUriProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public AuthorizationRequest get() {
    // Each get pulls a new value from every provider before building the service.
    return provideAuthorizationService(module, configProvider.get(), redirectUriProvider.get(), resourceServiceProvider.get());
  }

  public static AuthorizationRequestFactory create(AuthConfigProvider module,
      Provider<AuthorizationServiceConfiguration> configProvider, Provider<Uri> redirectUriProvider,
      Provider<ResourceService> resourceServiceProvider) {
    return new AuthorizationRequestFactory(module, configProvider, redirectUriProvider, resourceServiceProvider);
  }

  /**
   * Static so callers can build the service without a factory instance.
   */
  public static AuthorizationRequest provideAuthorizationService(AuthConfigProvider instance,
      AuthorizationServiceConfiguration config, Uri redirectUri, ResourceService resourceService) {
    // The result of buildAuthRequest passes through Preconditions.checkNotNullFromProvides before being returned, so this
    // factory never hands it back directly.
    return Preconditions.checkNotNullFromProvides(instance.buildAuthRequest(config, redirectUri, resourceService));
  }
}
