package nl.dralara.disturbances.ui.disturbancedetail;

import d9.a_2;

import disturbances.DisturbanceRepository;

import w8.c_2;

/**
 * Every get() reads the repository provider and builds a new DisturbanceDetailViewModel.
 */
public final class DisturbanceDetailFactory implements c_2<DisturbanceDetailViewModel> {
  private final a_2<DisturbanceRepository> provider;

  public DisturbanceDetailFactory(a_2<DisturbanceRepository> provider) {
    this.provider = provider;
  }

  @Override
  public DisturbanceDetailViewModel get() {
    return newInstance(provider.get());
  }

  public static DisturbanceDetailFactory create(a_2<DisturbanceRepository> provider) {
    return new DisturbanceDetailFactory(provider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds.
   */
  public static DisturbanceDetailViewModel newInstance(DisturbanceRepository repo) {
    return new DisturbanceDetailViewModel(repo);
  }
}
