package subcomponent;

import dagger.android.AndroidInjector;

import nl.dralara.journey.ui.detail.DetailFragment;

/** Subcomponent for {@link DetailFragment}. */
public interface DetailSubcomponent extends AndroidInjector<DetailFragment> {

  /** Builder for {@link DetailSubcomponent}. */
  interface Builder extends AndroidInjector.Factory<DetailFragment> {}
}
