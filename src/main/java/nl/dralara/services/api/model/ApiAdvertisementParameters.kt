/*
 * Parcelable, JSON-decoded advertisement settings: a unit id, accepted sizes and optional extras.
 * Both alignments default to Center when their key is absent. Because they are nullable, an
 * explicit JSON null still yields null.
 */
package nl.dralara.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ApiAdvertisementParameters(
    val unitId: String,
    val sizes: List<ApiAdvertisementSize>,
    val extras: Map<String, List<String>>? = null,
    val horizontalAlignment: ApiAdvertisementHorizontalAlignment? = ApiAdvertisementHorizontalAlignment.Center,
    val verticalAlignment: ApiAdvertisementVerticalAlignment? = ApiAdvertisementVerticalAlignment.Center,
) : Parcelable
