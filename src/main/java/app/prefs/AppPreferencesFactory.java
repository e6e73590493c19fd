/*
 * Dagger-style factory for AppPreferences. get() resolves the preferences, build config and
 * resource service providers in that order and passes them positionally to newInstance. The order
 * must match AppPreferences' constructor. Each call yields a new object.
 */
package app.prefs;

import android.content.SharedPreferences;
import app.feature.BuildConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import resources.ResourceService;

/**
 * Creates AppPreferences on the app SharedPreferences.
 */
public final class AppPreferencesFactory implements Factory<AppPreferences> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<BuildConfig> buildConfigProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  /**
   * Stores the three providers unresolved; they are first asked in get().
   */
  public AppPreferencesFactory(Provider<SharedPreferences> prefsProvider,
      Provider<BuildConfig> buildConfigProvider,
      Provider<ResourceService> resourceServiceProvider) {
    this.prefsProvider = prefsProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  public static AppPreferencesFactory create(Provider<SharedPreferences> prefsProvider,
      Provider<BuildConfig> buildConfigProvider,
      Provider<ResourceService> resourceServiceProvider) {
    return new AppPreferencesFactory(prefsProvider, buildConfigProvider, resourceServiceProvider);
  }

  /**
   * Constructs AppPreferences from already resolved dependencies, without touching any provider.
   */
  public static AppPreferences newInstance(SharedPreferences prefs, BuildConfig buildConfig,
      ResourceService resourceService) {
    return new AppPreferences(prefs, buildConfig, resourceService);
  }

  @Override
  public AppPreferences get() {
    // All three providers are consulted on every call.
    return newInstance(prefsProvider.get(), buildConfigProvider.get(),
        resourceServiceProvider.get());
  }
}
