/*
 * Builds SettingsOverviewViewModel, which needs only the resource service. create and the
 * constructor store the provider, and get reads it on every call and hands the value to
 * newInstance. newInstance calls the constructor directly for callers that already hold the
 * service.
 */
package nl.dralara.features.ui.settings;

import resources.ResourceService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provider-backed factory; each get() builds a new SettingsOverviewViewModel, fetching each dependency at that
 * moment.
 */
public final class SettingsOverviewViewModelFactory implements Factory<SettingsOverviewViewModel> {
  private final Provider<ResourceService> resourceServiceProvider;

  public SettingsOverviewViewModelFactory(Provider<ResourceService> resourceServiceProvider) {
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public SettingsOverviewViewModel get() {
    return newInstance(resourceServiceProvider.get());
  }

  public static SettingsOverviewViewModelFactory create(Provider<ResourceService> resourceServiceProvider) {
    return new SettingsOverviewViewModelFactory(resourceServiceProvider);
  }

  public static SettingsOverviewViewModel newInstance(ResourceService resourceService) {
    return new SettingsOverviewViewModel(resourceService);
  }
}
