/*
 * Builds SelmemexService from five dependencies, each held as a Provider. The constructor and
 * create only store those providers. Nothing is resolved until get() runs. get() then fetches all
 * five values and passes them to newInstance, which calls the service constructor. No instance is
 * kept between calls, so every get() yields a new service.
 */
package app.core;

import android.content.Context;
import app.prefs.ConsentPrefs;
import app.prefs.DeveloperPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;
import resources.ResourceService;

/**
 * Creates SelmemexService (the consent SDK service).
 */
public final class SelmemexServiceFactory implements Factory<SelmemexService> {
  private final Provider<Context> contextProvider;

  /**
   * Typed as ConsentPrefs despite the field name; its value becomes the constructor's second
   * argument.
   */
  private final Provider<ConsentPrefs> onboardingPrefsProvider;

  private final Provider<DeveloperPreferences> developerPrefsProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  /**
   * Its AnalyticsTracker becomes the last constructor argument.
   */
  private final Provider<AnalyticsTracker> analyticsServiceProvider;

  public SelmemexServiceFactory(Provider<Context> contextProvider,
      Provider<ConsentPrefs> onboardingPrefsProvider,
      Provider<DeveloperPreferences> developerPrefsProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.onboardingPrefsProvider = onboardingPrefsProvider;
    this.developerPrefsProvider = developerPrefsProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static SelmemexServiceFactory create(Provider<Context> contextProvider,
      Provider<ConsentPrefs> onboardingPrefsProvider,
      Provider<DeveloperPreferences> developerPrefsProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider) {
    return new SelmemexServiceFactory(contextProvider, onboardingPrefsProvider,
        developerPrefsProvider, resourceServiceProvider, analyticsServiceProvider);
  }

  /**
   * Static, so callers holding the five values can build the service without any providers.
   */
  public static SelmemexService newInstance(Context context, ConsentPrefs onboardingPrefs,
      DeveloperPreferences developerPrefs, ResourceService resourceService,
      AnalyticsTracker analyticsService) {
    return new SelmemexService(context, onboardingPrefs, developerPrefs, resourceService,
        analyticsService);
  }

  @Override
  public SelmemexService get() {
    // Providers are queried in the constructor's parameter order; if one of them throws, no
    // service is created.
    return newInstance(contextProvider.get(), onboardingPrefsProvider.get(),
        developerPrefsProvider.get(), resourceServiceProvider.get(),
        analyticsServiceProvider.get());
  }
}
