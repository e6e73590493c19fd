/*
 * Resource ids for an empty-result display; only messageRes is required, and icon, title and
 * content description default to null.
 */
package app.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class EmptyResultMessage(
    @DrawableRes val iconRes: Int? = null,
    @StringRes val titleRes: Int? = null,
    @StringRes val messageRes: Int,
    @StringRes val contentDescription: Int? = null
)
