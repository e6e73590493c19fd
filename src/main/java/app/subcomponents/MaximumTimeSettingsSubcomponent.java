/*
 * Declares the injector for MaximumTimeSettingsFragment: a nested factory creates it from one
 * fragment instance, and its inherited inject method then assigns that fragment's injected
 * members.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.settings.MaximumTimeSettingsFragment;

/** Subcomponent for {@link MaximumTimeSettingsFragment}. */
public interface MaximumTimeSettingsSubcomponent extends AndroidInjector<MaximumTimeSettingsFragment> {

  /** Factory for {@link MaximumTimeSettingsSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<MaximumTimeSettingsFragment> {}

  /** Builder for {@link MaximumTimeSettingsSubcomponent}: creates the subcomponent for one fragment. */
  interface MaximumTimeSettingsSubcomponentBuilder extends AndroidInjector.Factory<MaximumTimeSettingsFragment> {
    /**
     * Overrides only to narrow the return type from AndroidInjector to this subcomponent.
     */
    @Override
    MaximumTimeSettingsSubcomponent create(MaximumTimeSettingsFragment fragment);
  }
}
