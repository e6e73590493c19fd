package app.di3;

import android.content.Context;

import app.settings.AppSettings;
import com.auth0.android.authentication.storage.e_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the credentials store built by Auth0Module; the instance type is whatever
 * provideCredentialsManager returns, named here only as e_2.
 */
public final class AuthStorageFactory implements Factory<e_2> {
  private final Auth0Module module;

  private final Provider<AppSettings> prefsProvider;

  private final Provider<Context> contextProvider;

  public AuthStorageFactory(Auth0Module module, Provider<AppSettings> prefsProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  public static AuthStorageFactory create(Auth0Module module,
      Provider<AppSettings> prefsProvider, Provider<Context> contextProvider) {
    return new AuthStorageFactory(module, prefsProvider, contextProvider);
  }

  public static e_2 provideAuthStorage(Auth0Module instance,
      AppSettings prefs, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null store never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideCredentialsManager(prefs, context));
  }

  @Override
  public e_2 get() {
    // Both providers are resolved on every call, so each get builds a fresh store unless the
    // module or component scopes it.
    return provideAuthStorage(module, prefsProvider.get(), contextProvider.get());
  }
}
