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
public final class SecondaryPrefsFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public SecondaryPrefsFactory(PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SecondaryPrefsFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new SecondaryPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences providePrefs(PreferencesModule instance, Context context) {
    // A null result from the module method throws a NullPointerException at this point instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountPrefs(context));
  }

  @Override
  public SharedPreferences get() {
    // The module method runs again on every get; this factory caches nothing.
    return providePrefs(module, contextProvider.get());
  }
}
