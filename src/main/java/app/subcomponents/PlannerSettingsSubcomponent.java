/*
 * Declares the AndroidInjector for PlannerSettingsFragment: create builds an injector for one
 * fragment instance, and the inherited inject method fills that fragment's injected members.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.plannersettings.PlannerSettingsFragment;

/** Subcomponent for {@link PlannerSettingsFragment}. */
public interface PlannerSettingsSubcomponent extends AndroidInjector<PlannerSettingsFragment> {

  /** Factory for {@link PlannerSettingsSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<PlannerSettingsFragment> {}

  /** Builder for {@link PlannerSettingsSubcomponent}: creates the subcomponent for one fragment. */
  interface PlannerSettingsSubcomponentBuilder extends AndroidInjector.Factory<PlannerSettingsFragment> {
    /**
     * Narrows the return type, so the result is this subcomponent rather than a plain
     * AndroidInjector.
     */
    @Override
    PlannerSettingsSubcomponent create(PlannerSettingsFragment fragment);
  }
}
