package app.auth;

import com.auth0.android.provider.n_2;

import resources.ResourceService;

import settings.AppSettings;

public final class WebAuthProviderFactory implements w8.c_2<n_2.a_2> {
  private final AuthConfigProvider module;

  private final d9.a_2<AppSettings> appSettingsProvider;

  private final d9.a_2<ResourceService> resourceServiceProvider;

  public WebAuthProviderFactory(AuthConfigProvider module,
      d9.a_2<AppSettings> appSettingsProvider,
      d9.a_2<ResourceService> resourceServiceProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public n_2.a_2 get() {
    // Settings and resources are read fresh for every provider built.
    return provideWebAuthProvider(module, appSettingsProvider.get(), resourceServiceProvider.get());
  }

  public static WebAuthProviderFactory create(AuthConfigProvider module,
      d9.a_2<AppSettings> appSettingsProvider,
      d9.a_2<ResourceService> resourceServiceProvider) {
    return new WebAuthProviderFactory(module, appSettingsProvider, resourceServiceProvider);
  }

  public static n_2.a_2 provideWebAuthProvider(AuthConfigProvider instance,
      AppSettings appSettings, ResourceService resourceService) {
    // Builds through buildAuth0WebAuth; the result passes through w8.f_2.f before being returned.
    return w8.f_2.f(instance.buildAuth0WebAuth(appSettings, resourceService));
  }
}
