/*
 * Declares the Dagger Android injector that members-injects a HomeEditSaveLocationDetailFragment,
 * and nests two factory interfaces for building it.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.locations.save.detail.HomeEditSaveLocationDetailFragment;

/** Subcomponent for {@link HomeEditSaveLocationDetailFragment}. */
public interface HomeEditSaveLocationDetailSubcomponent extends AndroidInjector<HomeEditSaveLocationDetailFragment> {

  /** Factory for {@link HomeEditSaveLocationDetailSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<HomeEditSaveLocationDetailFragment> {}

  /** Builder for {@link HomeEditSaveLocationDetailSubcomponent}: creates the subcomponent for one fragment. */
  interface HomeEditSaveLocationDetailSubcomponentBuilder extends AndroidInjector.Factory<HomeEditSaveLocationDetailFragment> {
    /**
     * Narrows the return type so creating from one fragment yields this subcomponent, not a bare
     * AndroidInjector.
     */
    @Override
    HomeEditSaveLocationDetailSubcomponent create(HomeEditSaveLocationDetailFragment fragment);
  }
}
