/*
 * Sealed parcelable base for journey legs; each subtype gives an id, an icon and optional from and
 * to stops.
 */
package nl.dralara.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
sealed class ApiJourneyLeg : Parcelable {
    abstract val id: String
    abstract val from: ApiJourneyLegStop?
    abstract val to: ApiJourneyLegStop?

    abstract val icon: String
}
