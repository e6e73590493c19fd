/*
 * Dagger-style factory over three providers. Nothing is resolved until get(), which fetches all
 * three and passes them to newInstance. The arguments are positional, so swapping two providers of
 * different types fails to compile, but the order must still follow FromToViewModel's constructor:
 * settings permissions, resources, current location.
 */
package app.planner;

import app.core.SettingsPermissionsService;
import app.location.CurrentLocationService;
import resources.ResourceService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provider-backed factory; each get() builds a new FromToViewModel, fetching each dependency at that
 * moment.
 */
public final class FromToViewModelFactory implements Factory<FromToViewModel> {
  private final Provider<SettingsPermissionsService> settingsPermissionsServiceProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<CurrentLocationService> currentLocationServiceProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public FromToViewModelFactory(Provider<SettingsPermissionsService> settingsPermissionsServiceProvider, Provider<ResourceService> resourceServiceProvider, Provider<CurrentLocationService> currentLocationServiceProvider) {
    this.settingsPermissionsServiceProvider = settingsPermissionsServiceProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.currentLocationServiceProvider = currentLocationServiceProvider;
  }

  @Override
  public FromToViewModel get() {
    // All three providers are asked on every call, so each view model receives whatever those
    // providers return at that moment.
    return newInstance(settingsPermissionsServiceProvider.get(), resourceServiceProvider.get(), currentLocationServiceProvider.get());
  }

  public static FromToViewModelFactory create(Provider<SettingsPermissionsService> settingsPermissionsServiceProvider, Provider<ResourceService> resourceServiceProvider, Provider<CurrentLocationService> currentLocationServiceProvider) {
    return new FromToViewModelFactory(settingsPermissionsServiceProvider, resourceServiceProvider, currentLocationServiceProvider);
  }

  /**
   * Constructs a new view model from services that are already resolved, with no provider
   * involved.
   */
  public static FromToViewModel newInstance(SettingsPermissionsService settingsPermissionsService, ResourceService resourceService, CurrentLocationService currentLocationService) {
    return new FromToViewModel(settingsPermissionsService, resourceService, currentLocationService);
  }
}
