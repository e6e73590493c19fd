package account.viewmodel;

import com.auth0.android.authentication.storage.e_2;
import com.auth0.android.provider.n_2;

import injection.Provider;

import app.api.PersonalSettingsApi;
import app.prefs.AccountPreferences;
import factories.Factory;

/**
 * Builds an Auth0AccountViewModel from five providers; each get() call pulls fresh values from
 * every provider, so the factory itself holds no view model.
 */
public final class SessionFactory implements Factory<Auth0AccountViewModel> {
  private final Provider<n_2.a_2> authProvider;

  private final Provider<n_2.b_2> webAuthProvider;

  private final Provider<e_2> storageProvider;

  private final Provider<PersonalSettingsApi> sessionProvider;

  private final Provider<AccountPreferences> clockProvider;

  public SessionFactory(Provider<n_2.a_2> authProvider,
      Provider<n_2.b_2> webAuthProvider, Provider<e_2> storageProvider,
      Provider<PersonalSettingsApi> sessionProvider, Provider<AccountPreferences> clockProvider) {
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

  public static SessionFactory create(Provider<n_2.a_2> authProvider,
      Provider<n_2.b_2> webAuthProvider, Provider<e_2> storageProvider,
      Provider<PersonalSettingsApi> sessionProvider, Provider<AccountPreferences> clockProvider) {
    return new SessionFactory(authProvider, webAuthProvider, storageProvider, sessionProvider, clockProvider);
  }

  /**
   * Static entry point so callers holding plain instances can build the view model without
   * wrapping them in providers.
   */
  public static Auth0AccountViewModel newInstance(n_2.a_2 auth,
      n_2.b_2 webAuth, e_2 storage, PersonalSettingsApi session,
      AccountPreferences clock) {
    return new Auth0AccountViewModel(auth, webAuth, storage, session, clock);
  }
}
