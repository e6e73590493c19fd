/*
 * Supplies the SharedPreferences from PreferencesModule.provideOnboardingPrefs, fed a Context
 * fetched from its provider at every get. The module method called in provideOnboardingPrefs below
 * is what distinguishes this store from the other SharedPreferences factories; their types are
 * identical.
 */
package app.di3;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the SharedPreferences returned by provideOnboardingPrefs.
 */
public final class ProvideOnboardingPrefsFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  /**
   * Stores the module and provider; no Context is fetched until get.
   */
  public ProvideOnboardingPrefsFactory(PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a factory around the given module and provider without calling them.
   */
  public static ProvideOnboardingPrefsFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new ProvideOnboardingPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences provideOnboardingPrefs(PreferencesModule instance, Context context) {
    // A null result from the module method throws a NullPointerException at this point instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingPrefs(context));
  }

  @Override
  public SharedPreferences get() {
    // The module method runs again on every get; this factory caches nothing.
    return provideOnboardingPrefs(module, contextProvider.get());
  }
}
