/*
 * Holds one description with an optional integer price, parcelable and mapped to JSON.
 */
package nl.dralara.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ApiPriceInformationItem(
    val description: String,
    val price: Int?
) : Parcelable
