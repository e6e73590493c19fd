/*
 * ErrorMessage that also holds an HTTP status code; the code is private, yet as a data-class
 * property it still counts in equals, hashCode and toString.
 */
package app.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nl.dralara.commons.services.api.model.ApiErrorVisual

data class HttpErrorMessage(
    override val message: String,
    override val retriable: Boolean,
    override val visual: ApiErrorVisual,
    private val httpStatusCode: Int,
    @StringRes override val retryText: Int? = null,
    @DrawableRes override val retryIcon: Int? = null,
) : ErrorMessage()
