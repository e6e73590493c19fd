/*
 * Dagger-style factory holding two unresolved providers. get() resolves both and passes them to
 * newInstance. The argument order must match FromToSearchViewModel's constructor: the location
 * service first, then the resource service.
 */
package app.planner;

import app.core.LocationService;
import resources.ResourceService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provider-backed factory; each get() builds a new FromToSearchViewModel, fetching each dependency at that
 * moment.
 */
public final class FromToSearchViewModelFactory implements Factory<FromToSearchViewModel> {
  private final Provider<LocationService> locationServiceProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  public FromToSearchViewModelFactory(Provider<LocationService> locationServiceProvider, Provider<ResourceService> resourceServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public FromToSearchViewModel get() {
    return newInstance(locationServiceProvider.get(), resourceServiceProvider.get());
  }

  /**
   * Static entry point that builds the same factory as the constructor.
   */
  public static FromToSearchViewModelFactory create(Provider<LocationService> locationServiceProvider, Provider<ResourceService> resourceServiceProvider) {
    return new FromToSearchViewModelFactory(locationServiceProvider, resourceServiceProvider);
  }

  /**
   * Builds the view model from services that are already resolved; no provider is consulted.
   */
  public static FromToSearchViewModel newInstance(LocationService locationService, ResourceService resourceService) {
    return new FromToSearchViewModel(locationService, resourceService);
  }
}
