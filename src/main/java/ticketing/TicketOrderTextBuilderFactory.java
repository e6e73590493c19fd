/*
 * Dagger factory for TicketOrderTextBuilder, built from a ResourceService and a
 * JourneyTextFormatter. create() keeps the two providers. get() resolves them on each call and
 * passes them to newInstance, which only calls the constructor.
 */
package ticketing;

import app.core.JourneyTextFormatter;
import resources.ResourceService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() returns a new TicketOrderTextBuilder. sourceProvider supplies the ResourceService and
 * repositoryProvider the JourneyTextFormatter.
 */
public final class TicketOrderTextBuilderFactory implements Factory<TicketOrderTextBuilder> {
  private final Provider<ResourceService> sourceProvider;

  private final Provider<JourneyTextFormatter> repositoryProvider;

  public TicketOrderTextBuilderFactory(Provider<ResourceService> sourceProvider,
      Provider<JourneyTextFormatter> repositoryProvider) {
    this.sourceProvider = sourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Parameters come in the same order as in the constructor: the ResourceService provider first,
   * then the JourneyTextFormatter provider.
   */
  public static TicketOrderTextBuilderFactory create(Provider<ResourceService> sourceProvider,
      Provider<JourneyTextFormatter> repositoryProvider) {
    return new TicketOrderTextBuilderFactory(sourceProvider, repositoryProvider);
  }

  /**
   * Builds the text builder directly from resolved dependencies, without the providers.
   */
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
