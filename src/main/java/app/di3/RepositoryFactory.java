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
 * Builds OkHttpClient from two interceptors, an authenticator, a Cache and HttpLoggingInterceptor; the provider
 * field names do not match the types they hold.
 */
public final class RepositoryFactory implements Factory<OkHttpClient> {
  private final AccountNetworkModule module;

  private final Provider<AuthInterceptor> serviceProvider;

  private final Provider<TokenAuthenticator> storageProvider;

  private final Provider<Cache> clientProvider;

  private final Provider<HttpLoggingInterceptor> mapperProvider;

  private final Provider<LoggingInterceptor> cacheProvider;

  /**
   * Fields are stored without checks; a null provider only fails once get is called.
   */
  public RepositoryFactory(AccountNetworkModule module,
      Provider<AuthInterceptor> serviceProvider,
      Provider<TokenAuthenticator> storageProvider, Provider<Cache> clientProvider,
      Provider<HttpLoggingInterceptor> mapperProvider, Provider<LoggingInterceptor> cacheProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.storageProvider = storageProvider;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The argument order must match provideRepository exactly, which is auth interceptor,
    // authenticator, Cache, HTTP logging interceptor, response (logging) interceptor. Four of the types are distinct, so swapping
    // them would not compile.
    return provideRepository(module, serviceProvider.get(), storageProvider.get(), clientProvider.get(), mapperProvider.get(), cacheProvider.get());
  }

  public static OkHttpClient provideRepository(AccountNetworkModule instance,
      AuthInterceptor httpService, TokenAuthenticator cacheService,
      Cache httpLikeService, HttpLoggingInterceptor strategy,
      LoggingInterceptor certificate) {
    // A null result from the module throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountOkHttpClient(httpService, cacheService, httpLikeService, strategy, certificate));
  }

  public static RepositoryFactory create(AccountNetworkModule module,
      Provider<AuthInterceptor> serviceProvider,
      Provider<TokenAuthenticator> storageProvider, Provider<Cache> clientProvider,
      Provider<HttpLoggingInterceptor> mapperProvider, Provider<LoggingInterceptor> cacheProvider) {
    return new RepositoryFactory(module, serviceProvider, storageProvider, clientProvider, mapperProvider, cacheProvider);
  }
}
