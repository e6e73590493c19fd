/*
 * Builds PlannerSettingsViewModel from three providers. create and the constructor only store the
 * providers. get asks each provider for a value on every call, in formatter, preferences,
 * resources order, and passes the values to newInstance. newInstance is a direct constructor call
 * that can be used without providers.
 */
package nl.dralara.features.ui.plannersettings;

import app.formatting.TravelTextFormatter;
import app.prefs.PlannerOptionsPrefs;
import resources.ResourceService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provider-backed factory; each get() builds a new PlannerSettingsViewModel, fetching each dependency at that
 * moment.
 */
public final class PlannerSettingsViewModelFactory implements Factory<PlannerSettingsViewModel> {
  private final Provider<TravelTextFormatter> formatterProvider;

  private final Provider<PlannerOptionsPrefs> plannerPrefsProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  public PlannerSettingsViewModelFactory(Provider<TravelTextFormatter> formatterProvider, Provider<PlannerOptionsPrefs> plannerPrefsProvider, Provider<ResourceService> resourceServiceProvider) {
    this.formatterProvider = formatterProvider;
    this.plannerPrefsProvider = plannerPrefsProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public PlannerSettingsViewModel get() {
    // The three parameter types all differ, so a provider result cannot end up in the wrong
    // constructor slot.
    return newInstance(formatterProvider.get(), plannerPrefsProvider.get(), resourceServiceProvider.get());
  }

  public static PlannerSettingsViewModelFactory create(Provider<TravelTextFormatter> formatterProvider, Provider<PlannerOptionsPrefs> plannerPrefsProvider, Provider<ResourceService> resourceServiceProvider) {
    return new PlannerSettingsViewModelFactory(formatterProvider, plannerPrefsProvider, resourceServiceProvider);
  }

  /**
   * Static and free of state, so callers that already hold the three objects can build the view
   * model without a factory instance.
   */
  public static PlannerSettingsViewModel newInstance(TravelTextFormatter formatter, PlannerOptionsPrefs plannerPrefs, ResourceService resourceService) {
    return new PlannerSettingsViewModel(formatter, plannerPrefs, resourceService);
  }
}
