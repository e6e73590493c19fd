/*
 * Dagger factory that binds ResourceService to ContextResourceService. get resolves the Context
 * provider on every call, and newInstance wraps whatever Context it receives, unchanged.
 */
package app.common;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import resources.ContextResourceService;
import resources.ResourceService;

/**
 * Creates the ResourceService over the application Context.
 */
public final class ResourceServiceFactory implements Factory<ResourceService> {
  private final Provider<Context> contextProvider;

  public ResourceServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ResourceServiceFactory create(Provider<Context> contextProvider) {
    return new ResourceServiceFactory(contextProvider);
  }

  /**
   * Static, so a caller with a Context at hand can skip the provider.
   */
  public static ResourceService newInstance(Context context) {
    return new ContextResourceService(context);
  }

  @Override
  public ResourceService get() {
    return newInstance(contextProvider.get());
  }
}
