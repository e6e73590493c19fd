/*
 * Declares the injector for HomeEditUserRouteFragment: its inherited inject method fills the
 * fragment's injected members, and either nested factory builds one such injector from a fragment
 * instance.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.user_route.HomeEditUserRouteFragment;

/** Subcomponent for {@link HomeEditUserRouteFragment}. */
public interface HomeEditUserRouteSubcomponent extends AndroidInjector<HomeEditUserRouteFragment> {

  /** Factory for {@link HomeEditUserRouteSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<HomeEditUserRouteFragment> {}

  /** Builder for {@link HomeEditUserRouteSubcomponent}: creates the subcomponent for one fragment. */
  interface HomeEditUserRouteSubcomponentBuilder extends AndroidInjector.Factory<HomeEditUserRouteFragment> {
    /**
     * Narrows the inherited return type, so the created injector is typed as this subcomponent
     * rather than a plain AndroidInjector.
     */
    @Override
    HomeEditUserRouteSubcomponent create(HomeEditUserRouteFragment fragment);
  }
}
