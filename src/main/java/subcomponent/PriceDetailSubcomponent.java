package subcomponent;

import dagger.android.AndroidInjector;

import nl.dralara.journey.ui.price.PriceDetailFragment;

/** Subcomponent for {@link PriceDetailFragment}. */
public interface PriceDetailSubcomponent extends AndroidInjector<PriceDetailFragment> {

  /** Builder for {@link PriceDetailSubcomponent}. */
  interface Builder extends AndroidInjector.Factory<PriceDetailFragment> {}
}
