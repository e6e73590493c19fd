/*
 * Sealed base for error messages; DefaultErrorMessage and HttpErrorMessage extend it.
 */
package app.model

import nl.dralara.commons.services.api.model.ApiErrorVisual

sealed class ErrorMessage {
    abstract val message: String
    abstract val retriable: Boolean

    abstract val retryIcon: Int?
    abstract val retryText: Int?

    abstract val visual: ApiErrorVisual
}
