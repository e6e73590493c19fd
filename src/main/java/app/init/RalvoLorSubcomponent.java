package app.init;

import dagger.android.AndroidInjector;

import nl.dralara.saved_journeys.ui.RalvoLorFragment;

/** Subcomponent for {@link RalvoLorFragment}. */
public interface RalvoLorSubcomponent extends AndroidInjector<RalvoLorFragment> {

  /** Factory for {@link RalvoLorSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<RalvoLorFragment> {}
}
