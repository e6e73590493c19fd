/*
 * Holds one moped leg of a journey and its stops, display text, public flag and optional cluster,
 * and writes itself to an Android Parcel and reads itself back in one fixed field order.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class MopedJourneyLeg(
    override val id: String,
    override val from: ApiJourneyLegStop,
    override val to: ApiJourneyLegStop,
    override val icon: String,
    override val description: String,
    override val isPublic: Boolean,
    override val cluster: String? = null,
) : ApiJourneyLeg(), NonOVTransportLeg {

    override fun describeContents(): Int = 0

    /**
     * The order of writes here must match the order of reads in createFromParcel, so adding or
     * moving a field means changing both; the stops write themselves inline.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        from.writeToParcel(out, flags)
        to.writeToParcel(out, flags)
        out.writeString(icon)
        out.writeString(description)
        // Stored as an int; the reader turns any nonzero value back into true.
        out.writeInt(if (isPublic) 1 else 0)
        out.writeString(cluster)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MopedJourneyLeg> =
            object : Parcelable.Creator<MopedJourneyLeg> {
                // The !! reads throw if a required string comes back null, while cluster may be
                // null.
                override fun createFromParcel(parcel: Parcel): MopedJourneyLeg =
                    MopedJourneyLeg(
                        id = parcel.readString()!!,
                        from = parcelableCreator<ApiJourneyLegStop>().createFromParcel(parcel),
                        to = parcelableCreator<ApiJourneyLegStop>().createFromParcel(parcel),
                        icon = parcel.readString()!!,
                        description = parcel.readString()!!,
                        isPublic = parcel.readInt() != 0,
                        cluster = parcel.readString(),
                    )

                override fun newArray(size: Int): Array<MopedJourneyLeg?> = arrayOfNulls(size)
            }
    }
}
