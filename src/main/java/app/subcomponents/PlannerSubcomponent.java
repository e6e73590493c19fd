/*
 * Declares the injector for PlannerFragment: a nested factory builds it per fragment, and its
 * inherited inject method fills that fragment's injected members.
 */
package app.subcomponents;

import dagger.android.AndroidInjector;

import nl.dralara.features.ui.planner.PlannerFragment;

/** Subcomponent for {@link PlannerFragment}. */
public interface PlannerSubcomponent extends AndroidInjector<PlannerFragment> {

  /** Factory for {@link PlannerSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<PlannerFragment> {}

  /** Builder for {@link PlannerSubcomponent}: creates the subcomponent for one fragment. */
  interface PlannerSubcomponentBuilder extends AndroidInjector.Factory<PlannerFragment> {
    /**
     * Returns this subcomponent type rather than a bare AndroidInjector.
     */
    @Override
    PlannerSubcomponent create(PlannerFragment fragment);
  }
}
