/*
 * Reads AppPreferences from its provider on each get call and lets AppModule choose the Clock from
 * them. The static provideClock offers the same step without a factory instance and rejects a null
 * clock.
 */
package app.di3;

import app.prefs.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.time.Clock;
import javax.inject.Provider;

/**
 * Provides the Clock: fixed when a ticketing date-time is set in the preferences, else the system
 * clock.
 */
public final class ClockFactory implements Factory<Clock> {
  private final AppModule module;

  private final Provider<AppPreferences> appPrefsProvider;

  public ClockFactory(AppModule module, Provider<AppPreferences> appPrefsProvider) {
    this.module = module;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static ClockFactory create(AppModule module, Provider<AppPreferences> appPrefsProvider) {
    return new ClockFactory(module, appPrefsProvider);
  }

  public static Clock provideClock(AppModule instance, AppPreferences appPrefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClock(appPrefs));
  }

  @Override
  public Clock get() {
    // Nothing is cached here, so each get asks the module again with the preferences as they stand
    // at that moment.
    return provideClock(module, appPrefsProvider.get());
  }
}
