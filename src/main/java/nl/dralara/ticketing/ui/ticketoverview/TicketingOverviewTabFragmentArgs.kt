/*
 * Carries a tab's TicketOverviewType through a Bundle as a Parcelable, writing the constant's name
 * and reading it back.
 */
package nl.dralara.ticketing.ui.ticketoverview

import android.os.Parcel
import android.os.Parcelable

data class TicketingOverviewTabFragmentArgs(
    val tabType: TicketOverviewType
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tabType.name)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TicketingOverviewTabFragmentArgs> {
        /**
         * valueOf throws IllegalArgumentException if the stored name matches no current constant,
         * and the !! throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel) =
            TicketingOverviewTabFragmentArgs(
                TicketOverviewType.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int) = arrayOfNulls<TicketingOverviewTabFragmentArgs>(size)
    }
}
