/*
 * Dagger-style factory: each get() resolves the SharedPreferences provider and wraps the result in
 * a new OnboardingPrefs.
 */
package app.prefs;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates OnboardingPrefs on the feature introduction SharedPreferences.
 */
public final class OnboardingPreferencesFactory implements Factory<OnboardingPrefs> {
  private final Provider<SharedPreferences> prefsProvider;

  public OnboardingPreferencesFactory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static OnboardingPreferencesFactory create(Provider<SharedPreferences> prefsProvider) {
    return new OnboardingPreferencesFactory(prefsProvider);
  }

  /**
   * Static builder for callers that already hold the preferences.
   */
  public static OnboardingPrefs newInstance(SharedPreferences prefs) {
    return new OnboardingPrefs(prefs);
  }

  @Override
  public OnboardingPrefs get() {
    return newInstance(prefsProvider.get());
  }
}
