/*
 * Base IOException for failed API calls, which can hold the OkHttp request and response. For
 * ResponseErrorCode, getErrorMessage gives the status code and URL; for other subclasses it gives
 * the URL and the cause's message.
 */
package nl.dralara.commons.utils.extensions

import java.io.IOException
import okhttp3.Request
import okhttp3.Response

abstract class ApiCallException(
  message: String,
  cause: Throwable? = null,
  val request: Request? = null,
  val response: Response? = null
) : IOException(message, cause) {

  fun getRootCause(): Throwable {
    // Falls back to this exception when no cause was given.
    return cause ?: this
  }

  fun getErrorMessage(): String {
    return when (this) {
      is ResponseErrorCode -> "${response!!.code}: ${request?.url}"
      else -> {
        val url = request?.url
        val error = cause?.message ?: "Unknown error"
        "FAIL: $url\n${error}"
      }
    }
  }
}
