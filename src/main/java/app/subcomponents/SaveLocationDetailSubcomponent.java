/*
 * Declares the AndroidInjector for SaveLocationDetailFragment: a nested factory creates the
 * injector from one fragment instance, and its inherited inject method then assigns that
 * fragment's injected members.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.locations.save.detail.SaveLocationDetailFragment;

/** Subcomponent for {@link SaveLocationDetailFragment}. */
public interface SaveLocationDetailSubcomponent extends AndroidInjector<SaveLocationDetailFragment> {

  /** Factory for {@link SaveLocationDetailSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<SaveLocationDetailFragment> {}

  /** Builder for {@link SaveLocationDetailSubcomponent}: creates the subcomponent for one fragment. */
  interface SaveLocationDetailSubcomponentBuilder extends AndroidInjector.Factory<SaveLocationDetailFragment> {
    /**
     * Narrows the return type from AndroidInjector to this subcomponent, so callers need no cast.
     */
    @Override
    SaveLocationDetailSubcomponent create(SaveLocationDetailFragment fragment);
  }
}
