package nl.dralara.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A plain class, not a data class, so equality is by identity; the list is required when parsing.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class ApiRentalResponse(
    val locations: List<ApiRentalDetails>,
) : Parcelable
