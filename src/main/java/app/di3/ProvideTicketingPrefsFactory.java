/*
 * Supplies the SharedPreferences from PreferencesModule.provideTicketingPrefs, with a Context
 * fetched from its provider at each get. Because every preference factory in this package returns
 * SharedPreferences, the module method called below is the only thing marking which store this one
 * serves.
 */
package app.di3;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the SharedPreferences returned by provideTicketingPrefs.
 */
public final class ProvideTicketingPrefsFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  /**
   * Holds the module and provider; no preferences are opened until get.
   */
  public ProvideTicketingPrefsFactory(PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Forwards to the constructor and calls nothing else.
   */
  public static ProvideTicketingPrefsFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new ProvideTicketingPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences provideTicketingPrefs(PreferencesModule instance, Context context) {
    // A null result from the module method throws a NullPointerException at this point instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketingPrefs(context));
  }

  @Override
  public SharedPreferences get() {
    // The module method runs again on every get; this factory caches nothing.
    return provideTicketingPrefs(module, contextProvider.get());
  }
}
