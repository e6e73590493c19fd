/*
 * Declares the injector for MelmeRix: create takes one instance and returns an injector whose
 * inherited inject fills its injected members.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.user_route.route_locations.MelmeRix;

/** Subcomponent for {@link MelmeRix}. */
public interface RouteViaSubcomponent extends AndroidInjector<MelmeRix> {

  /** Factory for {@link RouteViaSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<MelmeRix> {}

  /** Builder for {@link RouteViaSubcomponent}: creates the subcomponent for one fragment. */
  interface RouteViaSubcomponentBuilder extends AndroidInjector.Factory<MelmeRix> {
    /**
     * Overrides only to narrow the return type to this subcomponent.
     */
    @Override
    RouteViaSubcomponent create(MelmeRix fragment);
  }
}
