/*
 * Builds a PlannerViewModel from seven Provider-held dependencies. get resolves each provider once
 * and passes the values to newInstance, which calls the constructor; create is a static shortcut
 * for this factory's constructor. The order is TravelTextFormatter, PlannerService,
 * ResourceService, PlannerOptionsPrefs, OnboardingPrefs, SelmemexService.ConsentChecker,
 * AnalyticsTracker. That order is shared by all four places, so they must change together.
 */
package nl.dralara.features.ui.planner;

import app.core.AnalyticsTracker;
import app.core.SelmemexService;
import app.core.PlannerService;

import javax.inject.Provider;

import app.formatting.TravelTextFormatter;

import app.prefs.OnboardingPrefs;
import app.prefs.PlannerOptionsPrefs;

import resources.ResourceService;

import dagger.internal.Factory;

public final class PlannerViewModelFactory implements Factory<PlannerViewModel> {
  /**
   * Field names follow position, not type. For example, repository holds the TravelTextFormatter
   * provider, trainStore the OnboardingPrefs, savedStateFactory the ConsentChecker and logger the
   * AnalyticsTracker.
   */
  private final Provider<TravelTextFormatter> repository;

  private final Provider<PlannerService> planRepository;

  private final Provider<ResourceService> tokenStore;

  private final Provider<PlannerOptionsPrefs> stationStore;

  private final Provider<OnboardingPrefs> trainStore;

  private final Provider<SelmemexService.ConsentChecker> savedStateFactory;

  private final Provider<AnalyticsTracker> logger;

  public PlannerViewModelFactory(Provider<TravelTextFormatter> repository,
      Provider<PlannerService> planRepository, Provider<ResourceService> tokenStore,
      Provider<PlannerOptionsPrefs> stationStore, Provider<OnboardingPrefs> trainStore,
      Provider<SelmemexService.ConsentChecker> savedStateFactory, Provider<AnalyticsTracker> logger) {
    this.repository = repository;
    this.planRepository = planRepository;
    this.tokenStore = tokenStore;
    this.stationStore = stationStore;
    this.trainStore = trainStore;
    this.savedStateFactory = savedStateFactory;
    this.logger = logger;
  }

  @Override
  public PlannerViewModel get() {
    // Each call yields a new PlannerViewModel; a provider that throws stops the build.
    return newInstance(repository.get(), planRepository.get(), tokenStore.get(), stationStore.get(), trainStore.get(), savedStateFactory.get(), logger.get());
  }

  public static PlannerViewModelFactory create(Provider<TravelTextFormatter> repository,
      Provider<PlannerService> planRepository, Provider<ResourceService> tokenStore,
      Provider<PlannerOptionsPrefs> stationStore, Provider<OnboardingPrefs> trainStore,
      Provider<SelmemexService.ConsentChecker> savedStateFactory, Provider<AnalyticsTracker> logger) {
    return new PlannerViewModelFactory(repository, planRepository, tokenStore, stationStore, trainStore, savedStateFactory, logger);
  }

  public static PlannerViewModel newInstance(TravelTextFormatter repository,
      PlannerService planRepository, ResourceService tokenStore,
      PlannerOptionsPrefs stationStore, OnboardingPrefs trainStore,
      SelmemexService.ConsentChecker savedStateFactory, AnalyticsTracker logger) {
    return new PlannerViewModel(repository, planRepository, tokenStore, stationStore, trainStore, savedStateFactory, logger);
  }
}
