/*
 * Builds a Retrofit by fetching the API base HttpUrl and Moshi from their providers and passing
 * them to NetworkModule.provideRetrofit, together with a Lazy wrapped around the OkHttpClient
 * provider. Because of the DoubleCheck.lazy wrapper, the client is fetched from its provider only
 * when Lazy.get is first called, and that wrapper then reuses the same client.
 */
package app.di3;

import com.squareup.moshi.Moshi;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies the app API's Retrofit from NetworkModule; the OkHttp client is handed over lazily, so
 * it is only built on the first call.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<HttpUrl> apiUrlProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(NetworkModule module, Provider<HttpUrl> apiUrlProvider,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiUrlProvider = apiUrlProvider;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // A new Lazy is made on each get, so a second Retrofit gets its own wrapper; the base URL and
    // Moshi are fetched eagerly, before the module runs.
    return provideRetrofit(module, apiUrlProvider.get(), moshiProvider.get(), DoubleCheck.lazy(okHttpClientProvider));
  }

  public static RetrofitFactory create(NetworkModule module, Provider<HttpUrl> apiUrlProvider,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, apiUrlProvider, moshiProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, HttpUrl apiUrl, Moshi moshi,
      Lazy<OkHttpClient> okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(apiUrl, moshi, okHttpClient));
  }
}
