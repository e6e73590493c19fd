/*
 * Provides StoreAvailabilityChecker. get() fetches AppPreferences from its provider and passes it
 * to newInstance, which constructs a new checker on every call.
 */
package app.core;

import app.prefs.AppPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates StoreAvailabilityChecker for the app store the preferences name.
 */
public final class StoreAvailabilityCheckerFactory implements Factory<StoreAvailabilityChecker> {
  private final Provider<AppPreferences> preferencesServiceProvider;

  public StoreAvailabilityCheckerFactory(Provider<AppPreferences> preferencesServiceProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static StoreAvailabilityCheckerFactory create(
      Provider<AppPreferences> preferencesServiceProvider) {
    return new StoreAvailabilityCheckerFactory(preferencesServiceProvider);
  }

  /**
   * Static, so a caller that already holds AppPreferences can build a checker without a Provider;
   * get() routes through here too.
   */
  public static StoreAvailabilityChecker newInstance(AppPreferences preferencesService) {
    return new StoreAvailabilityChecker(preferencesService);
  }

  @Override
  public StoreAvailabilityChecker get() {
    return newInstance(preferencesServiceProvider.get());
  }
}
