/*
 * Holds a provider's name, conditions text and link, deeplink flag, two colours and four optional
 * contact fields. Moshi reads it from JSON, and it can be passed between Android components as a
 * Parcelable.
 */
package nl.dralara.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nl.dralara.moshi.ApiColor

@JsonClass(generateAdapter = true)
@Parcelize
data class ApiRentalProvider(
    val name: String,
    val conditions: String,
    val conditionsUrl: String,
    val deeplinkAllowed: Boolean,
    val primaryColour: ApiColor,
    val secondaryColour: ApiColor,
    val email: String?,
    val phoneNumber: String?,
    val url: String?,
    val operator: String?,
) : Parcelable
