/*
 * Signals an error status on a received response, keeping the request and response for
 * getErrorMessage.
 */
package nl.dralara.commons.utils.extensions

import okhttp3.Request
import okhttp3.Response

class ResponseErrorCode(request: Request, response: Response) : ApiCallException("API response error: ${response.code}", null, request, response)
