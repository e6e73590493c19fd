package nl.dralara.features.ui.home;

import com.auth0.android.authentication.storage.SecureCredentialsManager;

import app.feature.EmojiSequenceDetector;

import app.core.AnalyticsTracker;
import app.core.SelmemexService;
import app.core.ConsentService;
import app.core.FeedbackPromptPolicy;
import app.core.HomeRepository;
import app.core.PlannerService;
import app.core.SettingsPermissionsService;

import javax.inject.Provider;

import app.formatting.TravelTextFormatter;

import app.prefs.AccountPreferences;
import app.prefs.AppPreferences;
import app.prefs.FeedbackPrefs;
import app.prefs.PaymentPreferences;

import resources.ErrorFormatterService;
import resources.ResourceService;

import dagger.internal.Factory;

/**
 * Provider-backed factory; every get() pulls a fresh value from each of the sixteen providers and
 * builds a new HomeViewModel.
 */
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  /**
   * Field names do not match their types, so rely on the generic type and the argument position,
   * not the name.
   */
  private final Provider<HomeRepository> repository;

  private final Provider<ResourceService> userRepository;

  private final Provider<SettingsPermissionsService> settingsRepository;

  private final Provider<PlannerService> planRepository;

  private final Provider<ErrorFormatterService> tokenStore;

  private final Provider<TravelTextFormatter> networkMonitor;

  private final Provider<AppPreferences> homeStore;

  private final Provider<PaymentPreferences> navigator;

  private final Provider<AccountPreferences> trainStore;

  private final Provider<FeedbackPrefs> stationStore;

  private final Provider<FeedbackPromptPolicy> useCase;

  private final Provider<ConsentService> reducer;

  private final Provider<SelmemexService.ConsentChecker> savedStateFactory;

  private final Provider<AnalyticsTracker> dispatcher;

  private final Provider<EmojiSequenceDetector> logger;

  private final Provider<SecureCredentialsManager> credentialsManager;

  public HomeViewModelFactory(
      Provider<HomeRepository> repository,
      Provider<ResourceService> userRepository,
      Provider<SettingsPermissionsService> settingsRepository,
      Provider<PlannerService> planRepository,
      Provider<ErrorFormatterService> tokenStore,
      Provider<TravelTextFormatter> networkMonitor,
      Provider<AppPreferences> homeStore,
      Provider<PaymentPreferences> navigator,
      Provider<AccountPreferences> trainStore,
      Provider<FeedbackPrefs> stationStore,
      Provider<FeedbackPromptPolicy> useCase,
      Provider<ConsentService> reducer,
      Provider<SelmemexService.ConsentChecker> savedStateFactory,
      Provider<AnalyticsTracker> dispatcher,
      Provider<EmojiSequenceDetector> logger,
      Provider<SecureCredentialsManager> credentialsManager) {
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

  public static HomeViewModelFactory create(Provider<HomeRepository> repository,
      Provider<ResourceService> userRepository,
      Provider<SettingsPermissionsService> settingsRepository,
      Provider<PlannerService> planRepository, Provider<ErrorFormatterService> tokenStore,
      Provider<TravelTextFormatter> networkMonitor, Provider<AppPreferences> homeStore,
      Provider<PaymentPreferences> navigator, Provider<AccountPreferences> trainStore,
      Provider<FeedbackPrefs> stationStore, Provider<FeedbackPromptPolicy> useCase,
      Provider<ConsentService> reducer, Provider<SelmemexService.ConsentChecker> savedStateFactory,
      Provider<AnalyticsTracker> dispatcher, Provider<EmojiSequenceDetector> logger,
      Provider<SecureCredentialsManager> credentialsManager) {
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
      ConsentService reducer, SelmemexService.ConsentChecker savedStateFactory, AnalyticsTracker dispatcher,
      EmojiSequenceDetector logger, SecureCredentialsManager credentialsManager) {
    // Same argument order as the fields; reordering here swaps dependencies without a compile
    // error only where types coincide.
    return new HomeViewModel(repository, userRepository, settingsRepository, planRepository, tokenStore, networkMonitor, homeStore, navigator, trainStore, stationStore, useCase, reducer, savedStateFactory, dispatcher, logger, credentialsManager);
  }
}
