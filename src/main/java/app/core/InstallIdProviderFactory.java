/*
 * Supplies InstallIdProvider to the dependency graph. create() keeps providers for AppPreferences
 * and AnalyticsTracker. Each get() resolves the preferences first and then the tracker, and passes
 * both to newInstance().
 */
package app.core;

import app.prefs.AppPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates InstallIdProvider from the app preferences and the analytics tracker.
 */
public final class InstallIdProviderFactory implements Factory<InstallIdProvider> {
  private final Provider<AppPreferences> preferencesServiceProvider;

  /**
   * AnalyticsTracker is also a PlannerService dependency, so whether both get one tracker depends
   * on how the graph binds it.
   */
  private final Provider<AnalyticsTracker> analyticsServiceProvider;

  public InstallIdProviderFactory(Provider<AppPreferences> preferencesServiceProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static InstallIdProviderFactory create(Provider<AppPreferences> preferencesServiceProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider) {
    return new InstallIdProviderFactory(preferencesServiceProvider, analyticsServiceProvider);
  }

  public static InstallIdProvider newInstance(AppPreferences preferencesService,
      AnalyticsTracker analyticsService) {
    return new InstallIdProvider(preferencesService, analyticsService);
  }

  @Override
  public InstallIdProvider get() {
    // Returns a new InstallIdProvider on each call.
    return newInstance(preferencesServiceProvider.get(), analyticsServiceProvider.get());
  }
}
