/*
 * Dagger factory for the nested SelmemexService.ConsentChecker. get resolves both providers, and
 * newInstance passes them to the constructor with the prefs first. Despite their names,
 * onboardingPrefsProvider supplies ConsentPrefs and consentProviderProvider supplies
 * ConsentConfig.
 */
package app.core;

import app.core.SelmemexService.ConsentChecker;
import app.prefs.ConsentPrefs;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates SelmemexService.ConsentChecker from the consent prefs and the consent config.
 */
public final class ConsentCheckerFactory implements Factory<ConsentChecker> {
  private final Provider<ConsentPrefs> onboardingPrefsProvider;

  private final Provider<ConsentConfig> consentProviderProvider;

  public ConsentCheckerFactory(Provider<ConsentPrefs> onboardingPrefsProvider,
      Provider<ConsentConfig> consentProviderProvider) {
    this.onboardingPrefsProvider = onboardingPrefsProvider;
    this.consentProviderProvider = consentProviderProvider;
  }

  public static ConsentCheckerFactory create(Provider<ConsentPrefs> onboardingPrefsProvider,
      Provider<ConsentConfig> consentProviderProvider) {
    return new ConsentCheckerFactory(onboardingPrefsProvider, consentProviderProvider);
  }

  public static ConsentChecker newInstance(ConsentPrefs onboardingPrefs,
      ConsentConfig consentProvider) {
    // Built without any SelmemexService object, which Java only allows for a static nested class.
    return new SelmemexService.ConsentChecker(onboardingPrefs, consentProvider);
  }

  @Override
  public ConsentChecker get() {
    // Both providers are resolved on every call, so each get returns a new checker.
    return newInstance(onboardingPrefsProvider.get(), consentProviderProvider.get());
  }
}
