package ticketing;

import j$.time.Clock;
import resources.ResourceService;
import app.formatting.TravelTextFormatter;

/**
 * Each get() builds a new ValidityService from a fresh lookup of all three providers.
 */
public final class ClockServiceFactory implements w8.c_2<ValidityService> {
  private final d9.a_2<Clock> clockProvider;

  /**
   * settingsProvider yields the TravelTextFormatter, passed as the second constructor argument.
   */
  private final d9.a_2<TravelTextFormatter> settingsProvider;

  private final d9.a_2<ResourceService> repositoryProvider;

  public ClockServiceFactory(d9.a_2<Clock> clockProvider,
      d9.a_2<TravelTextFormatter> settingsProvider,
      d9.a_2<ResourceService> repositoryProvider) {
    this.clockProvider = clockProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ClockServiceFactory create(d9.a_2<Clock> clockProvider,
      d9.a_2<TravelTextFormatter> settingsProvider,
      d9.a_2<ResourceService> repositoryProvider) {
    return new ClockServiceFactory(clockProvider, settingsProvider, repositoryProvider);
  }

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
