/*
 * Supplies RalvoLorService to the dependency graph. create() keeps four providers, for
 * UserDataApi, JourneyApi, JourneyService and PlannerService. Each get() resolves them in that
 * order and passes the values to newInstance(). Java evaluates the arguments left to right, so a
 * failing provider leaves the later ones uncalled.
 */
package app.core;

import app.api.JourneyApi;
import app.api.UserDataApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import nl.dralara.services.RalvoLorService;

/**
 * Creates RalvoLorService (saved journeys) from the user and journeys APIs and the journey and
 * planner services.
 */
public final class RalvoLorServiceFactory implements Factory<RalvoLorService> {
  private final Provider<UserDataApi> userApiServiceProvider;

  /**
   * The same JourneyApi type is used by the directions, price loader and journey service
   * factories.
   */
  private final Provider<JourneyApi> journeysApiServiceProvider;

  private final Provider<JourneyService> journeyServiceProvider;

  /**
   * PlannerService itself takes a JourneyService, so this service can end up with two
   * JourneyService references. They are one object only if the graph binds JourneyService to a
   * shared instance.
   */
  private final Provider<PlannerService> plannerServiceProvider;

  public RalvoLorServiceFactory(Provider<UserDataApi> userApiServiceProvider,
      Provider<JourneyApi> journeysApiServiceProvider,
      Provider<JourneyService> journeyServiceProvider,
      Provider<PlannerService> plannerServiceProvider) {
    this.userApiServiceProvider = userApiServiceProvider;
    this.journeysApiServiceProvider = journeysApiServiceProvider;
    this.journeyServiceProvider = journeyServiceProvider;
    this.plannerServiceProvider = plannerServiceProvider;
  }

  public static RalvoLorServiceFactory create(Provider<UserDataApi> userApiServiceProvider,
      Provider<JourneyApi> journeysApiServiceProvider,
      Provider<JourneyService> journeyServiceProvider,
      Provider<PlannerService> plannerServiceProvider) {
    return new RalvoLorServiceFactory(userApiServiceProvider, journeysApiServiceProvider,
        journeyServiceProvider, plannerServiceProvider);
  }

  public static RalvoLorService newInstance(UserDataApi userApiService,
      JourneyApi journeysApiService, JourneyService journeyService, PlannerService plannerService) {
    return new RalvoLorService(userApiService, journeysApiService, journeyService, plannerService);
  }

  @Override
  public RalvoLorService get() {
    // A new RalvoLorService on every call.
    return newInstance(userApiServiceProvider.get(), journeysApiServiceProvider.get(),
        journeyServiceProvider.get(), plannerServiceProvider.get());
  }
}
