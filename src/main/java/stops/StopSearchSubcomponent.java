package stops;

import dagger.android.AndroidInjector;

import nl.dralara.stops.ui.search.StopSearchFragment;

/** Subcomponent for {@link StopSearchFragment}. */
public interface StopSearchSubcomponent extends AndroidInjector<StopSearchFragment> {

  /** Factory for {@link StopSearchSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<StopSearchFragment> {}
}
