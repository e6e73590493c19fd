/*
 * Dagger-style factory for NavigationViewModel. It stores its three providers untouched and
 * resolves them only inside get(). get() passes them to newInstance in constructor order: location
 * service, resource service, contact search.
 */
package app.navigation;

import app.core.ContactAddressSearch;
import app.core.LocationService;
import resources.ResourceService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provider-backed factory; each get() builds a new NavigationViewModel, fetching each dependency at that
 * moment.
 */
public final class NavigationViewModelFactory implements Factory<NavigationViewModel> {
  /**
   * Its value becomes the first constructor argument.
   */
  private final Provider<LocationService> locationServiceProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<ContactAddressSearch> contactAddressSearchProvider;

  /**
   * Only stores the providers, so building the factory resolves no dependency.
   */
  public NavigationViewModelFactory(Provider<LocationService> locationServiceProvider, Provider<ResourceService> resourceServiceProvider, Provider<ContactAddressSearch> contactAddressSearchProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.contactAddressSearchProvider = contactAddressSearchProvider;
  }

  @Override
  public NavigationViewModel get() {
    // If a provider throws, the build stops, and the providers before it have already been
    // resolved.
    return newInstance(locationServiceProvider.get(), resourceServiceProvider.get(), contactAddressSearchProvider.get());
  }

  public static NavigationViewModelFactory create(Provider<LocationService> locationServiceProvider, Provider<ResourceService> resourceServiceProvider, Provider<ContactAddressSearch> contactAddressSearchProvider) {
    return new NavigationViewModelFactory(locationServiceProvider, resourceServiceProvider, contactAddressSearchProvider);
  }

  /**
   * The argument order must match NavigationViewModel's constructor, because the values are passed
   * by position.
   */
  public static NavigationViewModel newInstance(LocationService locationService, ResourceService resourceService, ContactAddressSearch contactAddressSearch) {
    return new NavigationViewModel(locationService, resourceService, contactAddressSearch);
  }
}
