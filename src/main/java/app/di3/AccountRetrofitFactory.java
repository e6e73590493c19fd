/*
 * Builds the account Retrofit on each get call by pulling the base URL and Moshi from their
 * providers and handing AccountNetworkModule a Lazy over the client provider. The static
 * provideRetrofit runs the same step without a factory instance and rejects a null result. Nothing
 * is cached in this class, so every get call reaches the module again.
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
 * Supplies the account API's Retrofit from AccountNetworkModule; the OkHttp client is handed over
 * lazily, so it is only built on the first call.
 */
public final class AccountRetrofitFactory implements Factory<Retrofit> {
  private final AccountNetworkModule module;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AccountRetrofitFactory(AccountNetworkModule module, Provider<HttpUrl> baseUrlProvider,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The URL and Moshi are resolved right away, while DoubleCheck.lazy wraps the client provider
    // so that each Lazy asks it at most once; a new Lazy is made on every get.
    return provideRetrofit(module, baseUrlProvider.get(), moshiProvider.get(), DoubleCheck.lazy(okHttpClientProvider));
  }

  public static AccountRetrofitFactory create(AccountNetworkModule module,
      Provider<HttpUrl> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AccountRetrofitFactory(module, baseUrlProvider, moshiProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(AccountNetworkModule instance, HttpUrl baseUrl,
      Moshi moshi, Lazy<OkHttpClient> okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRetrofit(baseUrl, moshi, okHttpClient));
  }
}
