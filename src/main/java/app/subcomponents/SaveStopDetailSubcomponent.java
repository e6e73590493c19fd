/*
 * Declares the AndroidInjector for SaveStopDetailFragment: a nested factory builds it per fragment
 * instance, and its inherited inject method sets that fragment's injected members.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.stop.save.SaveStopDetailFragment;

/** Subcomponent for {@link SaveStopDetailFragment}. */
public interface SaveStopDetailSubcomponent extends AndroidInjector<SaveStopDetailFragment> {

  /** Factory for {@link SaveStopDetailSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<SaveStopDetailFragment> {}

  /** Builder for {@link SaveStopDetailSubcomponent}: creates the subcomponent for one fragment. */
  interface SaveStopDetailSubcomponentBuilder extends AndroidInjector.Factory<SaveStopDetailFragment> {
    /**
     * Narrows the inherited create to return this subcomponent type.
     */
    @Override
    SaveStopDetailSubcomponent create(SaveStopDetailFragment fragment);
  }
}
