/*
 * A planner endpoint is one of three parcelable kinds, and each has a label and an optional
 * LatLng: a Location with an id, a Current location, or an Address. Because the class is sealed, a
 * when over its subtypes can be exhaustive.
 */
package nl.dralara.domain

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed class PlannerLocation: Parcelable {

    abstract val label: String

    @IgnoredOnParcel
    abstract val latLong: LatLng?

    @Parcelize
    data class Location(
        val id: String,
        override val label: String,
        override val latLong: LatLng? = null,
    ): PlannerLocation()

    @Parcelize
    data class Current(
        override val label: String,
        override val latLong: LatLng? = null,
    ): PlannerLocation()

    @Parcelize
    data class Address(
        override val label: String
    ): PlannerLocation() {

        // Address has no coordinate field, so latLong is computed as null and is excluded from
        // parcelling.
        @IgnoredOnParcel
        override val latLong: LatLng?
            get() = null

    }

}
