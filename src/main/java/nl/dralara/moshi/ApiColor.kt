/*
 * Holds a color as one packed int so it can be parsed from JSON and passed in a Parcel; two
 * instances are equal when their ints are equal.
 */
package nl.dralara.moshi

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * A wrapper for color values so we can easily parse them from json
 */
@JsonClass(generateAdapter = true)
class ApiColor(val colorInt: Int) : Parcelable {

    override fun equals(other: Any?) = other is ApiColor && colorInt == other.colorInt

    override fun hashCode() = colorInt

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This is the only value written; createFromParcel reads it back with readInt, so both
        // sides must stay in step.
        dest.writeInt(colorInt)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiColor> {
            override fun createFromParcel(parcel: Parcel) = ApiColor(parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<ApiColor>(size)
        }
    }
}
