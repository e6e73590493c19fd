/*
 * Dagger factory for ValidityService. create() stores providers for a Clock, a TravelTextFormatter
 * and a ResourceService, and get() resolves them and builds the service through newInstance.
 */
package ticketing;

import java.time.Clock;
import resources.ResourceService;
import app.formatting.TravelTextFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ValidityService from a fresh lookup of all three providers.
 */
public final class ValidityServiceFactory implements Factory<ValidityService> {
  /**
   * Yields the Clock that ValidityService reads to choose the current validity period.
   */
  private final Provider<Clock> clockProvider;

  /**
   * settingsProvider yields the TravelTextFormatter, passed as the second constructor argument.
   */
  private final Provider<TravelTextFormatter> settingsProvider;

  /**
   * Yields the ResourceService, the third constructor argument.
   */
  private final Provider<ResourceService> repositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public ValidityServiceFactory(Provider<Clock> clockProvider,
      Provider<TravelTextFormatter> settingsProvider,
      Provider<ResourceService> repositoryProvider) {
    this.clockProvider = clockProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ValidityServiceFactory create(Provider<Clock> clockProvider,
      Provider<TravelTextFormatter> settingsProvider,
      Provider<ResourceService> repositoryProvider) {
    return new ValidityServiceFactory(clockProvider, settingsProvider, repositoryProvider);
  }

  /**
   * Builds the service directly from resolved dependencies, in the order clock, formatter,
   * resources.
   */
  public static ValidityService newInstance(Clock clock,
      TravelTextFormatter travelTextFormatter, ResourceService resourceService) {
    return new ValidityService(clock, travelTextFormatter, resourceService);
  }

  @Override
  public ValidityService get() {
    // Provider order matches newInstance: clock, formatter, resources.
    return newInstance(clockProvider.get(), settingsProvider.get(), repositoryProvider.get());
  }
}
