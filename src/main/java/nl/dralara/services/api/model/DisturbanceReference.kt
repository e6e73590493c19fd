/*
 * Pairs a disturbance id with its message. Both are required strings, and the type is parcelable
 * and JSON-mapped.
 */
package nl.dralara.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DisturbanceReference(
    val id: String,
    val message: String
) : Parcelable
