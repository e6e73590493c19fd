package app.di3;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the SharedPreferences returned by provideAppPrefs.
 */
public final class PrimaryPrefsFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PrimaryPrefsFactory(PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PrimaryPrefsFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new PrimaryPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences providePrefs(PreferencesModule instance, Context context) {
    // A null result from the module method throws a NullPointerException at this point instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPrefs(context));
  }

  @Override
  public SharedPreferences get() {
    // Context is fetched on every call, so the module runs once per get.
    return providePrefs(module, contextProvider.get());
  }
}
