package stops;

import dagger.android.AndroidInjector;

import nl.dralara.stops.ui.details.StopDetailsFragment;

/** Subcomponent for {@link StopDetailsFragment}. */
public interface StopDetailsSubcomponent extends AndroidInjector<StopDetailsFragment> {

  /** Factory for {@link StopDetailsSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<StopDetailsFragment> {}
}
