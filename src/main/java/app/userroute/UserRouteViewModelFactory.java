/*
 * Dagger factory for UserRouteViewModel. create stores providers for the route service, resources
 * and analytics tracker; each get resolves all three in that order and passes them to newInstance,
 * so every call returns a new view model.
 */
package app.userroute;

import app.core.AnalyticsTracker;
import app.core.UserRouteService;
import app.planner.navigation.UserRouteViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import resources.ResourceService;

public final class UserRouteViewModelFactory implements Factory<UserRouteViewModel> {
  private final Provider<UserRouteService> routeServiceProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<AnalyticsTracker> analyticsServiceProvider;

  public UserRouteViewModelFactory(Provider<UserRouteService> routeServiceProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider) {
    this.routeServiceProvider = routeServiceProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public UserRouteViewModel get() {
    // No non-null check, unlike the module-backed factories, because a constructor result can
    // never be null.
    return newInstance(routeServiceProvider.get(), resourceServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static UserRouteViewModelFactory create(Provider<UserRouteService> routeServiceProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider) {
    return new UserRouteViewModelFactory(routeServiceProvider, resourceServiceProvider, analyticsServiceProvider);
  }

  /**
   * Static entry for callers holding the dependencies directly; it only calls the constructor, so
   * it adds no caching or checks.
   */
  public static UserRouteViewModel newInstance(UserRouteService routeService,
      ResourceService resourceService, AnalyticsTracker analyticsService) {
    return new UserRouteViewModel(routeService, resourceService, analyticsService);
  }
}
