/*
 * Dagger-style factory: get() resolves the preferences provider and then the resource service
 * provider, and passes both positionally to newInstance. The order must match
 * DeveloperPreferences' constructor. A new object is built each time.
 */
package app.prefs;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;
import resources.ResourceService;

/**
 * Creates DeveloperPreferences on the developer SharedPreferences.
 */
public final class DeveloperPreferencesFactory implements Factory<DeveloperPreferences> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  /**
   * Keeps both providers unresolved until get().
   */
  public DeveloperPreferencesFactory(Provider<SharedPreferences> prefsProvider,
      Provider<ResourceService> resourceServiceProvider) {
    this.prefsProvider = prefsProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  public static DeveloperPreferencesFactory create(Provider<SharedPreferences> prefsProvider,
      Provider<ResourceService> resourceServiceProvider) {
    return new DeveloperPreferencesFactory(prefsProvider, resourceServiceProvider);
  }

  /**
   * Builds from resolved dependencies, for callers outside the provider graph.
   */
  public static DeveloperPreferences newInstance(SharedPreferences prefs,
      ResourceService resourceService) {
    return new DeveloperPreferences(prefs, resourceService);
  }

  @Override
  public DeveloperPreferences get() {
    return newInstance(prefsProvider.get(), resourceServiceProvider.get());
  }
}
