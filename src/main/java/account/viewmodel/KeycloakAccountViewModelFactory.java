/*
 * Supplies KeycloakAccountViewModel instances to the account fragment's view-model map. Its inputs
 * are the AuthorizationRequest, EndSessionLauncher, AuthStateManager and PersonalSettingsApi
 * providers that AccountFragmentComponent passes to create. get() resolves each provider on every
 * call and builds a new view model through newInstance.
 */
package account.viewmodel;

import net.openid.appauth.AuthorizationRequest;

import javax.inject.Provider;

import app.api.PersonalSettingsApi;
import app.auth2.EndSessionLauncher;
import app.core.AuthStateManager;
import dagger.internal.Factory;

/**
 * Builds a KeycloakAccountViewModel from four providers, resolving all of them anew on each get().
 */
public final class KeycloakAccountViewModelFactory implements Factory<KeycloakAccountViewModel> {
  private final Provider<AuthorizationRequest> appAuthProvider;

  private final Provider<EndSessionLauncher> tokenProvider;

  private final Provider<AuthStateManager> serviceProvider;

  private final Provider<PersonalSettingsApi> sessionProvider;

  public KeycloakAccountViewModelFactory(Provider<AuthorizationRequest> appAuthProvider,
      Provider<EndSessionLauncher> tokenProvider, Provider<AuthStateManager> serviceProvider,
      Provider<PersonalSettingsApi> sessionProvider) {
    // Only stored here; the providers are not resolved until get().
    this.appAuthProvider = appAuthProvider;
    this.tokenProvider = tokenProvider;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public KeycloakAccountViewModel get() {
    // Argument order must match the KeycloakAccountViewModel constructor.
    return newInstance(appAuthProvider.get(), tokenProvider.get(), serviceProvider.get(), sessionProvider.get());
  }

  public static KeycloakAccountViewModelFactory create(Provider<AuthorizationRequest> appAuthProvider,
      Provider<EndSessionLauncher> tokenProvider, Provider<AuthStateManager> serviceProvider,
      Provider<PersonalSettingsApi> sessionProvider) {
    // Equivalent to the constructor, offered statically to match the other factory.
    return new KeycloakAccountViewModelFactory(appAuthProvider, tokenProvider, serviceProvider, sessionProvider);
  }

  /**
   * Static entry point for callers that already hold the four dependencies directly.
   */
  public static KeycloakAccountViewModel newInstance(AuthorizationRequest appAuth,
      EndSessionLauncher token, AuthStateManager service, PersonalSettingsApi session) {
    // Always a new view model; nothing is cached between calls.
    return new KeycloakAccountViewModel(appAuth, token, service, session);
  }
}
