/*
 * Supplies the SharedPreferences from PreferencesModule.provideFeatureIntroPrefs, using a Context
 * pulled from its provider on each get. The return type is shared with the other preference
 * factories, so changing the module method called here would still compile but would silently hand
 * out a different store.
 */
package app.di3;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the SharedPreferences returned by provideFeatureIntroPrefs, bound separately from the
 * other preference stores.
 */
public final class ProvideFeatureIntroPrefsFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  /**
   * Keeps only the module and the Context provider; no module call happens until get.
   */
  public ProvideFeatureIntroPrefsFactory(PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Forwards to the constructor without touching either argument.
   */
  public static ProvideFeatureIntroPrefsFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new ProvideFeatureIntroPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences provideFeatureIntroPrefs(PreferencesModule instance, Context context) {
    // A null result from the module method throws a NullPointerException at this point instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureIntroPrefs(context));
  }

  @Override
  public SharedPreferences get() {
    // The module method runs again on every get; this factory caches nothing.
    return provideFeatureIntroPrefs(module, contextProvider.get());
  }
}
