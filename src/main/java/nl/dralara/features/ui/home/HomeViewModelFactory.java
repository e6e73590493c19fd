/*
 * Builds a HomeViewModel from sixteen dependencies, each held as a javax.inject Provider. create
 * wraps the providers in a factory, get pulls one value from every provider and passes the values
 * to newInstance, and newInstance calls the HomeViewModel constructor. The argument order is
 * identical in the constructor, create, get and newInstance. Adding, removing or reordering a
 * dependency therefore means changing all four together, or values land in the wrong constructor
 * slot.
 */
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
 * Every get call builds a new HomeViewModel. Whether its dependencies are new as well depends on
 * how each Provider is scoped, which this class does not decide.
 */
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  /**
   * Providers are stored unresolved, so no dependency is created until get runs.
   */
  private final Provider<HomeRepository> homeRepository;

  private final Provider<ResourceService> resourceService;

  private final Provider<SettingsPermissionsService> settingsPermissionsService;

  private final Provider<PlannerService> plannerService;

  private final Provider<ErrorFormatterService> errorFormatterService;

  private final Provider<TravelTextFormatter> travelTextFormatter;

  private final Provider<AppPreferences> appPreferences;

  private final Provider<PaymentPreferences> paymentPreferences;

  private final Provider<AccountPreferences> accountPreferences;

  private final Provider<FeedbackPrefs> feedbackPrefs;

  private final Provider<FeedbackPromptPolicy> feedbackPromptPolicy;

  private final Provider<ConsentService> consentService;

  /**
   * ConsentChecker nested in SelmemexService, a separate type from the ConsentService above; the
   * view model receives both.
   */
  private final Provider<SelmemexService.ConsentChecker> consentChecker;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<EmojiSequenceDetector> emojiSequenceDetector;

  private final Provider<SecureCredentialsManager> credentialsManager;

  /**
   * Stores the providers without calling them, so a provider that cannot supply a value fails only
   * later, when get runs.
   */
  public HomeViewModelFactory(
      Provider<HomeRepository> homeRepository,
      Provider<ResourceService> resourceService,
      Provider<SettingsPermissionsService> settingsPermissionsService,
      Provider<PlannerService> plannerService,
      Provider<ErrorFormatterService> errorFormatterService,
      Provider<TravelTextFormatter> travelTextFormatter,
      Provider<AppPreferences> appPreferences,
      Provider<PaymentPreferences> paymentPreferences,
      Provider<AccountPreferences> accountPreferences,
      Provider<FeedbackPrefs> feedbackPrefs,
      Provider<FeedbackPromptPolicy> feedbackPromptPolicy,
      Provider<ConsentService> consentService,
      Provider<SelmemexService.ConsentChecker> consentChecker,
      Provider<AnalyticsTracker> analyticsTracker,
      Provider<EmojiSequenceDetector> emojiSequenceDetector,
      Provider<SecureCredentialsManager> credentialsManager) {
    this.homeRepository = homeRepository;
    this.resourceService = resourceService;
    this.settingsPermissionsService = settingsPermissionsService;
    this.plannerService = plannerService;
    this.errorFormatterService = errorFormatterService;
    this.travelTextFormatter = travelTextFormatter;
    this.appPreferences = appPreferences;
    this.paymentPreferences = paymentPreferences;
    this.accountPreferences = accountPreferences;
    this.feedbackPrefs = feedbackPrefs;
    this.feedbackPromptPolicy = feedbackPromptPolicy;
    this.consentService = consentService;
    this.consentChecker = consentChecker;
    this.analyticsTracker = analyticsTracker;
    this.emojiSequenceDetector = emojiSequenceDetector;
    this.credentialsManager = credentialsManager;
  }

  @Override
  public HomeViewModel get() {
    // Providers are read in parameter order. For example, the sixth value, from
    // travelTextFormatter, lands in the sixth constructor slot of HomeViewModel. If any provider
    // throws, the build stops and no view model is returned.
    return newInstance(homeRepository.get(), resourceService.get(), settingsPermissionsService.get(), plannerService.get(), errorFormatterService.get(), travelTextFormatter.get(), appPreferences.get(), paymentPreferences.get(), accountPreferences.get(), feedbackPrefs.get(), feedbackPromptPolicy.get(), consentService.get(), consentChecker.get(), analyticsTracker.get(), emojiSequenceDetector.get(), credentialsManager.get());
  }

  /**
   * Static entry point that behaves exactly like the constructor; it keeps the same
   * sixteen-provider order.
   */
  public static HomeViewModelFactory create(Provider<HomeRepository> homeRepository,
      Provider<ResourceService> resourceService,
      Provider<SettingsPermissionsService> settingsPermissionsService,
      Provider<PlannerService> plannerService, Provider<ErrorFormatterService> errorFormatterService,
      Provider<TravelTextFormatter> travelTextFormatter, Provider<AppPreferences> appPreferences,
      Provider<PaymentPreferences> paymentPreferences, Provider<AccountPreferences> accountPreferences,
      Provider<FeedbackPrefs> feedbackPrefs, Provider<FeedbackPromptPolicy> feedbackPromptPolicy,
      Provider<ConsentService> consentService, Provider<SelmemexService.ConsentChecker> consentChecker,
      Provider<AnalyticsTracker> analyticsTracker, Provider<EmojiSequenceDetector> emojiSequenceDetector,
      Provider<SecureCredentialsManager> credentialsManager) {
    return new HomeViewModelFactory(homeRepository, resourceService, settingsPermissionsService, plannerService, errorFormatterService, travelTextFormatter, appPreferences, paymentPreferences, accountPreferences, feedbackPrefs, feedbackPromptPolicy, consentService, consentChecker, analyticsTracker, emojiSequenceDetector, credentialsManager);
  }

  /**
   * Builds the view model from ready instances rather than Providers, for callers that already
   * hold the dependencies. get delegates here, so both paths construct the view model the same
   * way.
   */
  public static HomeViewModel newInstance(HomeRepository homeRepository,
      ResourceService resourceService, SettingsPermissionsService settingsPermissionsService,
      PlannerService plannerService, ErrorFormatterService errorFormatterService,
      TravelTextFormatter travelTextFormatter, AppPreferences appPreferences, PaymentPreferences paymentPreferences,
      AccountPreferences accountPreferences, FeedbackPrefs feedbackPrefs, FeedbackPromptPolicy feedbackPromptPolicy,
      ConsentService consentService, SelmemexService.ConsentChecker consentChecker, AnalyticsTracker analyticsTracker,
      EmojiSequenceDetector emojiSequenceDetector, SecureCredentialsManager credentialsManager) {
    return new HomeViewModel(homeRepository, resourceService, settingsPermissionsService, plannerService, errorFormatterService, travelTextFormatter, appPreferences, paymentPreferences, accountPreferences, feedbackPrefs, feedbackPromptPolicy, consentService, consentChecker, analyticsTracker, emojiSequenceDetector, credentialsManager);
  }
}
