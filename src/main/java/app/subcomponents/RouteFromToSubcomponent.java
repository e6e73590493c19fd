/*
 * Declares the AndroidInjector for RouteFromToFragment: a nested factory turns one fragment
 * instance into an injector whose inject method sets that fragment's members.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.user_route.route_locations.RouteFromToFragment;

/** Subcomponent for {@link RouteFromToFragment}. */
public interface RouteFromToSubcomponent extends AndroidInjector<RouteFromToFragment> {

  /** Factory for {@link RouteFromToSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<RouteFromToFragment> {}

  /** Builder for {@link RouteFromToSubcomponent}: creates the subcomponent for one fragment. */
  interface RouteFromToSubcomponentBuilder extends AndroidInjector.Factory<RouteFromToFragment> {
    /**
     * Narrows the inherited create so the result is typed as this subcomponent.
     */
    @Override
    RouteFromToSubcomponent create(RouteFromToFragment fragment);
  }
}
