/*
 * Dagger-style factory: get() asks its provider for SharedPreferences and wraps the result in a
 * new PaymentPreferences.
 */
package app.prefs;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates PaymentPreferences on the ticketing SharedPreferences.
 */
public final class PaymentPreferencesFactory implements Factory<PaymentPreferences> {
  private final Provider<SharedPreferences> prefsProvider;

  public PaymentPreferencesFactory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static PaymentPreferencesFactory create(Provider<SharedPreferences> prefsProvider) {
    return new PaymentPreferencesFactory(prefsProvider);
  }

  /**
   * Builds directly from resolved preferences, skipping the provider.
   */
  public static PaymentPreferences newInstance(SharedPreferences prefs) {
    return new PaymentPreferences(prefs);
  }

  @Override
  public PaymentPreferences get() {
    return newInstance(prefsProvider.get());
  }
}
