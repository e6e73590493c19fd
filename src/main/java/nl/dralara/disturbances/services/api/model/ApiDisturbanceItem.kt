/*
 * Sealed, parcelable base type for every entry in a disturbance list.
 */
package nl.dralara.disturbances.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed class ApiDisturbanceItem : Parcelable {

}
