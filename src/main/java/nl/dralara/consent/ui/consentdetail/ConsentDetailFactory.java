package nl.dralara.consent.ui.consentdetail;

import d9.a_2;

import resources.ResourceService;

import app.core.SelmemexService;

import w8.c_2;

/**
 * Builds a ConsentDetailViewModel, resolving both providers again on every get call.
 */
public final class ConsentDetailFactory implements c_2<ConsentDetailViewModel> {
  private final a_2<SelmemexService> repositoryProvider;

  private final a_2<ResourceService> helperProvider;

  public ConsentDetailFactory(a_2<SelmemexService> repositoryProvider,
      a_2<ResourceService> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  public static ConsentDetailFactory create(a_2<SelmemexService> repositoryProvider,
      a_2<ResourceService> helperProvider) {
    return new ConsentDetailFactory(repositoryProvider, helperProvider);
  }

  /**
   * Static construction path usable without provider wrappers.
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
