/*
 * Assembles the main API stack. provideApiUrl builds the base URL from preferences and
 * provideMoshi sets up parsing; provideRetrofit joins both with a lazily taken OkHttpClient, and
 * each provide...ApiService creates its interface from that one Retrofit. The client gets a disk
 * cache, one-minute timeouts and three interceptors. It can be altered by developer hooks that are
 * looked up by reflection and skipped when absent. SkipBadElementsAdapterFactory lets lists marked
 * @SkipBadElements drop elements that fail to parse.
 */
package app.di3

import android.content.Context
import app.api.HomeApi
import app.api.CalamityApi
import app.api.JourneyApi
import app.api.LocationApi
import app.api.PlanApi
import app.api.RentalApi
import app.api.UserDataApi
import app.di2.AppComponent
import app.json.ModelJsonAdapter
import app.moshi.NullableEnumAdapter
import app.moshi.PairListJsonAdapter
import app.network.DiscardBodyConverterFactory
import app.network.HeadersInterceptor
import app.network.LoggingInterceptor
import app.prefs.AppPreferences
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.Lazy
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlin.reflect.full.createInstance
import nl.dralara.commons.services.api.model.ApiErrorVisual
import nl.dralara.commons.utils.moshi.SkipBadElements
import nl.dralara.domain.JourneyMile
import nl.dralara.moshi.AdvertisementSizeAdapter
import nl.dralara.moshi.ColorAdapter
import nl.dralara.moshi.InstantAdapter
import nl.dralara.moshi.LatLngAdapter
import nl.dralara.moshi.LatLngBoundsAdapter
import nl.dralara.moshi.LocalDateAdapter
import nl.dralara.services.api.model.ApiAdvertisementHorizontalAlignment
import nl.dralara.services.api.model.ApiAdvertisementVerticalAlignment
import nl.dralara.services.api.model.ApiJourneyStatus
import nl.dralara.services.api.model.ApiMessageType
import nl.dralara.services.api.model.ApiModalities
import nl.dralara.services.api.model.ApiOccupancy
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class NetworkModule {
    fun provideApiService(retrofit: Retrofit) = retrofit.create(HomeApi::class.java)

    /**
     * The callFactory lambda calls get() on every request, so the client is only built when the
     * first request is made.
     */
    fun provideRetrofit(
        apiUrl: HttpUrl,
        moshiJsonParser: Moshi,
        okHttpClient: Lazy<OkHttpClient>,
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(apiUrl)
            .addConverterFactory(DiscardBodyConverterFactory)
            .addConverterFactory(MoshiConverterFactory.create(moshiJsonParser))
            .callFactory { okHttpClient.get().newCall(it) }
            .build()

    fun provideApiUrl(
        appPrefs: AppPreferences,
    ): HttpUrl {
        // The trailing slash is needed because Retrofit rejects a base URL whose path does not end
        // in one; base B and version v2 give B/v2/.
        val apiUrl = "${appPrefs.apiBaseUrl}/${appPrefs.apiVersion}/"
        return apiUrl.toHttpUrlOrNull() ?: throw IllegalStateException("API url could not be parsed from $apiUrl")
    }

    /**
     * The cache sits directly in the app cache directory, which the system may clear when storage
     * is low; the bound is 10,485,760 bytes.
     */
    fun provideHttpCache(
        context: Context,
    ): Cache =
        Cache(directory = context.cacheDir, maxSize = (10 * 1024 * 1024).toLong()) // 10 MiB

    fun provideCalamityApiService(retrofit: Retrofit) = retrofit.create(CalamityApi::class.java)

    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply {
            // At level NONE the interceptor stays in the chain but logs nothing.
            level = HttpLoggingInterceptor.Level.NONE
        }

    fun provideJourneysApiService(retrofit: Retrofit) = retrofit.create(JourneyApi::class.java)

    fun provideLocationApiService(retrofit: Retrofit) = retrofit.create(LocationApi::class.java)

    /**
     * Factories added with add are asked in the order added, and ModelJsonAdapter.Factory, added
     * with addLast, comes after all of them, so each adapter here takes precedence over it for its
     * own type. Each listed enum gets its own NullableEnumAdapter paired with one of its
     * constants, such as ApiOccupancy.Unknown.
     */
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(ApiErrorVisual::class.java, NullableEnumAdapter(ApiErrorVisual::class.java, ApiErrorVisual.Error))
        .add(ApiJourneyStatus::class.java, NullableEnumAdapter(ApiJourneyStatus::class.java, ApiJourneyStatus.Unknown))
        .add(ApiModalities::class.java, NullableEnumAdapter(ApiModalities::class.java, ApiModalities.Unknown))
        .add(JourneyMile::class.java, NullableEnumAdapter(JourneyMile::class.java, JourneyMile.Walking))
        .add(ApiAdvertisementHorizontalAlignment::class.java, NullableEnumAdapter(ApiAdvertisementHorizontalAlignment::class.java, ApiAdvertisementHorizontalAlignment.Center))
        .add(ApiMessageType::class.java, NullableEnumAdapter(ApiMessageType::class.java, ApiMessageType.Unknown))
        .add(ApiAdvertisementVerticalAlignment::class.java, NullableEnumAdapter(ApiAdvertisementVerticalAlignment::class.java, ApiAdvertisementVerticalAlignment.Center))
        .add(ApiOccupancy::class.java, NullableEnumAdapter(ApiOccupancy::class.java, ApiOccupancy.Unknown))
        .add(Types.newParameterizedType(List::class.java, LatLng::class.java), PairListJsonAdapter())
        .add(AdvertisementSizeAdapter())
        .add(InstantAdapter())
        .add(LocalDateAdapter())
        .add(LatLngAdapter())
        .add(LatLngBoundsAdapter())
        .add(ColorAdapter())
        .add(SkipBadElementsAdapterFactory)
        .addLast(ModelJsonAdapter.Factory)
        .build()

    /**
     * customizeClient runs before the three interceptors are added and finalizeClient after, so
     * anything a hook adds lands before or after them in the chain.
     */
    fun provideOkHttpClient(
        app: AppComponent,
        headersInterceptor: HeadersInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        responseInterceptor: LoggingInterceptor,
        cache: Cache,
    ): OkHttpClient {
        // A null result makes the ?. calls below skip both hook steps.
        val hooks = createDeveloperHooks(app)

        return OkHttpClient
            .Builder()
            .cache(cache)
            .connectTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .apply { hooks?.customizeClient(this) }
            .addInterceptor(headersInterceptor)
            .addInterceptor(responseInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .apply { hooks?.finalizeClient(this) }
            .build()
    }

    // Hooks only exist in developer builds; any lookup failure means no hooks
    private fun createDeveloperHooks(app: AppComponent): HttpClientHooks? {
        return try {
            val developerHooksClass = Class.forName("nl.dralara.developer.di.components.NetworkModuleHooksInjector")

            // createInstance needs a constructor with no parameters or only optional ones;
            // otherwise it throws, and the catch turns that into null.
            val developerHooksInstance = developerHooksClass.kotlin.createInstance()

            (developerHooksInstance as INetworkModuleHooksProvider).createHooks(app)
        } catch (e: Exception) {
            // Failures inside createHooks and a failed cast also land here. Only Exception
            // subclasses are caught, so an Error such as NoClassDefFoundError still propagates.
            null
        }
    }

    fun providePlannerApiService(retrofit: Retrofit): PlanApi = retrofit.create(PlanApi::class.java)

    fun provideRentalApiService(retrofit: Retrofit): RentalApi = retrofit.create(RentalApi::class.java)

    fun provideUserApiService(retrofit: Retrofit) = retrofit.create(UserDataApi::class.java)
}

/**
 * Reads a List qualified with @SkipBadElements (e.g. ApiTicketGroup.tickets): an element that
 * fails to parse is left out, so one bad element does not fail the whole list.
 */
object SkipBadElementsAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        Types.nextAnnotations(annotations, SkipBadElements::class.java) ?: return null
        if (Types.getRawType(type) != List::class.java) return null
        val elementAdapter = moshi.adapter<Any?>(Types.collectionElementType(type, List::class.java))

        return object : JsonAdapter<List<Any?>>() {
            override fun fromJson(reader: JsonReader): List<Any?>? {
                // A JSON null gives a null list, not an empty one.
                if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
                val elements = mutableListOf<Any?>()
                reader.beginArray()
                while (reader.hasNext()) {
                    // Each element is read whole first, so a bad one is skipped without leaving
                    // the reader inside it.
                    val value = reader.readJsonValue()
                    // Only JsonDataException is caught, so [good, bad, good] gives two elements.
                    // Malformed JSON throws from readJsonValue, which sits outside the try, and
                    // fails the whole list.
                    try {
                        elements.add(elementAdapter.fromJsonValue(value))
                    } catch (e: JsonDataException) {
                        // Skipped: the element does not match the model.
                    }
                }
                reader.endArray()
                // An array whose elements all fail gives an empty list.
                return elements
            }

            // Writing does no filtering: every element goes through the element adapter, and a
            // null list is written as JSON null.
            override fun toJson(writer: JsonWriter, value: List<Any?>?) {
                if (value == null) {
                    writer.nullValue()
                    return
                }
                writer.beginArray()
                value.forEach { elementAdapter.toJson(writer, it) }
                writer.endArray()
            }
        }
    }
}
