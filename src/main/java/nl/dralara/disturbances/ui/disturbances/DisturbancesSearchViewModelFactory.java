/*
 * Injection factory for DisturbancesSearchViewModel, holding one provider each for the disturbance
 * repository, the consent checker and the analytics tracker. get resolves the providers at call
 * time and passes the values to newInstance, so nothing is cached between calls. create is a
 * static route to the constructor.
 */
package nl.dralara.disturbances.ui.disturbances;

import app.core.AnalyticsTracker;

import app.core.SelmemexService;

import javax.inject.Provider;

import disturbances.DisturbanceRepository;

import dagger.internal.Factory;

/**
 * Every get() reads all three providers and builds a new DisturbancesSearchViewModel.
 */
public final class DisturbancesSearchViewModelFactory implements Factory<DisturbancesSearchViewModel> {
  /**
   * The fields are final and set once, so a factory always draws from the same three providers.
   */
  private final Provider<DisturbanceRepository> repositoryProvider;

  private final Provider<SelmemexService.ConsentChecker> settingsProvider;

  private final Provider<AnalyticsTracker> useCaseProvider;

  public DisturbancesSearchViewModelFactory(Provider<DisturbanceRepository> repositoryProvider,
      Provider<SelmemexService.ConsentChecker> settingsProvider,
      Provider<AnalyticsTracker> useCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DisturbancesSearchViewModel get() {
    // The arguments go to the constructor in the order repository, consent checker, analytics
    // tracker.
    return newInstance(repositoryProvider.get(), settingsProvider.get(), useCaseProvider.get());
  }

  public static DisturbancesSearchViewModelFactory create(
      Provider<DisturbanceRepository> repositoryProvider,
      Provider<SelmemexService.ConsentChecker> settingsProvider,
      Provider<AnalyticsTracker> useCaseProvider) {
    // No provider is read here. A provider that would fail does so only when get is called.
    return new DisturbancesSearchViewModelFactory(repositoryProvider, settingsProvider, useCaseProvider);
  }

  /**
   * Builds the view model directly from instances the caller already holds, without providers.
   */
  public static DisturbancesSearchViewModel newInstance(DisturbanceRepository repository,
      SelmemexService.ConsentChecker settings, AnalyticsTracker useCase) {
    return new DisturbancesSearchViewModel(repository, settings, useCase);
  }
}
