/*
 * Returns the String from AppModule.provideApiKey, computed from a Context and an AppPreferences
 * fetched from their providers on each get. Because the bound type is a bare String, nothing in
 * the type keeps this value from being confused with other String bindings; a null result throws
 * NullPointerException.
 */
package app.di3;

import android.content.Context;
import app.prefs.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the API key for the configured API base URL (AppModule.provideApiKey).
 */
public final class SigningKeyFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  public SigningKeyFactory(AppModule module, Provider<Context> contextProvider,
      Provider<AppPreferences> appPrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static SigningKeyFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<AppPreferences> appPrefsProvider) {
    return new SigningKeyFactory(module, contextProvider, appPrefsProvider);
  }

  /**
   * Context comes before AppPreferences, matching the module method; both are passed straight
   * through.
   */
  public static String provideApiKey(AppModule instance, Context context, AppPreferences appPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiKey(context, appPrefs));
  }

  @Override
  public String get() {
    return provideApiKey(module, contextProvider.get(), appPrefsProvider.get());
  }
}
