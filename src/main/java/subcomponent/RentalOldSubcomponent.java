package subcomponent;

import dagger.android.AndroidInjector;

import nl.dralara.journey.ui.rental_old.RentalOldFragment;

/** Subcomponent for {@link RentalOldFragment}. */
public interface RentalOldSubcomponent extends AndroidInjector<RentalOldFragment> {

  /** Builder for {@link RentalOldSubcomponent}. */
  interface Builder extends AndroidInjector.Factory<RentalOldFragment> {}
}
