package subcomponent;

import dagger.android.AndroidInjector;

import nl.dralara.journey.ui.rental.RentalFragment;

/** Subcomponent for {@link RentalFragment}. */
public interface RentalSubcomponent extends AndroidInjector<RentalFragment> {

  /** Builder for {@link RentalSubcomponent}. */
  interface Builder extends AndroidInjector.Factory<RentalFragment> {}
}
