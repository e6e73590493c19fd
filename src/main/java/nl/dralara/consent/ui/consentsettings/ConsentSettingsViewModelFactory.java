/*
 * Dependency-injection factory for ConsentSettingsViewModel. create wraps five providers. get asks
 * each provider for a value and hands the five to newInstance, which calls the view model
 * constructor directly. Each provider is tied to its constructor parameter by position and type
 * alone, so reordering arguments in any one of these methods mismatches them. Providers are read
 * only inside get, so their own scoping decides whether two view models share a dependency.
 */
package nl.dralara.consent.ui.consentsettings;

import javax.inject.Provider;

import resources.ResourceService;

import app.core.ConsentConfig;
import app.core.ConsentService;
import app.core.InstallIdProvider;
import app.core.SelmemexService;

import dagger.internal.Factory;

/**
 * Builds a ConsentSettingsViewModel from five providers, resolving each again on every get call.
 */
public final class ConsentSettingsViewModelFactory implements Factory<ConsentSettingsViewModel> {
  /**
   * This supplies the InstallIdProvider, the first constructor argument. Like the other fields
   * below, it goes by its type, not its name.
   */
  private final Provider<InstallIdProvider> settingsProvider;

  private final Provider<ConsentService> vendorProvider;

  private final Provider<SelmemexService> repositoryProvider;

  private final Provider<ResourceService> handlerProvider;

  private final Provider<ConsentConfig> dispatcherProvider;

  public ConsentSettingsViewModelFactory(Provider<InstallIdProvider> settingsProvider,
      Provider<ConsentService> vendorProvider, Provider<SelmemexService> repositoryProvider,
      Provider<ResourceService> handlerProvider, Provider<ConsentConfig> dispatcherProvider) {
    // The constructor only stores the providers and reads none of them, so a failing provider
    // shows up only when get is called.
    this.settingsProvider = settingsProvider;
    this.vendorProvider = vendorProvider;
    this.repositoryProvider = repositoryProvider;
    this.handlerProvider = handlerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * create only forwards to the constructor and exists as a static entry point. It gives the same
   * result as calling new directly.
   */
  public static ConsentSettingsViewModelFactory create(
      Provider<InstallIdProvider> settingsProvider, Provider<ConsentService> vendorProvider,
      Provider<SelmemexService> repositoryProvider, Provider<ResourceService> handlerProvider,
      Provider<ConsentConfig> dispatcherProvider) {
    return new ConsentSettingsViewModelFactory(settingsProvider, vendorProvider, repositoryProvider, handlerProvider, dispatcherProvider);
  }

  /**
   * Argument order must match the ConsentSettingsViewModel constructor: install ID, consent
   * service, Selmemex service, resources, config.
   */
  public static ConsentSettingsViewModel newInstance(InstallIdProvider settings,
      ConsentService vendor, SelmemexService repository, ResourceService handler,
      ConsentConfig dispatcher) {
    // No null checks are made: the constructor receives exactly what was passed in, including any
    // null a provider returned.
    return new ConsentSettingsViewModel(settings, vendor, repository, handler, dispatcher);
  }

  @Override
  public ConsentSettingsViewModel get() {
    // Providers are resolved in constructor order, so each get returns a freshly built view model.
    return newInstance(settingsProvider.get(), vendorProvider.get(), repositoryProvider.get(), handlerProvider.get(), dispatcherProvider.get());
  }
}
