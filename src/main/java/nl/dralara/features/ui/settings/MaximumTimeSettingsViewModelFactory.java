/*
 * Builds MaximumTimeSettingsViewModel from two providers: the resource service and the personal
 * settings service. create and the constructor only store them. get reads both providers on every
 * call and passes the values to newInstance, which calls the constructor directly and needs no
 * factory instance.
 */
package nl.dralara.features.ui.settings;

import app.core.PersonalSettingsService;
import resources.ResourceService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provider-backed factory; each get() builds a new MaximumTimeSettingsViewModel, fetching each dependency at that
 * moment.
 */
public final class MaximumTimeSettingsViewModelFactory implements Factory<MaximumTimeSettingsViewModel> {
  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<PersonalSettingsService> personalSettingsServiceProvider;

  public MaximumTimeSettingsViewModelFactory(Provider<ResourceService> resourceServiceProvider, Provider<PersonalSettingsService> personalSettingsServiceProvider) {
    this.resourceServiceProvider = resourceServiceProvider;
    this.personalSettingsServiceProvider = personalSettingsServiceProvider;
  }

  @Override
  public MaximumTimeSettingsViewModel get() {
    // Resources come first and personal settings second, the same order as in newInstance and the
    // view model's constructor.
    return newInstance(resourceServiceProvider.get(), personalSettingsServiceProvider.get());
  }

  public static MaximumTimeSettingsViewModelFactory create(Provider<ResourceService> resourceServiceProvider, Provider<PersonalSettingsService> personalSettingsServiceProvider) {
    return new MaximumTimeSettingsViewModelFactory(resourceServiceProvider, personalSettingsServiceProvider);
  }

  public static MaximumTimeSettingsViewModel newInstance(ResourceService resourceService, PersonalSettingsService personalSettingsService) {
    return new MaximumTimeSettingsViewModel(resourceService, personalSettingsService);
  }
}
