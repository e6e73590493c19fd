/*
 * Dagger-style factory: get() resolves the SharedPreferences provider and newInstance wraps the
 * result in a new ConsentPrefs.
 */
package app.prefs;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates ConsentPrefs on the onboarding SharedPreferences.
 */
public final class ConsentPreferencesFactory implements Factory<ConsentPrefs> {
  private final Provider<SharedPreferences> prefsProvider;

  public ConsentPreferencesFactory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static ConsentPreferencesFactory create(Provider<SharedPreferences> prefsProvider) {
    return new ConsentPreferencesFactory(prefsProvider);
  }

  /**
   * Static builder for callers that already hold the preferences.
   */
  public static ConsentPrefs newInstance(SharedPreferences prefs) {
    return new ConsentPrefs(prefs);
  }

  @Override
  public ConsentPrefs get() {
    return newInstance(prefsProvider.get());
  }
}
