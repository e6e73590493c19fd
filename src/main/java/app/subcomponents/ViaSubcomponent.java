/*
 * Declares the injector for ViaFragment: create builds it per fragment instance, and the inherited
 * inject method then fills that fragment's injected members.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.locations.ViaFragment;

/** Subcomponent for {@link ViaFragment}. */
public interface ViaSubcomponent extends AndroidInjector<ViaFragment> {

  /** Factory for {@link ViaSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<ViaFragment> {}

  /** Builder for {@link ViaSubcomponent}: creates the subcomponent for one fragment. */
  interface ViaSubcomponentBuilder extends AndroidInjector.Factory<ViaFragment> {
    /**
     * Returns this subcomponent type rather than a bare AndroidInjector.
     */
    @Override
    ViaSubcomponent create(ViaFragment fragment);
  }
}
