/*
 * Formats a request for logs as its method and url. query(null) drops every query parameter, so
 * requests that differ only in parameters print alike.
 */
package network

import okhttp3.Request

/** A request as one line for logs and analytics: its method and its url without the query. */
object RequestFormatter {
    fun format(request: Request): String =
        "${request.method} ${request.url.newBuilder().query(null).build()}"
}
