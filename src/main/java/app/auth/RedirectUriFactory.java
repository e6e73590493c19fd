/*
 * Supplies a Uri to the graph. get pulls a ResourceService from the provider, and the static
 * provideRedirectUri passes it to the module's buildRedirectUri, so callers that already hold both
 * arguments can skip the factory instance.
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.net.Uri;

import resources.ResourceService;

public final class RedirectUriFactory implements Factory<Uri> {
  private final AuthConfigProvider module;

  private final Provider<ResourceService> resourceServiceProvider;

  public RedirectUriFactory(AuthConfigProvider module,
      Provider<ResourceService> resourceServiceProvider) {
    this.module = module;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public Uri get() {
    // The provider is read again on every call, so the Uri is never memoized here; a null from the
    // module ends in a NullPointerException, not a null result.
    return provideRedirectUri(module, resourceServiceProvider.get());
  }

  public static RedirectUriFactory create(AuthConfigProvider module,
      Provider<ResourceService> resourceServiceProvider) {
    return new RedirectUriFactory(module, resourceServiceProvider);
  }

  public static Uri provideRedirectUri(AuthConfigProvider instance,
      ResourceService resourceService) {
    // The URI from buildRedirectUri passes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.buildRedirectUri(resourceService));
  }
}
