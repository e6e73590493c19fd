/*
 * Dagger factory for ConsentService, which takes nine dependencies: the Context, BuildConfig,
 * ConsentConfig, the UserDataApi, SelmemexService.ConsentChecker, SelmemexService, AppPreferences,
 * ConsentPrefs and AnalyticsTracker. The constructor and create only store providers. get resolves
 * all nine in that order, and newInstance passes them by position to the ConsentService
 * constructor. Every get builds a new ConsentService, though the objects it receives may be shared
 * if their own bindings are scoped.
 */
package app.core;

import android.content.Context;
import app.api.UserDataApi;
import app.core.SelmemexService.ConsentChecker;
import app.feature.BuildConfig;
import app.prefs.AppPreferences;
import app.prefs.ConsentPrefs;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates ConsentService.
 */
public final class ConsentServiceFactory implements Factory<ConsentService> {
  private final Provider<Context> contextProvider;

  private final Provider<BuildConfig> buildConfigProvider;

  /**
   * Despite its name, supplies a ConsentConfig.
   */
  private final Provider<ConsentConfig> consentProviderProvider;

  /**
   * Supplies the UserDataApi.
   */
  private final Provider<UserDataApi> userApiServiceProvider;

  /**
   * Supplies SelmemexService.ConsentChecker, the type built by ConsentCheckerFactory.
   */
  private final Provider<ConsentChecker> consentStateProviderProvider;

  private final Provider<SelmemexService> selmemexServiceProvider;

  /**
   * Supplies AppPreferences.
   */
  private final Provider<AppPreferences> preferencesServiceProvider;

  /**
   * Supplies ConsentPrefs, the same type ConsentCheckerFactory receives.
   */
  private final Provider<ConsentPrefs> onboardingPrefsProvider;

  /**
   * Supplies the AnalyticsTracker built by AnalyticsTrackerFactory.
   */
  private final Provider<AnalyticsTracker> analyticsServiceProvider;

  /**
   * Only stores the providers; no dependency is created until get, so any failure while building a
   * dependency appears at get, not here.
   */
  public ConsentServiceFactory(Provider<Context> contextProvider,
      Provider<BuildConfig> buildConfigProvider, Provider<ConsentConfig> consentProviderProvider,
      Provider<UserDataApi> userApiServiceProvider,
      Provider<ConsentChecker> consentStateProviderProvider,
      Provider<SelmemexService> selmemexServiceProvider,
      Provider<AppPreferences> preferencesServiceProvider,
      Provider<ConsentPrefs> onboardingPrefsProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.consentProviderProvider = consentProviderProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.consentStateProviderProvider = consentStateProviderProvider;
    this.selmemexServiceProvider = selmemexServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.onboardingPrefsProvider = onboardingPrefsProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static ConsentServiceFactory create(Provider<Context> contextProvider,
      Provider<BuildConfig> buildConfigProvider, Provider<ConsentConfig> consentProviderProvider,
      Provider<UserDataApi> userApiServiceProvider,
      Provider<ConsentChecker> consentStateProviderProvider,
      Provider<SelmemexService> selmemexServiceProvider,
      Provider<AppPreferences> preferencesServiceProvider,
      Provider<ConsentPrefs> onboardingPrefsProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider) {
    return new ConsentServiceFactory(contextProvider, buildConfigProvider, consentProviderProvider,
        userApiServiceProvider, consentStateProviderProvider, selmemexServiceProvider,
        preferencesServiceProvider, onboardingPrefsProvider, analyticsServiceProvider);
  }

  /**
   * All nine parameter types differ, so passing them in the wrong order fails to compile rather
   * than wiring the wrong object.
   */
  public static ConsentService newInstance(Context context, BuildConfig buildConfig,
      ConsentConfig consentProvider, UserDataApi userApiService,
      ConsentChecker consentStateProvider, SelmemexService selmemexService,
      AppPreferences preferencesService, ConsentPrefs onboardingPrefs,
      AnalyticsTracker analyticsService) {
    return new ConsentService(context, buildConfig, consentProvider, userApiService,
        consentStateProvider, selmemexService, preferencesService, onboardingPrefs,
        analyticsService);
  }

  @Override
  public ConsentService get() {
    // The providers are called in parameter order; if one throws, the ones after it are never
    // resolved and no ConsentService is built.
    return newInstance(contextProvider.get(), buildConfigProvider.get(),
        consentProviderProvider.get(), userApiServiceProvider.get(),
        consentStateProviderProvider.get(), selmemexServiceProvider.get(),
        preferencesServiceProvider.get(), onboardingPrefsProvider.get(),
        analyticsServiceProvider.get());
  }
}
