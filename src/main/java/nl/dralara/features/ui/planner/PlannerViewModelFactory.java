package nl.dralara.features.ui.planner;

import app.core.AnalyticsTracker;
import core.ConsentCheck;
import app.core.PlannerService;

import d9.a_2;

import app.formatting.TravelTextFormatter;

import app.prefs.OnboardingPrefs;
import app.prefs.PlannerOptionsPrefs;

import resources.ResourceService;

import w8.c_2;

/**
 * Provider-backed factory; each get() builds a new PlannerViewModel, fetching each dependency at
 * that moment.
 */
public final class PlannerViewModelFactory implements c_2<PlannerViewModel> {
  /**
   * Names here do not describe contents; repository holds the text formatter and logger holds the
   * analytics tracker.
   */
  private final a_2<TravelTextFormatter> repository;

  private final a_2<PlannerService> planRepository;

  private final a_2<ResourceService> tokenStore;

  private final a_2<PlannerOptionsPrefs> stationStore;

  private final a_2<OnboardingPrefs> trainStore;

  private final a_2<ConsentCheck.ConsentChecker> savedStateFactory;

  private final a_2<AnalyticsTracker> logger;

  public PlannerViewModelFactory(a_2<TravelTextFormatter> repository,
      a_2<PlannerService> planRepository, a_2<ResourceService> tokenStore,
      a_2<PlannerOptionsPrefs> stationStore, a_2<OnboardingPrefs> trainStore,
      a_2<ConsentCheck.ConsentChecker> savedStateFactory, a_2<AnalyticsTracker> logger) {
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
    // Argument order must match the PlannerViewModel constructor; the types differ, so a swap
    // fails to compile.
    return newInstance(repository.get(), planRepository.get(), tokenStore.get(), stationStore.get(), trainStore.get(), savedStateFactory.get(), logger.get());
  }

  public static PlannerViewModelFactory create(a_2<TravelTextFormatter> repository,
      a_2<PlannerService> planRepository, a_2<ResourceService> tokenStore,
      a_2<PlannerOptionsPrefs> stationStore, a_2<OnboardingPrefs> trainStore,
      a_2<ConsentCheck.ConsentChecker> savedStateFactory, a_2<AnalyticsTracker> logger) {
    return new PlannerViewModelFactory(repository, planRepository, tokenStore, stationStore, trainStore, savedStateFactory, logger);
  }

  public static PlannerViewModel newInstance(TravelTextFormatter repository,
      PlannerService planRepository, ResourceService tokenStore,
      PlannerOptionsPrefs stationStore, OnboardingPrefs trainStore,
      ConsentCheck.ConsentChecker savedStateFactory, AnalyticsTracker logger) {
    return new PlannerViewModel(repository, planRepository, tokenStore, stationStore, trainStore, savedStateFactory, logger);
  }
}
