/*
 * Wraps a LocationError as an exception whose message comes from that error.
 */
package nl.dralara.services.current_location

import hd.TypedError
import app.location.LocationError

class CurrentLocationException(
    override val type: LocationError,
    cause: Throwable? = null,
) : Exception(type.message, cause), TypedError
