/*
 * Bridges Auth0Module into Dagger: get resolves an Auth0 and then a Context from their providers
 * and passes both to the module's provideCredentialsManager through the static provideAuthStorage.
 * The factory keeps no result between calls, so each get call runs the module method again.
 */
package app.di3;

import android.content.Context;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the credentials store built by Auth0Module; the instance type is whatever
 * provideCredentialsManager returns, named here only as SecureCredentialsManager.
 */
public final class AuthStorageFactory implements Factory<SecureCredentialsManager> {
  private final Auth0Module module;

  private final Provider<Auth0> prefsProvider;

  private final Provider<Context> contextProvider;

  public AuthStorageFactory(Auth0Module module, Provider<Auth0> prefsProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  public static AuthStorageFactory create(Auth0Module module,
      Provider<Auth0> prefsProvider, Provider<Context> contextProvider) {
    return new AuthStorageFactory(module, prefsProvider, contextProvider);
  }

  /**
   * Argument order follows the module method, Auth0 first and then Context; a null result throws
   * NullPointerException rather than reaching the caller.
   */
  public static SecureCredentialsManager provideAuthStorage(Auth0Module instance,
      Auth0 prefs, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCredentialsManager(prefs, context));
  }

  @Override
  public SecureCredentialsManager get() {
    return provideAuthStorage(module, prefsProvider.get(), contextProvider.get());
  }
}
