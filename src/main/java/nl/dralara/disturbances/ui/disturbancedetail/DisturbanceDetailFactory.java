/*
 * Dagger factory that builds a DisturbanceDetailViewModel from a DisturbanceRepository. get reads
 * the provider on each call and hands the repository to newInstance, so every call yields a new
 * view model. create and newInstance build a factory or a view model directly.
 */
package nl.dralara.disturbances.ui.disturbancedetail;

import javax.inject.Provider;

import disturbances.DisturbanceRepository;

import dagger.internal.Factory;

public final class DisturbanceDetailFactory implements Factory<DisturbanceDetailViewModel> {
  private final Provider<DisturbanceRepository> provider;

  public DisturbanceDetailFactory(Provider<DisturbanceRepository> provider) {
    this.provider = provider;
  }

  @Override
  public DisturbanceDetailViewModel get() {
    return newInstance(provider.get());
  }

  public static DisturbanceDetailFactory create(Provider<DisturbanceRepository> provider) {
    return new DisturbanceDetailFactory(provider);
  }

  public static DisturbanceDetailViewModel newInstance(DisturbanceRepository repo) {
    return new DisturbanceDetailViewModel(repo);
  }
}
