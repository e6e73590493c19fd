/*
 * Keeps ticket groups on disk as JSON through the shared cache base, under a fixed cache name,
 * with a Moshi adapter built on first use.
 */
package ticketing

import android.content.Context
import app.core.JsonDiskCache
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import nl.dralara.ticketing.services.api.model.ApiTicketGroup

class TicketGroupDiskCache(
    context: Context,
    moshi: Moshi
) : JsonDiskCache<ApiTicketGroup>(context) {
    override val adapter: JsonAdapter<ApiTicketGroup> by lazy { moshi.adapter(ApiTicketGroup::class.java) }

    override val cacheName: String get() = "TICKETING"
}
