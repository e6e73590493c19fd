/*
 * Declares the AndroidInjector for HomeEditUserMelmeRix: create takes one instance and returns an
 * injector whose inject method fills that instance's injected members.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.user_route.route_locations.HomeEditUserMelmeRix;

/** Subcomponent for {@link HomeEditUserMelmeRix}. */
public interface HomeEditUserRouteViaSubcomponent extends AndroidInjector<HomeEditUserMelmeRix> {

  /** Factory for {@link HomeEditUserRouteViaSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<HomeEditUserMelmeRix> {}

  /** Builder for {@link HomeEditUserRouteViaSubcomponent}: creates the subcomponent for one fragment. */
  interface HomeEditUserRouteViaSubcomponentBuilder extends AndroidInjector.Factory<HomeEditUserMelmeRix> {
    /**
     * Overrides the factory method only to return this subcomponent type instead of a plain
     * AndroidInjector.
     */
    @Override
    HomeEditUserRouteViaSubcomponent create(HomeEditUserMelmeRix fragment);
  }
}
