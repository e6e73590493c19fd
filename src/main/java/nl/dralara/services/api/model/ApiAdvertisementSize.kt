/*
 * Holds a required integer width and height, and can be read from JSON with Moshi and passed
 * around as a Parcelable.
 */
package nl.dralara.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ApiAdvertisementSize(
    val width: Int,
    val height: Int
) : Parcelable
