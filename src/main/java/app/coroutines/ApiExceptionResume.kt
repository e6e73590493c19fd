/*
 * Resuming with an exception makes the waiting coroutine throw it at its suspension point. A
 * continuation may be resumed only once, so callers must not also resume it with a value.
 */
package app.coroutines

import app.location.LocationError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import nl.dralara.services.current_location.CurrentLocationException

/**
 * Ends a location settings check that the user cannot resolve: resumes with a
 * CurrentLocationException for invalid location settings, keeping the API failure as its cause.
 */
fun <T> Continuation<T>.resumeFromApiException(exception: Exception) {
    resumeWithException(CurrentLocationException(LocationError.LocationInvalidSettingsError, exception))
}
