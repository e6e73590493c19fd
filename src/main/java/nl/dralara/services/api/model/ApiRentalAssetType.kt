/*
 * Describes one rental modality's asset pool, with counts, booking info and individual assets, and
 * is parcelable for Android. It derives an overall availability from freshness and count.
 */
package nl.dralara.services.api.model

import android.os.Parcelable
import app.model.AvailabilityStatus
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ApiRentalAssetType(
        val modality: ApiRentalModalityType,
        val upToDate: Boolean,
        val totalAssets: Int,
        val availableAssets: Int,
        val bookingInfo: ApiRentalBookingInfo,
        val individualAssets: List<ApiRentalAsset>,
        val imageUrl: String?,
        val shared: Boolean,
        val sharedConditions: String?,
        val assetConditions: String?,
        val assetConditionsUrl: String?
): Parcelable {
    /**
     * Freshness is checked first: data with upToDate false is NotActual even when availableAssets
     * is 5. Otherwise 0 gives Unavailable and any other count gives Available.
     */
    val status: AvailabilityStatus
        get() = if (!upToDate) AvailabilityStatus.NotActual
                else if (availableAssets == 0) AvailabilityStatus.Unavailable
                else AvailabilityStatus.Available
}
