/*
 * Builds SpeedSettingsViewModel from the resource service and personal settings service providers.
 * create and the constructor only store them. get reads both on every call and passes them to
 * newInstance, a direct constructor call that needs no factory instance.
 */
package nl.dralara.features.ui.settings;

import app.core.PersonalSettingsService;
import resources.ResourceService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provider-backed factory; each get() builds a new SpeedSettingsViewModel, fetching each dependency at that
 * moment.
 */
public final class SpeedSettingsViewModelFactory implements Factory<SpeedSettingsViewModel> {
  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<PersonalSettingsService> personalSettingsServiceProvider;

  public SpeedSettingsViewModelFactory(Provider<ResourceService> resourceServiceProvider, Provider<PersonalSettingsService> personalSettingsServiceProvider) {
    this.resourceServiceProvider = resourceServiceProvider;
    this.personalSettingsServiceProvider = personalSettingsServiceProvider;
  }

  @Override
  public SpeedSettingsViewModel get() {
    // Resources come first and personal settings second, matching newInstance and the view model's
    // constructor. The two parameters have distinct types.
    return newInstance(resourceServiceProvider.get(), personalSettingsServiceProvider.get());
  }

  public static SpeedSettingsViewModelFactory create(Provider<ResourceService> resourceServiceProvider, Provider<PersonalSettingsService> personalSettingsServiceProvider) {
    return new SpeedSettingsViewModelFactory(resourceServiceProvider, personalSettingsServiceProvider);
  }

  public static SpeedSettingsViewModel newInstance(ResourceService resourceService, PersonalSettingsService personalSettingsService) {
    return new SpeedSettingsViewModel(resourceService, personalSettingsService);
  }
}
