/*
 * Produces an AppAuth AuthorizationServiceConfiguration from a URL string obtained through an
 * injected Provider<String>. The module's buildServiceConfig does the actual construction, and the
 * static provideAuthRequestConfig lets callers bypass the factory object.
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import net.openid.appauth.AuthorizationServiceConfiguration;

public final class ServiceConfigFactory implements Factory<AuthorizationServiceConfiguration> {
  private final AuthConfigProvider module;

  private final Provider<String> urlProvider;

  public ServiceConfigFactory(AuthConfigProvider module, Provider<String> urlProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
  }

  @Override
  public AuthorizationServiceConfiguration get() {
    // The URL string is fetched again on each call, so a provider that yields a different string
    // gives a different configuration.
    return provideAuthRequestConfig(module, urlProvider.get());
  }

  public static ServiceConfigFactory create(AuthConfigProvider module, Provider<String> urlProvider) {
    return new ServiceConfigFactory(module, urlProvider);
  }

  public static AuthorizationServiceConfiguration provideAuthRequestConfig(AuthConfigProvider instance, String url) {
    // Wraps buildServiceConfig's result in Preconditions.checkNotNullFromProvides before returning it.
    return Preconditions.checkNotNullFromProvides(instance.buildServiceConfig(url));
  }
}
