/*
 * Dagger factory for EndSessionLauncher. create stores three providers, get resolves the
 * AuthStateManager, the AppAuth service configuration and the redirect Uri, and newInstance passes
 * them in that order to the constructor. The factory caches nothing, so each get returns a new
 * launcher.
 */
package app.auth2;

import android.net.Uri;

import app.core.AuthStateManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.openid.appauth.AuthorizationServiceConfiguration;

/**
 * Builds an EndSessionLauncher from its three providers, resolving them anew on each get().
 */
public final class EndSessionLauncherFactory implements Factory<EndSessionLauncher> {
  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<AuthorizationServiceConfiguration> serviceConfigProvider;

  private final Provider<Uri> redirectUriProvider;

  public EndSessionLauncherFactory(Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationServiceConfiguration> serviceConfigProvider,
      Provider<Uri> redirectUriProvider) {
    this.authStateManagerProvider = authStateManagerProvider;
    this.serviceConfigProvider = serviceConfigProvider;
    this.redirectUriProvider = redirectUriProvider;
  }

  @Override
  public EndSessionLauncher get() {
    // The providers are called left to right; if one throws, the later ones are never resolved and
    // no launcher is built.
    return newInstance(authStateManagerProvider.get(), serviceConfigProvider.get(), redirectUriProvider.get());
  }

  public static EndSessionLauncherFactory create(Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationServiceConfiguration> serviceConfigProvider,
      Provider<Uri> redirectUriProvider) {
    return new EndSessionLauncherFactory(authStateManagerProvider, serviceConfigProvider, redirectUriProvider);
  }

  /**
   * Static, so a caller that already holds the three values can build a launcher without a
   * factory.
   */
  public static EndSessionLauncher newInstance(AuthStateManager authStateManager,
      AuthorizationServiceConfiguration serviceConfig, Uri redirectUri) {
    return new EndSessionLauncher(authStateManager, serviceConfig, redirectUri);
  }
}
