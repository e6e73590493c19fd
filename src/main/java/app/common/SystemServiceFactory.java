/*
 * Dagger factory that binds SystemService to ContextSystemService. get resolves the Context
 * provider on every call, and newInstance wraps the Context it is given.
 */
package app.common;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import services.ContextSystemService;
import services.SystemService;

/**
 * Creates the SystemService over the application Context.
 */
public final class SystemServiceFactory implements Factory<SystemService> {
  private final Provider<Context> contextProvider;

  public SystemServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SystemServiceFactory create(Provider<Context> contextProvider) {
    return new SystemServiceFactory(contextProvider);
  }

  /**
   * Static, so a caller that already holds a Context can build the service without a factory.
   */
  public static SystemService newInstance(Context context) {
    return new ContextSystemService(context);
  }

  @Override
  public SystemService get() {
    return newInstance(contextProvider.get());
  }
}
