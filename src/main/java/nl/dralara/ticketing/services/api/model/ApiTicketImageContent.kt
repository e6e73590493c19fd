/*
 * Holds one ticket image as a URL plus a type string, and can be parceled and mapped to JSON.
 */
package nl.dralara.ticketing.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ApiTicketImageContent(
    val url: String,
    val type: String,
) : Parcelable
