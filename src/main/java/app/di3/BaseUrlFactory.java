/*
 * Reads AppPreferences from its provider on each get call and hands them to NetworkModule, which
 * derives the base URL. The static provideApiUrl offers the same step without a factory instance
 * and rejects a null URL.
 */
package app.di3;

import app.prefs.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.HttpUrl;

/**
 * Provides the API base HttpUrl from the preferences.
 */
public final class BaseUrlFactory implements Factory<HttpUrl> {
  private final NetworkModule module;

  private final Provider<AppPreferences> appPrefsProvider;

  public BaseUrlFactory(NetworkModule module, Provider<AppPreferences> appPrefsProvider) {
    this.module = module;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static BaseUrlFactory create(NetworkModule module,
      Provider<AppPreferences> appPrefsProvider) {
    return new BaseUrlFactory(module, appPrefsProvider);
  }

  public static HttpUrl provideApiUrl(NetworkModule instance, AppPreferences appPrefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null URL.
    return Preconditions.checkNotNullFromProvides(instance.provideApiUrl(appPrefs));
  }

  @Override
  public HttpUrl get() {
    // Nothing is cached here, so the URL is derived again from the preferences read at every call.
    return provideApiUrl(module, appPrefsProvider.get());
  }
}
