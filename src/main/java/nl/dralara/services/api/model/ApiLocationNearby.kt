/*
 * Holds a list of nearby locations that Moshi maps from JSON and that Android passes between
 * components as a Parcelable, written and read by hand.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
class ApiLocationNearby(
    val locations: List<ApiNearbyLocation>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so that createFromParcel knows how many entries to read, and the
        // write order here must match the read order exactly.
        dest.writeInt(locations.size)
        locations.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ApiLocationNearby> {
        override fun createFromParcel(parcel: Parcel): ApiLocationNearby {
            val size = parcel.readInt()
            val locations = ArrayList<ApiNearbyLocation>(size)
            repeat(size) {
                // Each entry is rebuilt by ApiNearbyLocation's own creator, which consumes the
                // bytes its writeToParcel wrote.
                locations.add(parcelableCreator<ApiNearbyLocation>().createFromParcel(parcel))
            }
            return ApiLocationNearby(locations)
        }

        override fun newArray(size: Int): Array<out ApiLocationNearby?> {
            return arrayOfNulls(size)
        }
    }
}
