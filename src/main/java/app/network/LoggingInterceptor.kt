/*
 * Logs each request URL, reports request failures, transport exceptions and unsuccessful responses
 * to analytics, and records successes. Failures while obtaining or proceeding with the request are
 * wrapped, reported and then rethrown, so callers still see the exception.
 */
package app.network

import android.util.Log
import app.core.AnalyticsTracker
import nl.dralara.commons.utils.extensions.ApiCallException
import nl.dralara.commons.utils.extensions.RequestException
import nl.dralara.commons.utils.extensions.ResponseErrorCode
import nl.dralara.commons.utils.extensions.ResponseException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class LoggingInterceptor(
    private val analyticsService: AnalyticsTracker
) : Interceptor {

    private fun reportError(e: ApiCallException) {
        analyticsService.logApiError(e)
    }

    private fun Interceptor.Chain.proceedAndReport(request: Request): Response =
        try {
            proceed(request)
        } catch (e: Throwable) {
            // Any Throwable from the rest of the chain, not just IOException, is wrapped together
            // with the request and rethrown after it is reported.
            ResponseException(e, request).also { reportError(it) }.let { throw it }
        }


    private fun Interceptor.Chain.proceedRequest(): Request =
        try {
            request()
        } catch (e: Throwable) {
            RequestException(e).also { reportError(it) }.let { throw it }
        }


    override fun intercept(chain: Interceptor.Chain): Response {

        val request: Request = chain.proceedRequest()

        Log.d("TRAVEL_API", "--> " + request.url)

        val response: Response = chain.proceedAndReport(request)

        if (response.isSuccessful) {
            analyticsService.logApiSuccess(request, response)
        } else {
            // An error status is reported but not thrown; the response still flows back to the
            // caller.
            ResponseErrorCode(request, response).also { reportError(it) }
        }

        // 204 No Content is passed on as 200
        return if (response.code == 204) {
            // Only the status code changes; headers and body are kept.
            response.newBuilder().code(200).build()
        } else {
            response
        }
    }
}
