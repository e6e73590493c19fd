/*
 * Supplies JourneyService to the dependency graph. get() resolves the JourneyCache provider, then
 * the JourneyApi provider, and builds the service through newInstance(). JourneyService is itself
 * a dependency of PlannerServiceFactory and RalvoLorServiceFactory in this package.
 */
package app.core;

import app.api.JourneyApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates JourneyService from the journeys disk cache and the journeys API.
 */
public final class JourneyServiceFactory implements Factory<JourneyService> {
  private final Provider<JourneyCache> journeyDiskCacheProvider;

  private final Provider<JourneyApi> journeysApiServiceProvider;

  public JourneyServiceFactory(Provider<JourneyCache> journeyDiskCacheProvider,
      Provider<JourneyApi> journeysApiServiceProvider) {
    this.journeyDiskCacheProvider = journeyDiskCacheProvider;
    this.journeysApiServiceProvider = journeysApiServiceProvider;
  }

  public static JourneyServiceFactory create(Provider<JourneyCache> journeyDiskCacheProvider,
      Provider<JourneyApi> journeysApiServiceProvider) {
    return new JourneyServiceFactory(journeyDiskCacheProvider, journeysApiServiceProvider);
  }

  public static JourneyService newInstance(JourneyCache journeyDiskCache,
      JourneyApi journeysApiService) {
    return new JourneyService(journeyDiskCache, journeysApiService);
  }

  @Override
  public JourneyService get() {
    // A new JourneyService on each call; code that must share one state relies on the provider
    // binding, not on this factory.
    return newInstance(journeyDiskCacheProvider.get(), journeysApiServiceProvider.get());
  }
}
