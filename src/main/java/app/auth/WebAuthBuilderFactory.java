package app.auth;

import com.auth0.android.provider.n_2;

import resources.ResourceService;

import settings.AppSettings;

public final class WebAuthBuilderFactory implements w8.c_2<n_2.b_2> {
  private final AuthConfigProvider module;

  private final d9.a_2<AppSettings> appSettingsProvider;

  private final d9.a_2<ResourceService> resourceServiceProvider;

  public WebAuthBuilderFactory(AuthConfigProvider module,
      d9.a_2<AppSettings> appSettingsProvider,
      d9.a_2<ResourceService> resourceServiceProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public n_2.b_2 get() {
    // Settings and resources are read fresh on every get.
    return provideWebAuthBuilder(module, appSettingsProvider.get(), resourceServiceProvider.get());
  }

  public static WebAuthBuilderFactory create(AuthConfigProvider module,
      d9.a_2<AppSettings> appSettingsProvider,
      d9.a_2<ResourceService> resourceServiceProvider) {
    return new WebAuthBuilderFactory(module, appSettingsProvider, resourceServiceProvider);
  }

  public static n_2.b_2 provideWebAuthBuilder(AuthConfigProvider instance,
      AppSettings appSettings, ResourceService resourceService) {
    // Despite the builder naming, this delegates to buildAuth0Logout; its result passes through
    // w8.f_2.f.
    return w8.f_2.f(instance.buildAuth0Logout(appSettings, resourceService));
  }
}
