package nl.dralara.commons.utils.extensions

import wg.c0_2
import wg.e0_2

/**
 * Keeps both request and response, which getErrorMessage relies on.
 */
class ResponseErrorCode(request: c0_2, response: e0_2) : ApiCallException("API response error: ${response.f()}", null, request, response)
