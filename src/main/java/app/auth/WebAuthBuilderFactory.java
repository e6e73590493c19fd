/*
 * Supplies an Auth0 WebAuthProvider.LogoutBuilder by pulling an Auth0 instance and a
 * ResourceService from their providers and handing them to the module's buildAuth0Logout. The
 * instance form serves injection through get. The static create and provideWebAuthBuilder forms
 * let generated code build the factory or the value directly.
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.auth0.android.provider.WebAuthProvider;

import resources.ResourceService;

import com.auth0.android.Auth0;

public final class WebAuthBuilderFactory implements Factory<WebAuthProvider.LogoutBuilder> {
  private final AuthConfigProvider module;

  private final Provider<Auth0> appSettingsProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  public WebAuthBuilderFactory(AuthConfigProvider module,
      Provider<Auth0> appSettingsProvider,
      Provider<ResourceService> resourceServiceProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public WebAuthProvider.LogoutBuilder get() {
    // Both providers are read on each call, left to right so Auth0 comes first, and the module is
    // called again rather than an earlier builder being reused.
    return provideWebAuthBuilder(module, appSettingsProvider.get(), resourceServiceProvider.get());
  }

  public static WebAuthBuilderFactory create(AuthConfigProvider module,
      Provider<Auth0> appSettingsProvider,
      Provider<ResourceService> resourceServiceProvider) {
    return new WebAuthBuilderFactory(module, appSettingsProvider, resourceServiceProvider);
  }

  public static WebAuthProvider.LogoutBuilder provideWebAuthBuilder(AuthConfigProvider instance,
      Auth0 appSettings, ResourceService resourceService) {
    // Despite the builder naming, this delegates to buildAuth0Logout; its result passes through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.buildAuth0Logout(appSettings, resourceService));
  }
}
