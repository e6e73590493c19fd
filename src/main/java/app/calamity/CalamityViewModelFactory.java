/*
 * Dagger factory for CalamityViewModel. create stores providers for the CalamityRepository and the
 * ResourceService. get resolves both and passes them to the static provideService, which calls the
 * constructor with the repository first.
 */
package app.calamity;

import app.core.CalamityRepository;

import resources.ResourceService;

public final class CalamityViewModelFactory implements dagger.internal.Factory<CalamityViewModel> {
  private final javax.inject.Provider<CalamityRepository> repositoryProvider;

  private final javax.inject.Provider<ResourceService> resourceServiceProvider;

  /**
   * Only keeps the providers; nothing is resolved here, so creating the factory does no work on
   * either dependency.
   */
  public CalamityViewModelFactory(javax.inject.Provider<CalamityRepository> repositoryProvider,
      javax.inject.Provider<ResourceService> resourceServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public CalamityViewModel get() {
    // Both dependencies are resolved on each get, so every call yields a new view model.
    return provideService(repositoryProvider.get(), resourceServiceProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the shared instance in
   * CalamityDetailViewModelFactory.
   */
  public static CalamityViewModelFactory create(javax.inject.Provider<CalamityRepository> repositoryProvider,
      javax.inject.Provider<ResourceService> resourceServiceProvider) {
    return new CalamityViewModelFactory(repositoryProvider, resourceServiceProvider);
  }

  public static CalamityViewModel provideService(CalamityRepository repository,
      ResourceService resourceService) {
    // Kept static so callers holding the dependencies can skip the factory.
    return new CalamityViewModel(repository, resourceService);
  }
}
