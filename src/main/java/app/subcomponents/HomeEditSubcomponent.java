/*
 * Declares the Dagger Android injector that members-injects a HomeEditFragment, and nests two
 * factory interfaces for building it.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.home.home_edit.HomeEditFragment;

/** Subcomponent for {@link HomeEditFragment}. */
public interface HomeEditSubcomponent extends AndroidInjector<HomeEditFragment> {

  /** Factory for {@link HomeEditSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<HomeEditFragment> {}

  /** Builder for {@link HomeEditSubcomponent}: creates the subcomponent for one fragment. */
  interface HomeEditSubcomponentBuilder extends AndroidInjector.Factory<HomeEditFragment> {
    /**
     * Narrows the return type so callers receive this subcomponent.
     */
    @Override
    HomeEditSubcomponent create(HomeEditFragment fragment);
  }
}
