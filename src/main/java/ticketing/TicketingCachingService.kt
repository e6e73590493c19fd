/*
 * Saves ticket groups to the disk cache and, when offline use is requested, preloads every ticket
 * face image into Glide's disk cache. cacheTicketGroup writes the group first and then calls
 * cacheTicketImages. That method gathers the URLs and starts one coroutine per URL in this
 * service's own scope. Each coroutine waits on a Glide listener in loadImageIntoCache, and the
 * results are counted into a single success flag.
 */
package ticketing

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.q42.tolbaaken.LogLevel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.logging.Logger
import nl.dralara.ticketing.services.api.model.ApiTicket
import nl.dralara.ticketing.services.api.model.ApiTicketGroup

class TicketingCachingService(
    private val context: Context,
    private val ticketGroupDiskCache: TicketGroupDiskCache
) : CoroutineScope {
    /**
     * SupervisorJob stops one failed child coroutine from cancelling its siblings or the scope.
     */
    override val coroutineContext = SupervisorJob()

    fun getCachedTicketGroups(): List<ApiTicketGroup> = ticketGroupDiskCache.getAll()

    /**
     * Returns true when offline caching isn't requested. Otherwise it returns true only if every
     * image preload succeeded; the group stays stored either way.
     */
    suspend fun cacheTicketGroup(ticketGroup: ApiTicketGroup, forOfflineUse: Boolean): Boolean {
        ticketGroupDiskCache.put(ticketGroup.id, ticketGroup)
        return if (forOfflineUse)
            cacheTicketImages(ticketGroup.tickets)
        else
            true
    }

    /**
     * Turns Glide's callbacks into a suspend call: it resumes once, with false on failure or true
     * when the image is ready.
     */
    private suspend fun loadImageIntoCache(url: String): Boolean =
        suspendCoroutine { cont ->
            Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        e?.let {
                            Logger.target?.let { output ->
                                Logger.log(output, LOG_TAG, "Failed to cache ticket: ", e, LogLevel.Error)
                            }
                        }

                        cont.resume(false)

                        // Returning false lets Glide go on with its normal failure handling.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        cont.resume(true)

                        return true
                    }
                })
                .preload()
        }

    private suspend fun cacheTicketImages(tickets: List<ApiTicket>): Boolean {
        val urls = mutableListOf<String>()

        for (ticket in tickets) {
            // Each ticket adds up to six URLs from its virgin, valid and expired faces; nulls are
            // dropped, but duplicates are kept.
            listOfNotNull(
                ticket.virgin.front.url, ticket.virgin.back?.url,
                ticket.valid.front.url, ticket.valid.back?.url,
                ticket.expired.front.url, ticket.expired.back?.url
            ).also { urls.addAll(it) }
        }

        Logger.target?.let { output ->
            Logger.log(output, "ImageCache", "Started caching of images", null, LogLevel.Info)
        }

        val deferreds = urls.map {
            // async uses this service's scope, not the caller's, so cancelling the caller doesn't
            // stop preloads already started.
            async {
                loadImageIntoCache(it)
            }
        }

        // partition splits successes from failures; for example, [true, false, true] gives 2
        // succeeded and 1 failed.
        val results = deferreds.awaitAll().partition { it }

        Logger.target?.let { output ->
            Logger.log(
                output, "ImageCache", "Ended caching of images, succeeded = " + results.first.size +
                        ", failed = " + results.second.size, null, LogLevel.Info
            )
        }

        // With no URLs the failure list is empty, so the result is true.
        return results.second.isEmpty()
    }

    companion object {
        private const val LOG_TAG = "GlideCaching"
    }


}
