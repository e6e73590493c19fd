/*
 * Holds an order's status and an optional error message, and can be read from JSON by Moshi and
 * passed as a Parcelable.
 */
package nl.dralara.ticketing.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ApiTicketOrderStatusResponse(
  val status: ApiTicketOrderStatus,
  val errorMessage: String?,
) : Parcelable
