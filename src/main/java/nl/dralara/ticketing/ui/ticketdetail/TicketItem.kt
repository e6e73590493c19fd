/*
 * Front and optional back media URLs; URLs ending in .mp4, in any case, count as video.
 */
package nl.dralara.ticketing.ui.ticketdetail

data class TicketItem(
    val frontUrl: String,
    val backUrl: String?
) {
    fun isVideoUrl(url: String?): Boolean {
        return url != null && url.endsWith(".mp4", ignoreCase = true)
    }
}
