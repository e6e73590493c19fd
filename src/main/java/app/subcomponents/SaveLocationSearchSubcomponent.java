/*
 * Declares the injector for SaveLocationSearchFragment: create builds it for one fragment
 * instance, and the inherited inject method fills that fragment's injected members from the graph.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.locations.save.search.SaveLocationSearchFragment;

/** Subcomponent for {@link SaveLocationSearchFragment}. */
public interface SaveLocationSearchSubcomponent extends AndroidInjector<SaveLocationSearchFragment> {

  /** Factory for {@link SaveLocationSearchSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<SaveLocationSearchFragment> {}

  /** Builder for {@link SaveLocationSearchSubcomponent}: creates the subcomponent for one fragment. */
  interface SaveLocationSearchSubcomponentBuilder extends AndroidInjector.Factory<SaveLocationSearchFragment> {
    /**
     * Overrides only to narrow the return type, so callers need no cast to this subcomponent.
     */
    @Override
    SaveLocationSearchSubcomponent create(SaveLocationSearchFragment fragment);
  }
}
