/*
 * Builds ConsentOnboardingViewModel instances for Dagger. The factory holds four providers, and
 * each get() asks every provider for a value and passes the four results to newInstance, which
 * calls the view model constructor. create wraps the constructor for callers that only have
 * providers, while newInstance serves callers that already hold the services.
 */
package nl.dralara.consent.ui.onboarding;

import app.core.ConsentConfig;
import app.core.ConsentService;
import app.core.SelmemexService;
import javax.inject.Provider;
import dagger.internal.Factory;
import resources.ResourceService;

public final class ConsentOnboardingFactory implements Factory<ConsentOnboardingViewModel> {
  private final Provider<ConsentConfig> consentConfigProvider;

  private final Provider<ConsentService> consentServiceProvider;

  private final Provider<SelmemexService> selmemexServiceProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  /**
   * The four providers must arrive in the same order newInstance takes its arguments: config,
   * consent, selmemex, resources.
   */
  public ConsentOnboardingFactory(Provider<ConsentConfig> arg0,
      Provider<ConsentService> arg1, Provider<SelmemexService> arg2,
      Provider<ResourceService> arg3) {
    this.consentConfigProvider = arg0;
    this.consentServiceProvider = arg1;
    this.selmemexServiceProvider = arg2;
    this.resourceServiceProvider = arg3;
  }

  @Override
  public ConsentOnboardingViewModel get() {
    // The providers are read on every call, in constructor order, so each get() returns a freshly
    // constructed view model; this factory caches nothing.
    return newInstance(this.consentConfigProvider.get(), this.consentServiceProvider.get(),
        this.selmemexServiceProvider.get(), this.resourceServiceProvider.get());
  }

  public static ConsentOnboardingFactory create(Provider<ConsentConfig> arg0,
      Provider<ConsentService> arg1, Provider<SelmemexService> arg2,
      Provider<ResourceService> arg3) {
    return new ConsentOnboardingFactory(arg0, arg1, arg2, arg3);
  }

  /**
   * Takes the services directly and skips the providers, so it can build a view model outside the
   * factory.
   */
  public static ConsentOnboardingViewModel newInstance(ConsentConfig consentConfig,
      ConsentService consentService, SelmemexService selmemex, ResourceService resources) {
    return new ConsentOnboardingViewModel(consentConfig, consentService, selmemex, resources);
  }
}
