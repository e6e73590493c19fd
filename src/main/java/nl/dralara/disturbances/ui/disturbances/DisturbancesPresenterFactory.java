package nl.dralara.disturbances.ui.disturbances;

import app.core.AnalyticsTracker;

import app.core.SelmemexService;

import d9.a_2;

import disturbances.DisturbanceRepository;

import w8.c_2;

/**
 * Every get() reads all three providers and builds a new DisturbancesSearchViewModel.
 */
public final class DisturbancesPresenterFactory implements c_2<DisturbancesSearchViewModel> {
  private final a_2<DisturbanceRepository> repositoryProvider;

  private final a_2<SelmemexService.ConsentChecker> settingsProvider;

  private final a_2<AnalyticsTracker> useCaseProvider;

  public DisturbancesPresenterFactory(a_2<DisturbanceRepository> repositoryProvider,
      a_2<SelmemexService.ConsentChecker> settingsProvider,
      a_2<AnalyticsTracker> useCaseProvider) {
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

  public static DisturbancesPresenterFactory create(
      a_2<DisturbanceRepository> repositoryProvider,
      a_2<SelmemexService.ConsentChecker> settingsProvider,
      a_2<AnalyticsTracker> useCaseProvider) {
    return new DisturbancesPresenterFactory(repositoryProvider, settingsProvider, useCaseProvider);
  }

  /**
   * Builds the view model directly from instances the caller already holds, without providers.
   */
  public static DisturbancesSearchViewModel newInstance(DisturbanceRepository repository,
      SelmemexService.ConsentChecker settings, AnalyticsTracker useCase) {
    return new DisturbancesSearchViewModel(repository, settings, useCase);
  }
}
