package nl.dralara.commons.utils.extensions

import java.io.IOException
import wg.c0_2
import wg.e0_2

abstract class ApiCallException(
  message: String,
  cause: Throwable? = null,
  val request: c0_2? = null,
  val response: e0_2? = null
) : IOException(message, cause) {

  /**
   * Returns this exception when no cause was supplied.
   */
  fun getRootCause(): Throwable {
    return cause ?: this
  }

  fun getErrorMessage(): String {
    return when (this) {
      is ResponseErrorCode -> "${response!!.f()}: ${request?.k()}"
      else -> {
        val url = request?.k()
        // Falls back to a fixed text when there is no cause or the cause has no message.
        val error = cause?.message ?: "Unknown error"
        "FAIL: $url\n${error}"
      }
    }
  }
}
