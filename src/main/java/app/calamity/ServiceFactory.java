package app.calamity;

import app.core.CalamityRepository;

import service.ResourceService;

public final class ServiceFactory implements w8.c_2<CalamityViewModel> {
  private final d9.a_2<CalamityRepository> repositoryProvider;

  private final d9.a_2<ResourceService> resourceServiceProvider;

  public ServiceFactory(d9.a_2<CalamityRepository> repositoryProvider,
      d9.a_2<ResourceService> resourceServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public CalamityViewModel get() {
    // Both dependencies are resolved on each get, so every call yields a new view model.
    return provideService(repositoryProvider.get(), resourceServiceProvider.get());
  }

  public static ServiceFactory create(d9.a_2<CalamityRepository> repositoryProvider,
      d9.a_2<ResourceService> resourceServiceProvider) {
    return new ServiceFactory(repositoryProvider, resourceServiceProvider);
  }

  public static CalamityViewModel provideService(CalamityRepository repository,
      ResourceService resourceService) {
    // Kept static so callers holding the dependencies can skip the factory.
    return new CalamityViewModel(repository, resourceService);
  }
}
