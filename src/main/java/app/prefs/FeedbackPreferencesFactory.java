/*
 * Dagger-style factory whose get() fetches SharedPreferences from its provider and wraps the
 * result in a new FeedbackPrefs.
 */
package app.prefs;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates FeedbackPrefs on the feedback SharedPreferences.
 */
public final class FeedbackPreferencesFactory implements Factory<FeedbackPrefs> {
  private final Provider<SharedPreferences> prefsProvider;

  public FeedbackPreferencesFactory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static FeedbackPreferencesFactory create(Provider<SharedPreferences> prefsProvider) {
    return new FeedbackPreferencesFactory(prefsProvider);
  }

  /**
   * Direct construction from resolved preferences, with no provider involved.
   */
  public static FeedbackPrefs newInstance(SharedPreferences prefs) {
    return new FeedbackPrefs(prefs);
  }

  @Override
  public FeedbackPrefs get() {
    return newInstance(prefsProvider.get());
  }
}
