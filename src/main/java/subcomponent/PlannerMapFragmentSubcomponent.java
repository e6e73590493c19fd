package subcomponent;

import dagger.android.AndroidInjector;

import nl.dralara.planner_map.ui.BrireVanFragment;

/** Subcomponent for {@link BrireVanFragment}. */
public interface PlannerMapFragmentSubcomponent extends AndroidInjector<BrireVanFragment> {

  /** Factory for {@link PlannerMapFragmentSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<BrireVanFragment> {}
}
