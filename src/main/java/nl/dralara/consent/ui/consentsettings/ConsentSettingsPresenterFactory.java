package nl.dralara.consent.ui.consentsettings;

import d9.a_2;

import resources.ResourceService;

import app.core.ConsentConfig;
import app.core.ConsentService;
import app.core.InstallIdProvider;
import app.core.SelmemexService;

import w8.c_2;

/**
 * Builds a ConsentSettingsViewModel from five providers, resolving each again on every get call.
 */
public final class ConsentSettingsPresenterFactory implements c_2<ConsentSettingsViewModel> {
  private final a_2<InstallIdProvider> settingsProvider;

  private final a_2<ConsentService> vendorProvider;

  private final a_2<SelmemexService> repositoryProvider;

  private final a_2<ResourceService> handlerProvider;

  private final a_2<ConsentConfig> dispatcherProvider;

  public ConsentSettingsPresenterFactory(a_2<InstallIdProvider> settingsProvider,
      a_2<ConsentService> vendorProvider, a_2<SelmemexService> repositoryProvider,
      a_2<ResourceService> handlerProvider, a_2<ConsentConfig> dispatcherProvider) {
    this.settingsProvider = settingsProvider;
    this.vendorProvider = vendorProvider;
    this.repositoryProvider = repositoryProvider;
    this.handlerProvider = handlerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ConsentSettingsPresenterFactory create(
      a_2<InstallIdProvider> settingsProvider, a_2<ConsentService> vendorProvider,
      a_2<SelmemexService> repositoryProvider, a_2<ResourceService> handlerProvider,
      a_2<ConsentConfig> dispatcherProvider) {
    return new ConsentSettingsPresenterFactory(settingsProvider, vendorProvider, repositoryProvider, handlerProvider, dispatcherProvider);
  }

  /**
   * Argument order must match the ConsentSettingsViewModel constructor: install ID, consent
   * service, Selmemex service, resources, config.
   */
  public static ConsentSettingsViewModel newInstance(InstallIdProvider settings,
      ConsentService vendor, SelmemexService repository, ResourceService handler,
      ConsentConfig dispatcher) {
    return new ConsentSettingsViewModel(settings, vendor, repository, handler, dispatcher);
  }

  @Override
  public ConsentSettingsViewModel get() {
    // Providers are resolved in constructor order, so each get returns a freshly built view model.
    return newInstance(settingsProvider.get(), vendorProvider.get(), repositoryProvider.get(), handlerProvider.get(), dispatcherProvider.get());
  }
}
