/*
 * Returns the kotlin Random made by AppModule.provideRandom, which takes no inputs; a null result
 * throws NullPointerException.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.random.Random;

/**
 * Provides a Random seeded with the current time.
 */
public final class RandomSourceFactory implements Factory<Random> {
  private final AppModule module;

  public RandomSourceFactory(AppModule module) {
    this.module = module;
  }

  public static RandomSourceFactory create(AppModule module) {
    return new RandomSourceFactory(module);
  }

  public static Random provideRandom(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRandom());
  }

  @Override
  public Random get() {
    // Each get calls the module again, so whether callers share one Random depends on what
    // provideRandom returns.
    return provideRandom(module);
  }
}
