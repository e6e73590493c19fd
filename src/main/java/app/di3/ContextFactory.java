/*
 * Turns an Application, fetched from its provider on each get, into a Context through
 * AppModule.provideAppContext, and refuses a null result so none is injected.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the application Context from AppModule.
 */
public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ContextFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ContextFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  /**
   * Both get and outside callers that already hold an Application go through here; a null from the
   * module raises NullPointerException.
   */
  public static Context provideAppContext(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(application));
  }

  @Override
  public Context get() {
    return provideAppContext(module, applicationProvider.get());
  }
}
