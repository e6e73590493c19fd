/*
 * Builds a CurrentLocationSource by fetching a Context and an AppPreferences from their providers
 * and handing both to AppModule.provideStoreService. Nothing is cached, so each get asks both
 * providers again and calls the module anew.
 */
package app.di3;

import android.content.Context;
import app.location.CurrentLocationSource;
import app.prefs.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the location source for the app store the preferences name.
 */
public final class CurrentLocationSourceFactory implements Factory<CurrentLocationSource> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  public CurrentLocationSourceFactory(AppModule module, Provider<Context> contextProvider,
      Provider<AppPreferences> appPrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static CurrentLocationSourceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<AppPreferences> appPrefsProvider) {
    return new CurrentLocationSourceFactory(module, contextProvider, appPrefsProvider);
  }

  /**
   * Static entry used by get; the Context and AppPreferences are passed in the order
   * AppModule.provideStoreService takes them, and a null result throws NullPointerException.
   */
  public static CurrentLocationSource provideStoreService(AppModule instance, Context context,
      AppPreferences appPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreService(context, appPrefs));
  }

  @Override
  public CurrentLocationSource get() {
    return provideStoreService(module, contextProvider.get(), appPrefsProvider.get());
  }
}
