/*
 * Carries a banner's title, link, optional link text, icon and paired dark and light colours for
 * background, edge and text, and can be parcelled and read from JSON.
 */
package nl.dralara.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nl.dralara.moshi.ApiColor

@Parcelize
@JsonClass(generateAdapter = true)
data class ApiJourneyBanner(
    val title: String,
    val url: String,
    val urlText: String?,

    val icon: String,

    val backgroundColorDark: ApiColor,
    val backgroundColorLight: ApiColor,
    val edgeColorDark: ApiColor,
    val edgeColorLight: ApiColor,
    val textColorDark: ApiColor,
    val textColorLight: ApiColor,
) : Parcelable
