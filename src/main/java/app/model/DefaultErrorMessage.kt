/*
 * Concrete ErrorMessage holding text, a retriable flag and a visual, with optional string and
 * drawable resource ids for the retry action.
 */
package app.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nl.dralara.commons.services.api.model.ApiErrorVisual

data class DefaultErrorMessage(
    override val message: String,
    override val retriable: Boolean,
    override val visual: ApiErrorVisual,
    @StringRes override val retryText: Int? = null,
    @DrawableRes override val retryIcon: Int? = null,
) : ErrorMessage()
