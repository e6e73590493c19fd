/*
 * Holds a latitude and longitude pair from the rental API, readable by Moshi and passable as a
 * Parcelable. Because it is a plain class and not a data class, two instances compare by identity.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiRentalCoordinate(val lat: Double, val long: Double) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(lat)
        out.writeDouble(long)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiRentalCoordinate> {
        override fun createFromParcel(parcel: Parcel): ApiRentalCoordinate {
            // Arguments are evaluated left to right, so the first double read becomes lat,
            // matching the order used by writeToParcel.
            return ApiRentalCoordinate(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<ApiRentalCoordinate?> {
            return arrayOfNulls(size)
        }
    }

}
