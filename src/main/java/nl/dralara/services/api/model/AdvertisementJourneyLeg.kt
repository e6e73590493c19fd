/*
 * Describes an advertisement leg of a journey, read from JSON by a generated Moshi adapter and
 * passed between Android components as a Parcelable. Writing and reading the parcel must keep the
 * same field order: id, advertisement parameters, optional from stop, optional to stop, icon. Each
 * optional stop is preceded by an int flag, 0 for absent and 1 for present. The creator reads that
 * flag before deciding whether to unpack a stop.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(
    generateAdapter = true,
)
data class AdvertisementJourneyLeg(
    override val id: String,
    val advertisementParameters: ApiAdvertisementParameters,
    override val from: ApiJourneyLegStop? = null,
    override val to: ApiJourneyLegStop? = null,
    override val icon: String
) : ApiJourneyLeg(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Parameters are written inline with no presence flag, and the creator reads them back in
        // this same slot.
        advertisementParameters.writeToParcel(out, flags)
        // Writes 0 alone when there is no stop, or 1 followed by the stop's own fields.
        if (from == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            from.writeToParcel(out, flags)
        }
        if (to == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            to.writeToParcel(out, flags)
        }
        out.writeString(icon)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AdvertisementJourneyLeg> {
            override fun createFromParcel(parcel: Parcel): AdvertisementJourneyLeg {
                // Named arguments are evaluated top to bottom, matching the write order;
                // reordering them would read parcel data into the wrong field.
                return AdvertisementJourneyLeg(
                    id = parcel.readString()!!,
                    advertisementParameters = parcelableCreator<ApiAdvertisementParameters>().createFromParcel(
                        parcel
                    ),
                    from = if (parcel.readInt() == 0) null else parcelableCreator<ApiJourneyLegStop>().createFromParcel(
                        parcel
                    ),
                    to = if (parcel.readInt() == 0) null else parcelableCreator<ApiJourneyLegStop>().createFromParcel(
                        parcel
                    ),
                    icon = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AdvertisementJourneyLeg?> {
                return arrayOfNulls(
                    size
                )
            }
        }
    }

}
