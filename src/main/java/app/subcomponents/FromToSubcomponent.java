/*
 * Declares the Dagger Android injector that members-injects a FromToFragment, with two nested
 * factory interfaces.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.locations.FromToFragment;

/** Subcomponent for {@link FromToFragment}. */
public interface FromToSubcomponent extends AndroidInjector<FromToFragment> {

  /** Factory for {@link FromToSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<FromToFragment> {}

  /** Builder for {@link FromToSubcomponent}: creates the subcomponent for one fragment. */
  interface FromToSubcomponentBuilder extends AndroidInjector.Factory<FromToFragment> {
    /**
     * Narrows the return type so callers receive this subcomponent.
     */
    @Override
    FromToSubcomponent create(FromToFragment fragment);
  }
}
