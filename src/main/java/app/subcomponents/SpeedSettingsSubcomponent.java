/*
 * Declares the injector for SpeedSettingsFragment: create builds an injector for one fragment
 * instance, and its inherited inject method assigns that fragment's injected members.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.settings.SpeedSettingsFragment;

/** Subcomponent for {@link SpeedSettingsFragment}. */
public interface SpeedSettingsSubcomponent extends AndroidInjector<SpeedSettingsFragment> {

  /** Factory for {@link SpeedSettingsSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<SpeedSettingsFragment> {}

  /** Builder for {@link SpeedSettingsSubcomponent}: creates the subcomponent for one fragment. */
  interface SpeedSettingsSubcomponentBuilder extends AndroidInjector.Factory<SpeedSettingsFragment> {
    /**
     * Overrides only to return this subcomponent type instead of AndroidInjector.
     */
    @Override
    SpeedSettingsSubcomponent create(SpeedSettingsFragment fragment);
  }
}
