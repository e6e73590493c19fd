/*
 * Declares the AndroidInjector for ViaContactsFragment: a nested factory turns one fragment
 * instance into an injector whose inject method fills its members.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.locations.contacts.ViaContactsFragment;

/** Subcomponent for {@link ViaContactsFragment}. */
public interface ViaContactsSubcomponent extends AndroidInjector<ViaContactsFragment> {

  /** Factory for {@link ViaContactsSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<ViaContactsFragment> {}

  /** Builder for {@link ViaContactsSubcomponent}: creates the subcomponent for one fragment. */
  interface ViaContactsSubcomponentBuilder extends AndroidInjector.Factory<ViaContactsFragment> {
    /**
     * Narrows the inherited create so the result is this subcomponent type.
     */
    @Override
    ViaContactsSubcomponent create(ViaContactsFragment fragment);
  }
}
