/*
 * Wraps a failure that happened while making the request; no request or response is attached.
 */
package nl.dralara.commons.utils.extensions

class RequestException(override val cause: Throwable) : ApiCallException("API request failed", cause)
