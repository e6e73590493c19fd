/*
 * Supplies JourneyCache to the dependency graph; JourneyServiceFactory in this package takes it as
 * a dependency. get() resolves a Context and a Moshi instance, in that order, and builds the cache
 * through newInstance().
 */
package app.core;

import android.content.Context;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates the journeys disk cache.
 */
public final class JourneyCacheFactory implements Factory<JourneyCache> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public JourneyCacheFactory(Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  public static JourneyCacheFactory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new JourneyCacheFactory(contextProvider, moshiProvider);
  }

  public static JourneyCache newInstance(Context context, Moshi moshi) {
    return new JourneyCache(context, moshi);
  }

  @Override
  public JourneyCache get() {
    // Builds a new cache object on each call; nothing here makes it a single shared instance.
    return newInstance(contextProvider.get(), moshiProvider.get());
  }
}
