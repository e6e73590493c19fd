/*
 * Dagger factory whose get resolves the BuildConfig provider and builds a new ConsentConfig from
 * it; newInstance does the same for a caller that already holds a BuildConfig.
 */
package app.core;

import app.feature.BuildConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates ConsentConfig for the build config.
 */
public final class ConsentConfigFactory implements Factory<ConsentConfig> {
  private final Provider<BuildConfig> buildConfigProvider;

  public ConsentConfigFactory(Provider<BuildConfig> buildConfigProvider) {
    this.buildConfigProvider = buildConfigProvider;
  }

  /**
   * Returns a new factory each time; nothing is resolved until get.
   */
  public static ConsentConfigFactory create(Provider<BuildConfig> buildConfigProvider) {
    return new ConsentConfigFactory(buildConfigProvider);
  }

  public static ConsentConfig newInstance(BuildConfig buildConfig) {
    return new ConsentConfig(buildConfig);
  }

  @Override
  public ConsentConfig get() {
    return newInstance(buildConfigProvider.get());
  }
}
