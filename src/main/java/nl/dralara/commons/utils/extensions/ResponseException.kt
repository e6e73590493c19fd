package nl.dralara.commons.utils.extensions

import wg.c0_2

/**
 * Keeps the request but no response, since reading the response failed.
 */
class ResponseException(override val cause: Throwable, request: c0_2) : ApiCallException("API response failed", cause, request)
