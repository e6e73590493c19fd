/*
 * Defines the fixed set of location errors as singletons, each mapped to a string resource. The
 * two not-available errors share one message but remain distinct objects that callers can tell
 * apart.
 */
package app.location

import app.resources.ResourceMessage
import nl.dralara.R

sealed class LocationError: ResourceMessage() {

    object LocationInvalidSettingsError : LocationError() {
        override val messageResId: Int = R.string.error_location_invalid_settings
    }

    object LocationNotAvailableError : LocationError() {
        override val messageResId: Int = R.string.error_location_not_available
    }

    object LocationNotAvailableRetryError : LocationError() {
        override val messageResId: Int = R.string.error_location_not_available
    }

    object LocationFailureError : LocationError() {
        override val messageResId: Int = R.string.error_location_failure
    }
}
