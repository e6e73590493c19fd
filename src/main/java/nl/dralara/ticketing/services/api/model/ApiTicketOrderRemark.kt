package nl.dralara.ticketing.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

// Value object
@Parcelize
@JsonClass(generateAdapter = true)
data class ApiTicketOrderRemark(
  val description: String,
  val url: String,
) : Parcelable
