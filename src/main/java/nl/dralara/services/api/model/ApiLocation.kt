/*
 * Sealed parcelable location base; each subtype supplies a label, a display label and optional
 * coordinates.
 */
package nl.dralara.services.api.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed class ApiLocation : Parcelable {
    abstract val label: String
    abstract val displayLabel: String
    abstract val latLong: LatLng?
}
