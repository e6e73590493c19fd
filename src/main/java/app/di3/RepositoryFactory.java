package app.di3;

import app.developer.DeveloperHooks;
import app.network.AuthInterceptor;
import app.network.LoggingInterceptor;
import app.network.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import wg.a0_2;
import wg.c_2;

/**
 * Builds a0_2 from two interceptors, an authenticator, a c_2 and DeveloperHooks; the provider
 * field names do not match the types they hold.
 */
public final class RepositoryFactory implements Factory<a0_2> {
  private final AccountNetworkModule module;

  private final Provider<AuthInterceptor> serviceProvider;

  private final Provider<TokenAuthenticator> storageProvider;

  private final Provider<c_2> clientProvider;

  private final Provider<DeveloperHooks> mapperProvider;

  private final Provider<LoggingInterceptor> cacheProvider;

  /**
   * Fields are stored without checks; a null provider only fails once get is called.
   */
  public RepositoryFactory(AccountNetworkModule module,
      Provider<AuthInterceptor> serviceProvider,
      Provider<TokenAuthenticator> storageProvider, Provider<c_2> clientProvider,
      Provider<DeveloperHooks> mapperProvider, Provider<LoggingInterceptor> cacheProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.storageProvider = storageProvider;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public a0_2 get() {
    // The argument order must match provideRepository exactly, which is auth interceptor,
    // authenticator, c_2, hooks, logging interceptor. Four of the types are distinct, so swapping
    // them would not compile.
    return provideRepository(module, serviceProvider.get(), storageProvider.get(), clientProvider.get(), mapperProvider.get(), cacheProvider.get());
  }

  public static a0_2 provideRepository(AccountNetworkModule instance,
      AuthInterceptor httpService, TokenAuthenticator cacheService,
      c_2 httpLikeService, DeveloperHooks strategy,
      LoggingInterceptor certificate) {
    // A null result from the module throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(httpService, cacheService, httpLikeService, strategy, certificate));
  }

  public static RepositoryFactory create(AccountNetworkModule module,
      Provider<AuthInterceptor> serviceProvider,
      Provider<TokenAuthenticator> storageProvider, Provider<c_2> clientProvider,
      Provider<DeveloperHooks> mapperProvider, Provider<LoggingInterceptor> cacheProvider) {
    return new RepositoryFactory(module, serviceProvider, storageProvider, clientProvider, mapperProvider, cacheProvider);
  }
}
