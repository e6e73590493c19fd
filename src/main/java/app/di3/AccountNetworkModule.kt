/*
 * Builds the account API stack: a base URL parsed from a string resource, an OkHttpClient with
 * token handling, cache, logging and one-minute timeouts, and a Retrofit that joins URL, Moshi and
 * client to create the PersonalSettingsApi service. Retrofit receives the client only as a Lazy,
 * so the client is built on the first request rather than when Retrofit is.
 */
package app.di3

import app.api.PersonalSettingsApi
import app.network.AuthInterceptor
import app.network.DiscardBodyConverterFactory
import app.network.LoggingInterceptor
import app.network.TokenAuthenticator
import resources.ResourceService
import com.squareup.moshi.Moshi
import dagger.Lazy
import java.util.concurrent.TimeUnit
import nl.dralara.R
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class AccountNetworkModule {
    fun provideAccountApiUrl(
        resourceService: ResourceService,
    ): HttpUrl {
        val apiUrl = resourceService.getString(R.string.account_api_base_url)
        // A string that does not parse as an http or https URL fails here at setup instead of on
        // the first request.
        return apiUrl.toHttpUrlOrNull() ?: throw IllegalStateException("API url could not be parsed from $apiUrl")
    }

    fun provideAccountApiService(retrofit: Retrofit) = retrofit.create(PersonalSettingsApi::class.java)

    /**
     * The authenticator is only asked when a response comes back unauthorized. The three
     * interceptors run on each request in the order they are added, starting with the token
     * interceptor.
     */
    fun provideAccountOkHttpClient(
        auth0AccessTokenInterceptor: AuthInterceptor,
        auth0Authenticator: TokenAuthenticator,
        cache: Cache,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        responseInterceptor: LoggingInterceptor,
    ): OkHttpClient =
        OkHttpClient
            .Builder()
            .authenticator(auth0Authenticator)
            .cache(cache)
            .connectTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .addInterceptor(auth0AccessTokenInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(responseInterceptor)
            .build()

    /**
     * The discard factory is added before Moshi, so Retrofit asks it first for each body type.
     */
    fun provideAccountRetrofit(
        baseUrl: HttpUrl,
        moshiJsonParser: Moshi,
        okHttpClient: Lazy<OkHttpClient>,
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(DiscardBodyConverterFactory)
            .addConverterFactory(MoshiConverterFactory.create(moshiJsonParser))
            .callFactory { okHttpClient.get().newCall(it) }
            .build()
}
