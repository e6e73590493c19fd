/*
 * Supplies an Auth0 WebAuthProvider.Builder. get fetches an Auth0 instance and a ResourceService
 * from their providers and passes them through the static provideWebAuthProvider to the module's
 * buildAuth0WebAuth, whose result must be non-null. create is a plain constructor wrapper for
 * places that need a factory object.
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.auth0.android.provider.WebAuthProvider;

import resources.ResourceService;

import com.auth0.android.Auth0;

public final class WebAuthProviderFactory implements Factory<WebAuthProvider.Builder> {
  private final AuthConfigProvider module;

  private final Provider<Auth0> appSettingsProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  public WebAuthProviderFactory(AuthConfigProvider module,
      Provider<Auth0> appSettingsProvider,
      Provider<ResourceService> resourceServiceProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public WebAuthProvider.Builder get() {
    // Each call evaluates both providers again, Auth0 first, and calls the module anew instead of
    // reusing an earlier result.
    return provideWebAuthProvider(module, appSettingsProvider.get(), resourceServiceProvider.get());
  }

  public static WebAuthProviderFactory create(AuthConfigProvider module,
      Provider<Auth0> appSettingsProvider,
      Provider<ResourceService> resourceServiceProvider) {
    return new WebAuthProviderFactory(module, appSettingsProvider, resourceServiceProvider);
  }

  public static WebAuthProvider.Builder provideWebAuthProvider(AuthConfigProvider instance,
      Auth0 appSettings, ResourceService resourceService) {
    // Builds through buildAuth0WebAuth; the result passes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.buildAuth0WebAuth(appSettings, resourceService));
  }
}
