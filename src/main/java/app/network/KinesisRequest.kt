/*
 * Wraps one Retrofit instance, built lazily from a base URL and a call timeout, and hands out
 * typed service interfaces created from it. Callers pick the interface that matches the host
 * behind that base URL. Every suspend call returns a Response, so HTTP error codes arrive as
 * unsuccessful responses, while network and decoding failures are thrown. All bodies pass through
 * one converter that maps each Java type to its kotlinx.serialization serializer.
 */
package app.network

import com.selmemex.mobilesdk.model.AuditLog
import com.selmemex.mobilesdk.model.DauLog
import com.selmemex.mobilesdk.model.DisclosureResponse
import com.selmemex.mobilesdk.model.Geolocation
import com.selmemex.mobilesdk.model.VendorList
import com.selmemex.mobilesdk.model.configuration.Configuration
import com.selmemex.plsdkandroid.model.PLSubjectData
import com.selmemex.plsdkandroid.model.PMSyncDataRequest
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The consent SDK's network layer: a Retrofit client for one of the SDK's hosts (vendor list and
 * disclosures, configuration, geolocation, audit and usage logs, preference-link sync). The base
 * URL comes from the SDK's settings (LRPrivacyManagerHelper.serviceUrl), so every request goes to
 * the address configured there. Bodies are read and written with kotlinx.serialization, like the
 * SDK's models.
 */
class KinesisRequest(private val baseUrl: String, private val timeoutSeconds: Int = 10) {

    /**
     * Built on first use, so a malformed base URL only throws when a get method is first called.
     * Retrofit also rejects a base URL whose path does not end in "/". callTimeout bounds the
     * whole call, from connecting to reading the body, to timeoutSeconds (10 by default).
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(
                OkHttpClient.Builder()
                    .callTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
                    .build()
            )
            .addConverterFactory(JsonConverterFactory)
            .build()
    }

    /**
     * Each call creates a new proxy over the same shared Retrofit instance and client.
     */
    fun getApi(): VendorApi = retrofit.create(VendorApi::class.java)

    fun getRequest(): RequestFetcher = retrofit.create(RequestFetcher::class.java)

    fun getAuditLogApi(): AuditLogApi = retrofit.create(AuditLogApi::class.java)

    /** The vendor list host: the list itself, its translations, the vendors' disclosures. */
    interface VendorApi {
        @GET("vendor-list.json")
        suspend fun getVendorList(): Response<VendorList>

        // An absolute url replaces the base URL entirely, while a relative one resolves against
        // it.
        @GET
        suspend fun getTranslation(@Url url: String): Response<VendorList>

        @GET
        suspend fun getDisclosures(@Url url: String): Response<DisclosureResponse>

        // The "." path resolves to the base URL itself, so the geolocation answer comes from the
        // base address.
        @GET(".")
        suspend fun getGeolocation(): Response<Geolocation>

        @POST("sync")
        suspend fun sync(@Body request: PMSyncDataRequest): Response<PLSubjectData>
    }

    /** The log streams: daily active users and the audit log of consent changes. */
    interface AuditLogApi {
        /**
         * Both log calls post to the base URL itself, and only the body type differs. Which stream
         * receives the log depends only on the base URL this instance was built with.
         */
        @POST(".")
        suspend fun sendLog(@Body log: DauLog): Response<Unit>

        @POST(".")
        suspend fun sendAuditLog(@Body log: AuditLog): Response<Unit>
    }

    /**
     * serializer(type) throws for a type that has no serializer. An unsupported return or body
     * type therefore fails when Retrofit first builds that method, not when the request is sent.
     */
    private object JsonConverterFactory : Converter.Factory() {
        private val json = Json {
            // Unknown keys are skipped, so fields the server adds don't break decoding. Lenient
            // parsing also accepts loosely quoted values.
            ignoreUnknownKeys = true
            isLenient = true
        }
        private val mediaType = "application/json".toMediaType()

        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *> {
            val serializer = json.serializersModule.serializer(type)
            // Reads the whole body into one string before decoding it.
            return Converter<ResponseBody, Any?> { body -> json.decodeFromString(serializer, body.string()) }
        }

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody> {
            val serializer = json.serializersModule.serializer(type)
            // The media type has no charset, so OkHttp encodes the JSON string as UTF-8.
            return Converter<Any?, RequestBody> { value -> json.encodeToString(serializer, value).toRequestBody(mediaType) }
        }
    }
}
