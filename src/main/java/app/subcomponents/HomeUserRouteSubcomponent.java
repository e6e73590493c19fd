/*
 * Declares the AndroidInjector for HomeUserRouteFragment: a nested factory receives the fragment
 * and returns an injector whose inject method sets the fragment's injected members.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.user_route.HomeUserRouteFragment;

/** Subcomponent for {@link HomeUserRouteFragment}. */
public interface HomeUserRouteSubcomponent extends AndroidInjector<HomeUserRouteFragment> {

  /** Factory for {@link HomeUserRouteSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<HomeUserRouteFragment> {}

  /** Builder for {@link HomeUserRouteSubcomponent}: creates the subcomponent for one fragment. */
  interface HomeUserRouteSubcomponentBuilder extends AndroidInjector.Factory<HomeUserRouteFragment> {
    /**
     * Narrows the inherited create so callers get this subcomponent type back.
     */
    @Override
    HomeUserRouteSubcomponent create(HomeUserRouteFragment fragment);
  }
}
