/*
 * Hands out a SharedPreferences by passing a Context from its provider to
 * PreferencesModule.provideAccountPrefs. Several factories in this package return
 * SharedPreferences from the same module, so the type alone does not tell them apart; only the
 * module method called decides which store this is.
 */
package app.di3;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the SharedPreferences returned by provideAccountPrefs, kept apart from the other
 * preference bindings.
 */
public final class ProvideAccountPrefsFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  /**
   * Context source handed to the module on every get.
   */
  private final Provider<Context> contextProvider;

  /**
   * Stores the module and provider only; no preferences are read or created until get.
   */
  public ProvideAccountPrefsFactory(PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ProvideAccountPrefsFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new ProvideAccountPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences provideAccountPrefs(PreferencesModule instance, Context context) {
    // A null result from the module method throws a NullPointerException at this point instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountPrefs(context));
  }

  @Override
  public SharedPreferences get() {
    // The module method runs again on every get; this factory caches nothing.
    return provideAccountPrefs(module, contextProvider.get());
  }
}
