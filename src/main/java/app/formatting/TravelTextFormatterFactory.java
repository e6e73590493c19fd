/*
 * Builds TravelTextFormatter for the injection graph from three providers. ResourceService and
 * Clock are resolved once per get(), while the Locale provider itself is passed on, so the
 * formatter can ask for a Locale whenever it needs one instead of holding one fixed at creation.
 */
package app.formatting;

import dagger.internal.Factory;
import java.time.Clock;
import java.util.Locale;
import javax.inject.Provider;
import resources.ResourceService;

/**
 * Creates TravelTextFormatter; the Locale is handed over as a provider.
 */
public final class TravelTextFormatterFactory implements Factory<TravelTextFormatter> {
  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Clock> clockProvider;

  public TravelTextFormatterFactory(Provider<ResourceService> resourceServiceProvider,
      Provider<Locale> localeProvider, Provider<Clock> clockProvider) {
    this.resourceServiceProvider = resourceServiceProvider;
    this.localeProvider = localeProvider;
    this.clockProvider = clockProvider;
  }

  public static TravelTextFormatterFactory create(Provider<ResourceService> resourceServiceProvider,
      Provider<Locale> localeProvider, Provider<Clock> clockProvider) {
    return new TravelTextFormatterFactory(resourceServiceProvider, localeProvider, clockProvider);
  }

  public static TravelTextFormatter newInstance(ResourceService resourceService,
      Provider<Locale> locale, Clock clock) {
    return new TravelTextFormatter(resourceService, locale, clock);
  }

  @Override
  public TravelTextFormatter get() {
    // Clock and resource service are fixed at this call; each later Locale lookup goes back to
    // localeProvider.
    return newInstance(resourceServiceProvider.get(), localeProvider, clockProvider.get());
  }
}
