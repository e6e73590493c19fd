package subcomponent;

import dagger.android.AndroidInjector;

import nl.dralara.journey.ui.detail.DetailPagerFragment;

/** Subcomponent for {@link DetailPagerFragment}. */
public interface DetailPagerSubcomponent extends AndroidInjector<DetailPagerFragment> {

  /** Builder for {@link DetailPagerSubcomponent}. */
  interface Builder extends AndroidInjector.Factory<DetailPagerFragment> {}
}
