/*
 * Dagger-style factory for CurrentLocationService. It holds four providers, and on each get() it
 * resolves them and passes the instances to the service's constructor. Both create and the public
 * constructor build the factory, and newInstance lets code that already has the four instances
 * build a service without providers. Nothing here caches, so every get() yields a new service.
 */
package app.location;

import android.content.Context;
import app.core.SettingsPermissionsService;
import app.prefs.DeveloperPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates CurrentLocationService.
 */
public final class CurrentLocationServiceFactory implements Factory<CurrentLocationService> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsPermissionsService> settingsPermissionsServiceProvider;

  /**
   * Supplies the CurrentLocationSource, which is passed third to the service constructor.
   */
  private final Provider<CurrentLocationSource> locationProviderProvider;

  private final Provider<DeveloperPreferences> developerPrefsProvider;

  public CurrentLocationServiceFactory(Provider<Context> contextProvider,
      Provider<SettingsPermissionsService> settingsPermissionsServiceProvider,
      Provider<CurrentLocationSource> locationProviderProvider,
      Provider<DeveloperPreferences> developerPrefsProvider) {
    this.contextProvider = contextProvider;
    this.settingsPermissionsServiceProvider = settingsPermissionsServiceProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.developerPrefsProvider = developerPrefsProvider;
  }

  public static CurrentLocationServiceFactory create(Provider<Context> contextProvider,
      Provider<SettingsPermissionsService> settingsPermissionsServiceProvider,
      Provider<CurrentLocationSource> locationProviderProvider,
      Provider<DeveloperPreferences> developerPrefsProvider) {
    return new CurrentLocationServiceFactory(contextProvider, settingsPermissionsServiceProvider,
        locationProviderProvider, developerPrefsProvider);
  }

  /**
   * Arguments reach the constructor by position, so their order must stay context, permissions
   * service, location source, developer preferences.
   */
  public static CurrentLocationService newInstance(Context context,
      SettingsPermissionsService settingsPermissionsService, CurrentLocationSource locationProvider,
      DeveloperPreferences developerPrefs) {
    return new CurrentLocationService(context, settingsPermissionsService, locationProvider,
        developerPrefs);
  }

  /**
   * Providers are resolved in constructor order. A provider that throws stops the build before any
   * service exists.
   */
  @Override
  public CurrentLocationService get() {
    return newInstance(contextProvider.get(), settingsPermissionsServiceProvider.get(),
        locationProviderProvider.get(), developerPrefsProvider.get());
  }
}
