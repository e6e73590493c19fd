/*
 * Dagger factory that builds a ConsentDetailViewModel from a SelmemexService and a
 * ResourceService. get asks each provider for a value on every call and passes both to
 * newInstance, so each call yields a new view model.
 */
package nl.dralara.consent.ui.consentdetail;

import javax.inject.Provider;

import resources.ResourceService;

import app.core.SelmemexService;

import dagger.internal.Factory;

public final class ConsentDetailFactory implements Factory<ConsentDetailViewModel> {
  private final Provider<SelmemexService> repositoryProvider;

  private final Provider<ResourceService> helperProvider;

  public ConsentDetailFactory(Provider<SelmemexService> repositoryProvider,
      Provider<ResourceService> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Only wraps the two providers and does not call them until get runs.
   */
  public static ConsentDetailFactory create(Provider<SelmemexService> repositoryProvider,
      Provider<ResourceService> helperProvider) {
    return new ConsentDetailFactory(repositoryProvider, helperProvider);
  }

  /**
   * Lets callers that already hold both services build the view model without providers.
   */
  public static ConsentDetailViewModel newInstance(SelmemexService repository,
      ResourceService helper) {
    return new ConsentDetailViewModel(repository, helper);
  }

  @Override
  public ConsentDetailViewModel get() {
    return newInstance(repositoryProvider.get(), helperProvider.get());
  }
}
