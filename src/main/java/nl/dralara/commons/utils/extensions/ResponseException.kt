/*
 * Wraps a failure raised while handling a response, keeping the request but no response.
 */
package nl.dralara.commons.utils.extensions

import okhttp3.Request

class ResponseException(override val cause: Throwable, request: Request) : ApiCallException("API response failed", cause, request)
