/*
 * Parcelable, Moshi-serializable wrapper holding the list of departure-time segments, which is
 * never null.
 */
package nl.dralara.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class ApiLocationDepartures(
    val segments: List<ApiLocationDetailsDepartureTimes>,
): Parcelable
