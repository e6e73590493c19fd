/*
 * Declares the AndroidInjector for SettingsFragment: a nested factory builds it from one fragment,
 * and its inherited inject fills that fragment's members.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.settings.SettingsFragment;

/** Subcomponent for {@link SettingsFragment}. */
public interface SettingsSubcomponent extends AndroidInjector<SettingsFragment> {

  /** Factory for {@link SettingsSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<SettingsFragment> {}

  /** Builder for {@link SettingsSubcomponent}: creates the subcomponent for one fragment. */
  interface SettingsSubcomponentBuilder extends AndroidInjector.Factory<SettingsFragment> {
    /**
     * Narrows the return type to this subcomponent.
     */
    @Override
    SettingsSubcomponent create(SettingsFragment fragment);
  }
}
