/*
 * Supplies JourneyPriceLoader to the dependency graph. create() keeps a JourneyApi provider, and
 * each get() resolves it and passes it to newInstance(), which callers holding a JourneyApi can
 * also use directly.
 */
package app.core;

import app.api.JourneyApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates JourneyPriceLoader on the journeys API.
 */
public final class JourneyPriceLoaderFactory implements Factory<JourneyPriceLoader> {
  private final Provider<JourneyApi> journeysApiServiceProvider;

  public JourneyPriceLoaderFactory(Provider<JourneyApi> journeysApiServiceProvider) {
    this.journeysApiServiceProvider = journeysApiServiceProvider;
  }

  public static JourneyPriceLoaderFactory create(Provider<JourneyApi> journeysApiServiceProvider) {
    return new JourneyPriceLoaderFactory(journeysApiServiceProvider);
  }

  public static JourneyPriceLoader newInstance(JourneyApi journeysApiService) {
    return new JourneyPriceLoader(journeysApiService);
  }

  @Override
  public JourneyPriceLoader get() {
    // No caching: every call builds a new loader.
    return newInstance(journeysApiServiceProvider.get());
  }
}
