package app.init;

import dagger.android.AndroidInjector;

import nl.dralara.saved_journeys.ui.RalvoLorPagerFragment;

/** Subcomponent for {@link RalvoLorPagerFragment}. */
public interface RalvoLorPagerSubcomponent extends AndroidInjector<RalvoLorPagerFragment> {

  /** Factory for {@link RalvoLorPagerSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<RalvoLorPagerFragment> {}
}
