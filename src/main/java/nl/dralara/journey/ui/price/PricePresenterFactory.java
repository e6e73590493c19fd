package nl.dralara.journey.ui.price;

import d9.a_2;

import resources.ResourceService;

import app.core.JourneyPriceLoader;

import app.formatting.TravelTextFormatter;

import w8.c_2;

/**
 * Provider that builds a new PriceViewModel on every get() from three dependency providers.
 */
public final class PricePresenterFactory implements c_2<PriceViewModel> {
  private final a_2<ResourceService> priceServiceProvider;

  private final a_2<JourneyPriceLoader> priceConfigProvider;

  private final a_2<TravelTextFormatter> preferencesProvider;

  public PricePresenterFactory(a_2<ResourceService> priceServiceProvider,
      a_2<JourneyPriceLoader> priceConfigProvider,
      a_2<TravelTextFormatter> preferencesProvider) {
    this.priceServiceProvider = priceServiceProvider;
    this.priceConfigProvider = priceConfigProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static PricePresenterFactory create(a_2<ResourceService> priceServiceProvider,
      a_2<JourneyPriceLoader> priceConfigProvider,
      a_2<TravelTextFormatter> preferencesProvider) {
    return new PricePresenterFactory(priceServiceProvider, priceConfigProvider, preferencesProvider);
  }

  /**
   * Builds the view model from already resolved dependencies, skipping the providers.
   */
  public static PriceViewModel newInstance(ResourceService priceService,
      JourneyPriceLoader priceConfig, TravelTextFormatter preferences) {
    return new PriceViewModel(priceService, priceConfig, preferences);
  }

  @Override
  public PriceViewModel get() {
    // Providers are queried again on every call, so each view model gets whatever those providers
    // currently return.
    return newInstance(priceServiceProvider.get(), priceConfigProvider.get(), preferencesProvider.get());
  }
}
