/*
 * Declares the injector for SaveStopSearchFragment: create turns one fragment instance into an
 * injector whose inherited inject method fills that fragment's injected members.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.stop.save.SaveStopSearchFragment;

/** Subcomponent for {@link SaveStopSearchFragment}. */
public interface SaveStopSearchSubcomponent extends AndroidInjector<SaveStopSearchFragment> {

  /** Factory for {@link SaveStopSearchSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<SaveStopSearchFragment> {}

  /** Builder for {@link SaveStopSearchSubcomponent}: creates the subcomponent for one fragment. */
  interface SaveStopSearchSubcomponentBuilder extends AndroidInjector.Factory<SaveStopSearchFragment> {
    /**
     * Returns this subcomponent type rather than a plain AndroidInjector.
     */
    @Override
    SaveStopSearchSubcomponent create(SaveStopSearchFragment fragment);
  }
}
