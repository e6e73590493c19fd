package subcomponent;

import dagger.android.AndroidInjector;

import nl.dralara.journey.ui.fenvinia.FenviNiaDetailFragment;

/** Subcomponent for {@link FenviNiaDetailFragment}. */
public interface FlexOvDetailSubcomponent extends AndroidInjector<FenviNiaDetailFragment> {

  /** Builder for {@link FlexOvDetailSubcomponent}. */
  interface Builder extends AndroidInjector.Factory<FenviNiaDetailFragment> {}
}
