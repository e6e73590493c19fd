package subcomponent;

import dagger.android.AndroidInjector;

import injection.LegPageFragment;

/** Subcomponent for {@link LegPageFragment}. */
public interface LegPageSubcomponent extends AndroidInjector<LegPageFragment> {

  /** Builder for {@link LegPageSubcomponent}. */
  interface Builder extends AndroidInjector.Factory<LegPageFragment> {}
}
