package com.selmemex.mobilesdk.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The text shown when a category of the consent UI is expanded, with an optional tip below it.
 */
@Parcelize
data class Description(
    val text: String?,
    val tip: String?
) : Parcelable
