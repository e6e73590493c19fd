/*
 * Assembles the OkHttpClient by collecting five inputs from their providers (the AppComponent, the
 * HeadersInterceptor, the HttpLoggingInterceptor, the LoggingInterceptor and the Cache) and
 * passing them to NetworkModule.provideOkHttpClient, which does the actual building. The factory
 * itself only holds providers. Each get pulls all five again and calls the module once, and a null
 * client is rejected.
 */
package app.di3;

import app.di2.AppComponent;
import app.network.HeadersInterceptor;
import app.network.LoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Provides the OkHttpClient of the app API.
 */
public final class HttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<AppComponent> appProvider;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Supplies the app's own LoggingInterceptor, not the OkHttp HttpLoggingInterceptor held in the
   * field above; keep the two apart when changing arguments.
   */
  private final Provider<LoggingInterceptor> responseInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public HttpClientFactory(NetworkModule module, Provider<AppComponent> appProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<LoggingInterceptor> responseInterceptorProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  public static HttpClientFactory create(NetworkModule module, Provider<AppComponent> appProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<LoggingInterceptor> responseInterceptorProvider, Provider<Cache> cacheProvider) {
    return new HttpClientFactory(module, appProvider, headersInterceptorProvider,
        httpLoggingInterceptorProvider, responseInterceptorProvider, cacheProvider);
  }

  /**
   * Parameters follow provideOkHttpClient's order; a null result throws NullPointerException
   * instead of reaching anything that injects the client.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, AppComponent app,
      HeadersInterceptor headersInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
      LoggingInterceptor responseInterceptor, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(app,
        headersInterceptor, httpLoggingInterceptor, responseInterceptor, cache));
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the AppComponent is obtained first and the
    // Cache last.
    return provideOkHttpClient(module, appProvider.get(), headersInterceptorProvider.get(),
        httpLoggingInterceptorProvider.get(), responseInterceptorProvider.get(),
        cacheProvider.get());
  }
}
