/*
 * Stores ApiJourney objects in a JsonDiskCache under the cache name JOURNEYS, and builds the Moshi
 * adapter lazily on first use.
 */
package app.core

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import nl.dralara.services.api.model.ApiJourney

class JourneyCache(
    context: Context,
    moshi: Moshi
) : JsonDiskCache<ApiJourney>(context) {
    override val cacheName: String
        get() = "JOURNEYS"
    override val adapter: JsonAdapter<ApiJourney> by lazy { moshi.adapter(ApiJourney::class.java) }
}
