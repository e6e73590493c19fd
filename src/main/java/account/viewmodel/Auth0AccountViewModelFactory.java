/*
 * Supplies Auth0AccountViewModel instances to the account fragment's view-model map.
 * DaggerAccountComponent builds this factory through create, passing the WebAuthProvider builder
 * providers, the credentials manager, PersonalSettingsApi and AccountPreferences. get() resolves
 * all five providers and hands the plain values to newInstance. newInstance is the only place here
 * that calls the view model's constructor.
 */
package account.viewmodel;

import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.provider.WebAuthProvider;

import javax.inject.Provider;

import app.api.PersonalSettingsApi;
import app.prefs.AccountPreferences;
import dagger.internal.Factory;

/**
 * Builds an Auth0AccountViewModel from five providers; each get() call pulls fresh values from
 * every provider, so the factory itself holds no view model.
 */
public final class Auth0AccountViewModelFactory implements Factory<Auth0AccountViewModel> {
  private final Provider<WebAuthProvider.Builder> authProvider;

  private final Provider<WebAuthProvider.LogoutBuilder> webAuthProvider;

  private final Provider<SecureCredentialsManager> storageProvider;

  private final Provider<PersonalSettingsApi> sessionProvider;

  private final Provider<AccountPreferences> clockProvider;

  public Auth0AccountViewModelFactory(Provider<WebAuthProvider.Builder> authProvider,
      Provider<WebAuthProvider.LogoutBuilder> webAuthProvider, Provider<SecureCredentialsManager> storageProvider,
      Provider<PersonalSettingsApi> sessionProvider, Provider<AccountPreferences> clockProvider) {
    // Providers are stored unresolved. Nothing is read until get(), so building the factory never
    // touches the AppComponent.
    this.authProvider = authProvider;
    this.webAuthProvider = webAuthProvider;
    this.storageProvider = storageProvider;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public Auth0AccountViewModel get() {
    // Argument order must match the Auth0AccountViewModel constructor; the providers are read in
    // declaration order on every call.
    return newInstance(authProvider.get(), webAuthProvider.get(), storageProvider.get(), sessionProvider.get(), clockProvider.get());
  }

  /**
   * Same result as the constructor, offered as a static call so callers need not use new.
   */
  public static Auth0AccountViewModelFactory create(Provider<WebAuthProvider.Builder> authProvider,
      Provider<WebAuthProvider.LogoutBuilder> webAuthProvider, Provider<SecureCredentialsManager> storageProvider,
      Provider<PersonalSettingsApi> sessionProvider, Provider<AccountPreferences> clockProvider) {
    return new Auth0AccountViewModelFactory(authProvider, webAuthProvider, storageProvider, sessionProvider, clockProvider);
  }

  /**
   * Static entry point so callers holding plain instances can build the view model without
   * wrapping them in providers.
   */
  public static Auth0AccountViewModel newInstance(WebAuthProvider.Builder auth,
      WebAuthProvider.LogoutBuilder webAuth, SecureCredentialsManager storage, PersonalSettingsApi session,
      AccountPreferences clock) {
    // A new view model on every call; two get() calls never return the same instance.
    return new Auth0AccountViewModel(auth, webAuth, storage, session, clock);
  }
}
