/*
 * Assembles the account OkHttpClient for the Dagger graph. Each get call pulls five collaborators
 * from their providers: an auth interceptor, a token authenticator, a Cache, an HTTP logging
 * interceptor and a logging interceptor. It passes them with AccountNetworkModule to the static
 * provideRepository, which forwards them to provideAccountOkHttpClient. The factory holds only
 * providers and keeps no client between calls, so every get call runs the module method again.
 */
package app.di3;

import okhttp3.logging.HttpLoggingInterceptor;
import app.network.AuthInterceptor;
import app.network.LoggingInterceptor;
import app.network.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.Cache;

/**
 * Builds OkHttpClient from two interceptors, an authenticator, a Cache and HttpLoggingInterceptor.
 */
public final class RepositoryFactory implements Factory<OkHttpClient> {
  /**
   * The module whose provideAccountOkHttpClient does the actual building; this class adds no
   * client configuration of its own.
   */
  private final AccountNetworkModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public RepositoryFactory(AccountNetworkModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<LoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.cacheProvider = cacheProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The argument order must match provideRepository exactly, which is auth interceptor,
    // authenticator, Cache, HTTP logging interceptor, response (logging) interceptor. Four of the types are distinct, so swapping
    // them would not compile.
    return provideRepository(module, authInterceptorProvider.get(), tokenAuthenticatorProvider.get(), cacheProvider.get(), httpLoggingInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  /**
   * Callable without a factory instance; the five values reach the module in the same order they
   * arrive here, and a null client throws NullPointerException.
   */
  public static OkHttpClient provideRepository(AccountNetworkModule instance,
      AuthInterceptor authInterceptor, TokenAuthenticator tokenAuthenticator,
      Cache cache, HttpLoggingInterceptor httpLoggingInterceptor,
      LoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountOkHttpClient(authInterceptor, tokenAuthenticator, cache, httpLoggingInterceptor, loggingInterceptor));
  }

  /**
   * Equivalent to the constructor and takes the providers in the same order.
   */
  public static RepositoryFactory create(AccountNetworkModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<LoggingInterceptor> loggingInterceptorProvider) {
    return new RepositoryFactory(module, authInterceptorProvider, tokenAuthenticatorProvider, cacheProvider, httpLoggingInterceptorProvider, loggingInterceptorProvider);
  }
}
