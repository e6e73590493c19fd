package ticketing;

import app.core.JourneyTextFormatter;
import resources.ResourceService;

/**
 * Each get() returns a new TicketOrderTextBuilder. sourceProvider supplies the ResourceService and
 * repositoryProvider the JourneyTextFormatter.
 */
public final class DataRepositoryFactory implements w8.c_2<TicketOrderTextBuilder> {
  private final d9.a_2<ResourceService> sourceProvider;

  private final d9.a_2<JourneyTextFormatter> repositoryProvider;

  public DataRepositoryFactory(d9.a_2<ResourceService> sourceProvider,
      d9.a_2<JourneyTextFormatter> repositoryProvider) {
    this.sourceProvider = sourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static DataRepositoryFactory create(d9.a_2<ResourceService> sourceProvider,
      d9.a_2<JourneyTextFormatter> repositoryProvider) {
    return new DataRepositoryFactory(sourceProvider, repositoryProvider);
  }

  public static TicketOrderTextBuilder newInstance(ResourceService resourceService,
      JourneyTextFormatter journeyTextFormatter) {
    return new TicketOrderTextBuilder(resourceService, journeyTextFormatter);
  }

  @Override
  public TicketOrderTextBuilder get() {
    // Argument order must follow the constructor: resources first, formatter second.
    return newInstance(sourceProvider.get(), repositoryProvider.get());
  }
}
