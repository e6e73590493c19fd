/*
 * Supplies price view models. Three providers are stored at construction and resolved only when
 * get() runs, then passed through newInstance(), which alone calls the PriceViewModel constructor.
 */
package nl.dralara.journey.ui.price;

import javax.inject.Provider;

import resources.ResourceService;

import app.core.JourneyPriceLoader;

import app.formatting.TravelTextFormatter;

import dagger.internal.Factory;

/**
 * Provider that builds a new PriceViewModel on every get() from three dependency providers.
 */
public final class PriceViewModelFactory implements Factory<PriceViewModel> {
  /**
   * Resolves the ResourceService given first. The field name does not reflect that type.
   */
  private final Provider<ResourceService> priceServiceProvider;

  /**
   * Supplies the JourneyPriceLoader, passed second.
   */
  private final Provider<JourneyPriceLoader> priceConfigProvider;

  private final Provider<TravelTextFormatter> preferencesProvider;

  public PriceViewModelFactory(Provider<ResourceService> priceServiceProvider,
      Provider<JourneyPriceLoader> priceConfigProvider,
      Provider<TravelTextFormatter> preferencesProvider) {
    this.priceServiceProvider = priceServiceProvider;
    this.priceConfigProvider = priceConfigProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static PriceViewModelFactory create(Provider<ResourceService> priceServiceProvider,
      Provider<JourneyPriceLoader> priceConfigProvider,
      Provider<TravelTextFormatter> preferencesProvider) {
    // Equivalent to the constructor, taking the providers in the same order. Nothing is resolved
    // here.
    return new PriceViewModelFactory(priceServiceProvider, priceConfigProvider, preferencesProvider);
  }

  /**
   * Builds the view model from already resolved dependencies, skipping the providers.
   */
  public static PriceViewModel newInstance(ResourceService priceService,
      JourneyPriceLoader priceConfig, TravelTextFormatter preferences) {
    // The order is service, loader, formatter. get() relies on the same order, so a change to the
    // PriceViewModel constructor has to be made in both places.
    return new PriceViewModel(priceService, priceConfig, preferences);
  }

  @Override
  public PriceViewModel get() {
    // Providers are queried again on every call, so each view model gets whatever those providers
    // currently return.
    return newInstance(priceServiceProvider.get(), priceConfigProvider.get(), preferencesProvider.get());
  }
}
