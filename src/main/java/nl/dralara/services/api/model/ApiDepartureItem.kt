/*
 * Sealed Parcelable parent of departure-list entries; departureType picks the JSON subtype.
 */
package nl.dralara.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
sealed class ApiDepartureItem : Parcelable
