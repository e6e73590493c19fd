/*
 * Holds a ticket's front image and optional back image, and can be parceled and mapped to JSON.
 */
package nl.dralara.ticketing.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ApiTicketImage(
    val front: ApiTicketImageContent,
    val back: ApiTicketImageContent?,
) : Parcelable
