/*
 * Declares the Dagger Android injector that members-injects a HomeEditSaveStopDetailFragment, and
 * nests two factory interfaces for building it.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.stop.save.HomeEditSaveStopDetailFragment;

/** Subcomponent for {@link HomeEditSaveStopDetailFragment}. */
public interface HomeEditSaveStopDetailSubcomponent extends AndroidInjector<HomeEditSaveStopDetailFragment> {

  /** Factory for {@link HomeEditSaveStopDetailSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<HomeEditSaveStopDetailFragment> {}

  /** Builder for {@link HomeEditSaveStopDetailSubcomponent}: creates the subcomponent for one fragment. */
  interface HomeEditSaveStopDetailSubcomponentBuilder extends AndroidInjector.Factory<HomeEditSaveStopDetailFragment> {
    /**
     * Narrows the return type so creating from one fragment yields this subcomponent.
     */
    @Override
    HomeEditSaveStopDetailSubcomponent create(HomeEditSaveStopDetailFragment fragment);
  }
}
