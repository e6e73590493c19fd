/*
 * Holds serialized custom-font settings: whether to use a provided font, plus regular, semi-bold
 * and bold font names.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomFontConfiguration(
    @SerialName("useCustomFont")
    var useCustomProvidedFont: Boolean? = null,
    @SerialName("regularFontName")
    var androidRegularFontName: String? = null,
    @SerialName("semiBoldFontName")
    var androidSemiBoldFontName: String? = null,
    @SerialName("boldFontName")
    var androidBoldFontName: String? = null
)
