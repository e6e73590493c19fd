/*
 * Declares the Dagger Android injector that members-injects a HomeEditSaveLocationSearchFragment,
 * and nests two factory interfaces for building it.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.locations.save.search.HomeEditSaveLocationSearchFragment;

/** Subcomponent for {@link HomeEditSaveLocationSearchFragment}. */
public interface HomeEditSaveLocationSearchSubcomponent extends AndroidInjector<HomeEditSaveLocationSearchFragment> {

  /** Factory for {@link HomeEditSaveLocationSearchSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<HomeEditSaveLocationSearchFragment> {}

  /** Builder for {@link HomeEditSaveLocationSearchSubcomponent}: creates the subcomponent for one fragment. */
  interface HomeEditSaveLocationSearchSubcomponentBuilder extends AndroidInjector.Factory<HomeEditSaveLocationSearchFragment> {
    /**
     * Narrows the return type so creating from one fragment yields this subcomponent, not a bare
     * AndroidInjector.
     */
    @Override
    HomeEditSaveLocationSearchSubcomponent create(HomeEditSaveLocationSearchFragment fragment);
  }
}
