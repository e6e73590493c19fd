/*
 * Declares the Dagger Android injector that members-injects a FromToContactsFragment, and nests
 * two factory interfaces for building it.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.locations.contacts.FromToContactsFragment;

/** Subcomponent for {@link FromToContactsFragment}. */
public interface FromToContactsSubcomponent extends AndroidInjector<FromToContactsFragment> {

  /** Factory for {@link FromToContactsSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<FromToContactsFragment> {}

  /** Builder for {@link FromToContactsSubcomponent}: creates the subcomponent for one fragment. */
  interface FromToContactsSubcomponentBuilder extends AndroidInjector.Factory<FromToContactsFragment> {
    /**
     * Narrows the return type so creating from one fragment yields this subcomponent.
     */
    @Override
    FromToContactsSubcomponent create(FromToContactsFragment fragment);
  }
}
