/*
 * Declares the Dagger Android injector that members-injects a HomeEditUserRouteFromToFragment, and
 * nests two factory interfaces for building it.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.user_route.route_locations.HomeEditUserRouteFromToFragment;

/** Subcomponent for {@link HomeEditUserRouteFromToFragment}. */
public interface HomeEditUserRouteFromToSubcomponent extends AndroidInjector<HomeEditUserRouteFromToFragment> {

  /** Factory for {@link HomeEditUserRouteFromToSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<HomeEditUserRouteFromToFragment> {}

  /** Builder for {@link HomeEditUserRouteFromToSubcomponent}: creates the subcomponent for one fragment. */
  interface HomeEditUserRouteFromToSubcomponentBuilder extends AndroidInjector.Factory<HomeEditUserRouteFromToFragment> {
    /**
     * Narrows the return type so creating from one fragment yields this subcomponent, not a bare
     * AndroidInjector.
     */
    @Override
    HomeEditUserRouteFromToSubcomponent create(HomeEditUserRouteFromToFragment fragment);
  }
}
