/*
 * Declares the injector for HomeFragment: one of the nested factories builds it per fragment
 * instance, and its inherited inject method then fills that fragment's members.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.home.HomeFragment;

/** Subcomponent for {@link HomeFragment}. */
public interface HomeSubcomponent extends AndroidInjector<HomeFragment> {

  /** Factory for {@link HomeSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<HomeFragment> {}

  /** Builder for {@link HomeSubcomponent}: creates the subcomponent for one fragment. */
  interface HomeSubcomponentBuilder extends AndroidInjector.Factory<HomeFragment> {
    /**
     * Returns this subcomponent type rather than a bare AndroidInjector.
     */
    @Override
    HomeSubcomponent create(HomeFragment fragment);
  }
}
