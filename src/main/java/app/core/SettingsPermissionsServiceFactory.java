/*
 * Provides SettingsPermissionsService. get() resolves a Context and a CurrentLocationSource from
 * their providers and passes both to the constructor through newInstance. No instance is kept, so
 * each call returns a new service.
 */
package app.core;

import android.content.Context;
import app.location.CurrentLocationSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates SettingsPermissionsService from the context and the location source.
 */
public final class SettingsPermissionsServiceFactory implements Factory<SettingsPermissionsService> {
  private final Provider<Context> contextProvider;

  /**
   * Holds the CurrentLocationSource provider. It is only queried inside get(), never at
   * construction, so the source is resolved when the service is built.
   */
  private final Provider<CurrentLocationSource> locationProviderProvider;

  public SettingsPermissionsServiceFactory(Provider<Context> contextProvider,
      Provider<CurrentLocationSource> locationProviderProvider) {
    this.contextProvider = contextProvider;
    this.locationProviderProvider = locationProviderProvider;
  }

  public static SettingsPermissionsServiceFactory create(Provider<Context> contextProvider,
      Provider<CurrentLocationSource> locationProviderProvider) {
    return new SettingsPermissionsServiceFactory(contextProvider, locationProviderProvider);
  }

  public static SettingsPermissionsService newInstance(Context context,
      CurrentLocationSource locationProvider) {
    return new SettingsPermissionsService(context, locationProvider);
  }

  @Override
  public SettingsPermissionsService get() {
    // The context is resolved before the location source.
    return newInstance(contextProvider.get(), locationProviderProvider.get());
  }
}
