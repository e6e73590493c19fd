/*
 * Supplies the SharedPreferences from PreferencesModule.providePlannerPrefs, using a Context taken
 * from its provider at every get. The same module also backs the other SharedPreferences factories
 * here, and this class differs from them only in calling providePlannerPrefs.
 */
package app.di3;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the SharedPreferences returned by providePlannerPrefs, bound separately from the other
 * preference stores.
 */
public final class ProvidePlannerPrefsFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  /**
   * Saves the module and provider for later; nothing runs at construction.
   */
  public ProvidePlannerPrefsFactory(PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Forwards to the constructor; no module or provider call happens here.
   */
  public static ProvidePlannerPrefsFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new ProvidePlannerPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences providePlannerPrefs(PreferencesModule instance, Context context) {
    // A null result from the module method throws a NullPointerException at this point instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePlannerPrefs(context));
  }

  @Override
  public SharedPreferences get() {
    // The module method runs again on every get; this factory caches nothing.
    return providePlannerPrefs(module, contextProvider.get());
  }
}
