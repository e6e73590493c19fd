/*
 * Dagger-style factory that resolves its SharedPreferences provider on every get() and wraps the
 * result in a new AccountPreferences.
 */
package app.prefs;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates AccountPreferences on the account SharedPreferences.
 */
public final class AccountPreferencesFactory implements Factory<AccountPreferences> {
  private final Provider<SharedPreferences> prefsProvider;

  public AccountPreferencesFactory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static AccountPreferencesFactory create(Provider<SharedPreferences> prefsProvider) {
    return new AccountPreferencesFactory(prefsProvider);
  }

  /**
   * Builds directly from preferences already resolved, skipping the provider.
   */
  public static AccountPreferences newInstance(SharedPreferences prefs) {
    return new AccountPreferences(prefs);
  }

  @Override
  public AccountPreferences get() {
    return newInstance(prefsProvider.get());
  }
}
