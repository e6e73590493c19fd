/*
 * Declares the Dagger Android injector that members-injects a HomeEditSaveStopSearchFragment, and
 * nests two factory interfaces for building it.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.stop.save.HomeEditSaveStopSearchFragment;

/** Subcomponent for {@link HomeEditSaveStopSearchFragment}. */
public interface HomeEditSaveStopSearchSubcomponent extends AndroidInjector<HomeEditSaveStopSearchFragment> {

  /** Factory for {@link HomeEditSaveStopSearchSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<HomeEditSaveStopSearchFragment> {}

  /** Builder for {@link HomeEditSaveStopSearchSubcomponent}: creates the subcomponent for one fragment. */
  interface HomeEditSaveStopSearchSubcomponentBuilder extends AndroidInjector.Factory<HomeEditSaveStopSearchFragment> {
    /**
     * Narrows the return type so creating from one fragment yields this subcomponent.
     */
    @Override
    HomeEditSaveStopSearchSubcomponent create(HomeEditSaveStopSearchFragment fragment);
  }
}
