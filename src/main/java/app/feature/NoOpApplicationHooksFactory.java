/*
 * Builds NoOpApplicationHooks for the injection graph from two providers held since construction;
 * create wraps the providers in a factory, and newRoute is the static path that builds one hooks
 * object from already resolved values. The factory keeps no state beyond the two providers.
 */
package app.feature;

import app.prefs.DeveloperPreferences;

import javax.inject.Provider;

import resources.ResourceService;

import dagger.internal.Factory;

public final class NoOpApplicationHooksFactory implements Factory<NoOpApplicationHooks> {
  private final Provider<ResourceService> repositoryProvider;

  private final Provider<DeveloperPreferences> detailsProvider;

  /**
   * The providers are stored unchecked; a null one fails only when get() is called.
   */
  public NoOpApplicationHooksFactory(Provider<ResourceService> repositoryProvider,
      Provider<DeveloperPreferences> detailsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.detailsProvider = detailsProvider;
  }

  public static NoOpApplicationHooksFactory create(Provider<ResourceService> repositoryProvider,
      Provider<DeveloperPreferences> detailsProvider) {
    return new NoOpApplicationHooksFactory(repositoryProvider, detailsProvider);
  }

  public static NoOpApplicationHooks newRoute(ResourceService repository,
      DeveloperPreferences details) {
    return new NoOpApplicationHooks(repository, details);
  }

  @Override
  public NoOpApplicationHooks get() {
    // Both providers are queried on every call, so each NoOpApplicationHooks gets whatever they
    // return at that moment. Nothing is cached here.
    return newRoute(repositoryProvider.get(), detailsProvider.get());
  }
}
