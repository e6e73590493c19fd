/*
 * Parcelable pair of optional platform values, each null unless present in the JSON.
 */
package nl.dralara.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ApiPlannedActualPlatform(
    val actual: String? = null,
    val planned: String? = null,
) : Parcelable
