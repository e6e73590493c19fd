/*
 * Holds an optional route id and a chosen preview amount, defaulting to Four, with helpers to
 * switch or test that choice and hand-written Parcelable support.
 */
package nl.dralara.domain

import android.os.Parcel
import android.os.Parcelable

data class UserRouteOptions(
    val routeId: String?,
    val routePreviewAmount: RoutePreviewAmount = RoutePreviewAmount.Four
) : Parcelable {

    /**
     * Returns a new instance through the data-class copy, so routeId is kept and this instance is
     * left unchanged.
     */
    fun copyWithRoutePreview(routePreview: RoutePreviewAmount) =
        copy(routePreviewAmount = routePreview)

    fun isRoutePreviewAmountSelected(routePreview: RoutePreviewAmount) =
        routePreviewAmount == routePreview

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // routeId may be null; writeString accepts null and readString returns it as null.
        out.writeString(routeId)
        // The amount is stored by enum name; on reading, valueOf throws IllegalArgumentException
        // for any name that has no matching constant.
        out.writeString(routePreviewAmount.name)
    }

    companion object {
        /**
         * Singleton Parcelable.Creator object for [UserRouteOptions].
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserRouteOptions> = object : Parcelable.Creator<UserRouteOptions> {
            override fun createFromParcel(parcel: Parcel) = UserRouteOptions(
                parcel.readString(),
                RoutePreviewAmount.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int) = arrayOfNulls<UserRouteOptions>(size)
        }
    }
}
