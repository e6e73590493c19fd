/*
 * Hands out the OkHttp HttpLoggingInterceptor made by NetworkModule.provideLoggingInterceptor,
 * which takes no inputs; a null result throws NullPointerException.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Provides the HTTP logging interceptor.
 */
public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public LoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  public static LoggingInterceptorFactory create(NetworkModule module) {
    return new LoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Each get calls the module again; HttpClientFactory takes a value of this type when building
    // the client.
    return provideLoggingInterceptor(module);
  }
}
