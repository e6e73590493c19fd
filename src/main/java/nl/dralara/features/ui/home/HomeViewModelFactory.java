package nl.dralara.features.ui.home;

import com.auth0.android.authentication.storage.e_2;

import app.logging.Logger;

import app.core.AnalyticsTracker;
import core.ConsentCheck;
import app.core.ConsentService;
import app.core.FeedbackPromptPolicy;
import app.core.HomeRepository;
import app.core.PlannerService;
import app.core.SettingsPermissionsService;

import d9.a_2;

import app.formatting.TravelTextFormatter;

import app.prefs.AccountPreferences;
import app.prefs.AppPreferences;
import app.prefs.FeedbackPrefs;
import app.prefs.PaymentPreferences;

import resources.ErrorFormatterService;
import resources.ResourceService;

import w8.c_2;

/**
 * Provider-backed factory; every get() pulls a fresh value from each of the sixteen providers and
 * builds a new HomeViewModel.
 */
public final class HomeViewModelFactory implements c_2<HomeViewModel> {
  /**
   * Field names do not match their types, so rely on the generic type and the argument position,
   * not the name.
   */
  private final a_2<HomeRepository> repository;

  private final a_2<ResourceService> userRepository;

  private final a_2<SettingsPermissionsService> settingsRepository;

  private final a_2<PlannerService> planRepository;

  private final a_2<ErrorFormatterService> tokenStore;

  private final a_2<TravelTextFormatter> networkMonitor;

  private final a_2<AppPreferences> homeStore;

  private final a_2<PaymentPreferences> navigator;

  private final a_2<AccountPreferences> trainStore;

  private final a_2<FeedbackPrefs> stationStore;

  private final a_2<FeedbackPromptPolicy> useCase;

  private final a_2<ConsentService> reducer;

  private final a_2<ConsentCheck.ConsentChecker> savedStateFactory;

  private final a_2<AnalyticsTracker> dispatcher;

  private final a_2<Logger> logger;

  private final a_2<e_2> credentialsManager;

  public HomeViewModelFactory(
      a_2<HomeRepository> repository,
      a_2<ResourceService> userRepository,
      a_2<SettingsPermissionsService> settingsRepository,
      a_2<PlannerService> planRepository,
      a_2<ErrorFormatterService> tokenStore,
      a_2<TravelTextFormatter> networkMonitor,
      a_2<AppPreferences> homeStore,
      a_2<PaymentPreferences> navigator,
      a_2<AccountPreferences> trainStore,
      a_2<FeedbackPrefs> stationStore,
      a_2<FeedbackPromptPolicy> useCase,
      a_2<ConsentService> reducer,
      a_2<ConsentCheck.ConsentChecker> savedStateFactory,
      a_2<AnalyticsTracker> dispatcher,
      a_2<Logger> logger,
      a_2<e_2> credentialsManager) {
    this.repository = repository;
    this.userRepository = userRepository;
    this.settingsRepository = settingsRepository;
    this.planRepository = planRepository;
    this.tokenStore = tokenStore;
    this.networkMonitor = networkMonitor;
    this.homeStore = homeStore;
    this.navigator = navigator;
    this.trainStore = trainStore;
    this.stationStore = stationStore;
    this.useCase = useCase;
    this.reducer = reducer;
    this.savedStateFactory = savedStateFactory;
    this.dispatcher = dispatcher;
    this.logger = logger;
    this.credentialsManager = credentialsManager;
  }

  @Override
  public HomeViewModel get() {
    // Argument order must match the HomeViewModel constructor exactly; several parameters share no
    // type overlap, but a reorder among same-typed ones would compile silently.
    return newInstance(repository.get(), userRepository.get(), settingsRepository.get(), planRepository.get(), tokenStore.get(), networkMonitor.get(), homeStore.get(), navigator.get(), trainStore.get(), stationStore.get(), useCase.get(), reducer.get(), savedStateFactory.get(), dispatcher.get(), logger.get(), credentialsManager.get());
  }

  public static HomeViewModelFactory create(a_2<HomeRepository> repository,
      a_2<ResourceService> userRepository,
      a_2<SettingsPermissionsService> settingsRepository,
      a_2<PlannerService> planRepository, a_2<ErrorFormatterService> tokenStore,
      a_2<TravelTextFormatter> networkMonitor, a_2<AppPreferences> homeStore,
      a_2<PaymentPreferences> navigator, a_2<AccountPreferences> trainStore,
      a_2<FeedbackPrefs> stationStore, a_2<FeedbackPromptPolicy> useCase,
      a_2<ConsentService> reducer, a_2<ConsentCheck.ConsentChecker> savedStateFactory,
      a_2<AnalyticsTracker> dispatcher, a_2<Logger> logger,
      a_2<e_2> credentialsManager) {
    return new HomeViewModelFactory(repository, userRepository, settingsRepository, planRepository, tokenStore, networkMonitor, homeStore, navigator, trainStore, stationStore, useCase, reducer, savedStateFactory, dispatcher, logger, credentialsManager);
  }

  /**
   * Builds the view model directly without providers, for callers that already hold the
   * dependencies.
   */
  public static HomeViewModel newInstance(HomeRepository repository,
      ResourceService userRepository, SettingsPermissionsService settingsRepository,
      PlannerService planRepository, ErrorFormatterService tokenStore,
      TravelTextFormatter networkMonitor, AppPreferences homeStore, PaymentPreferences navigator,
      AccountPreferences trainStore, FeedbackPrefs stationStore, FeedbackPromptPolicy useCase,
      ConsentService reducer, ConsentCheck.ConsentChecker savedStateFactory, AnalyticsTracker dispatcher,
      Logger logger, e_2 credentialsManager) {
    // Same argument order as the fields; reordering here swaps dependencies without a compile
    // error only where types coincide.
    return new HomeViewModel(repository, userRepository, settingsRepository, planRepository, tokenStore, networkMonitor, homeStore, navigator, trainStore, stationStore, useCase, reducer, savedStateFactory, dispatcher, logger, credentialsManager);
  }
}
