/*
 * Carries the whole price-information answer, parcelable and mapped to JSON; only the call
 * information and the total price may be null.
 */
package nl.dralara.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ApiPriceInformationResponse(
    val title: String,
    val description: String,
    val priceInformation: List<ApiPriceInformation>,
    val callInfomation: ApiCallInformation?,
    val orderSaldo: ApiPriceLink,
    val checkSaldo: ApiPriceLink,
    val totalPrice: Int?
) : Parcelable
