/*
 * Dagger-style factory: each get() resolves the SharedPreferences provider and passes the result
 * to newInstance, yielding a new PlannerOptionsPrefs.
 */
package app.prefs;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates PlannerOptionsPrefs on the planner SharedPreferences.
 */
public final class PlannerOptionsPreferencesFactory implements Factory<PlannerOptionsPrefs> {
  private final Provider<SharedPreferences> prefsProvider;

  public PlannerOptionsPreferencesFactory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static PlannerOptionsPreferencesFactory create(Provider<SharedPreferences> prefsProvider) {
    return new PlannerOptionsPreferencesFactory(prefsProvider);
  }

  /**
   * Direct construction for callers that already hold the preferences.
   */
  public static PlannerOptionsPrefs newInstance(SharedPreferences prefs) {
    return new PlannerOptionsPrefs(prefs);
  }

  @Override
  public PlannerOptionsPrefs get() {
    return newInstance(prefsProvider.get());
  }
}
