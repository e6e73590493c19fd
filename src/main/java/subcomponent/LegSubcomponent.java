package subcomponent;

import dagger.android.AndroidInjector;

import nl.dralara.journey.ui.leg.LegFragment;

/** Subcomponent for {@link LegFragment}. */
public interface LegSubcomponent extends AndroidInjector<LegFragment> {

  /** Builder for {@link LegSubcomponent}. */
  interface Builder extends AndroidInjector.Factory<LegFragment> {}
}
