/*
 * Hands out the SharedPreferences made by PreferencesModule.provideAppPrefs from a Context fetched
 * at each get. It is one of several SharedPreferences factories in this package, each calling a
 * different module method, so their results can only be told apart by which factory serves a
 * binding.
 */
package app.di3;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the SharedPreferences returned by provideAppPrefs.
 */
public final class ProvideAppPrefsFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  /**
   * Stores the module and provider only; nothing is read until get.
   */
  public ProvideAppPrefsFactory(PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ProvideAppPrefsFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new ProvideAppPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences provideAppPrefs(PreferencesModule instance, Context context) {
    // A null result from the module method throws a NullPointerException at this point instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPrefs(context));
  }

  @Override
  public SharedPreferences get() {
    // Context is fetched on every call, so the module runs once per get.
    return provideAppPrefs(module, contextProvider.get());
  }
}
