/*
 * Dagger-style factory for HeadersInterceptor, which has seven dependencies. get() resolves six of
 * them and passes them as instances, but passes the Locale provider itself unresolved, so the
 * interceptor decides when to read the locale. create and the constructor only store the
 * providers. newInstance builds an interceptor from ready values and keeps the same split by
 * taking Provider<Locale>.
 */
package app.network;

import app.core.InstallIdProvider;
import app.core.SelmemexService.ConsentChecker;
import app.feature.BuildConfig;
import app.prefs.AppPreferences;
import app.prefs.DeveloperPreferences;
import app.security.TokenSigner;
import dagger.internal.Factory;
import java.util.Locale;
import javax.inject.Provider;

/**
 * Creates HeadersInterceptor; the Locale is handed over as a provider, so each request reads it
 * again.
 */
public final class HeadersInterceptorFactory implements Factory<HeadersInterceptor> {
  /**
   * Handed to the interceptor as a provider and never resolved here.
   */
  private final Provider<Locale> localeProvider;

  /**
   * Resolved at each get(); this BuildConfig is the feature module's class.
   */
  private final Provider<BuildConfig> buildConfigProvider;

  /**
   * Holds the InstallIdProvider provider, which is resolved once per interceptor.
   */
  private final Provider<InstallIdProvider> anonymousUserServiceProvider;

  private final Provider<TokenSigner> securityProviderProvider;

  private final Provider<AppPreferences> preferencesServiceProvider;

  private final Provider<DeveloperPreferences> developerPrefsProvider;

  /**
   * Supplies the ConsentChecker, the last constructor argument.
   */
  private final Provider<ConsentChecker> consentStateProviderProvider;

  /**
   * Stores the providers only; no dependency is created until get().
   */
  public HeadersInterceptorFactory(Provider<Locale> localeProvider,
      Provider<BuildConfig> buildConfigProvider,
      Provider<InstallIdProvider> anonymousUserServiceProvider,
      Provider<TokenSigner> securityProviderProvider,
      Provider<AppPreferences> preferencesServiceProvider,
      Provider<DeveloperPreferences> developerPrefsProvider,
      Provider<ConsentChecker> consentStateProviderProvider) {
    this.localeProvider = localeProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.anonymousUserServiceProvider = anonymousUserServiceProvider;
    this.securityProviderProvider = securityProviderProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.developerPrefsProvider = developerPrefsProvider;
    this.consentStateProviderProvider = consentStateProviderProvider;
  }

  public static HeadersInterceptorFactory create(Provider<Locale> localeProvider,
      Provider<BuildConfig> buildConfigProvider,
      Provider<InstallIdProvider> anonymousUserServiceProvider,
      Provider<TokenSigner> securityProviderProvider,
      Provider<AppPreferences> preferencesServiceProvider,
      Provider<DeveloperPreferences> developerPrefsProvider,
      Provider<ConsentChecker> consentStateProviderProvider) {
    return new HeadersInterceptorFactory(localeProvider, buildConfigProvider,
        anonymousUserServiceProvider, securityProviderProvider, preferencesServiceProvider,
        developerPrefsProvider, consentStateProviderProvider);
  }

  /**
   * Arguments pass by position, so the seven must stay in HeadersInterceptor's constructor order,
   * with the locale provider first.
   */
  public static HeadersInterceptor newInstance(Provider<Locale> locale, BuildConfig buildConfig,
      InstallIdProvider anonymousUserService, TokenSigner securityProvider,
      AppPreferences preferencesService, DeveloperPreferences developerPrefs,
      ConsentChecker consentStateProvider) {
    return new HeadersInterceptor(locale, buildConfig, anonymousUserService, securityProvider,
        preferencesService, developerPrefs, consentStateProvider);
  }

  @Override
  public HeadersInterceptor get() {
    // Every dependency except the locale is fetched here, so those six are fixed when the
    // interceptor is built. The locale can be read at any later time through its provider, and
    // each new get() fetches the other six again.
    return newInstance(localeProvider, buildConfigProvider.get(),
        anonymousUserServiceProvider.get(), securityProviderProvider.get(),
        preferencesServiceProvider.get(), developerPrefsProvider.get(),
        consentStateProviderProvider.get());
  }
}
