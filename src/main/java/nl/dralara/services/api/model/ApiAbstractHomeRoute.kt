/*
 * Sealed, parcelable base for home routes, with Moshi adapter generation keyed on "type".
 */
package nl.dralara.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed class ApiAbstractHomeRoute : Parcelable
