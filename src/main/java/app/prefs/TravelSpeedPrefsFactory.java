/*
 * Dagger-style factory: get() resolves its SharedPreferences provider and wraps the result in a
 * new TravelSpeedPrefs.
 */
package app.prefs;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates TravelSpeedPrefs on the personal settings SharedPreferences.
 */
public final class TravelSpeedPrefsFactory implements Factory<TravelSpeedPrefs> {
  private final Provider<SharedPreferences> prefsProvider;

  public TravelSpeedPrefsFactory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static TravelSpeedPrefsFactory create(Provider<SharedPreferences> prefsProvider) {
    return new TravelSpeedPrefsFactory(prefsProvider);
  }

  /**
   * Builds from preferences already at hand, without the provider.
   */
  public static TravelSpeedPrefs newInstance(SharedPreferences prefs) {
    return new TravelSpeedPrefs(prefs);
  }

  @Override
  public TravelSpeedPrefs get() {
    return newInstance(prefsProvider.get());
  }
}
