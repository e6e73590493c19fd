/*
 * Carries journey-planner settings at the API layer, where they are readable by Moshi and
 * parcelable for Android, and maps them to the domain PlannerOptions. The mapping turns the
 * exclusion list into an on-or-off flag for every ModalityPart and defaults missing booleans to
 * false. It also pins dateTime to UTC before wrapping it in a TargetDateTime.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.parcelize.Parcelize
import nl.dralara.domain.JourneyMile
import nl.dralara.domain.ModalityPart
import nl.dralara.domain.PlannerOptions
import nl.dralara.domain.TargetDateTime
import nl.dralara.domain.TargetDateTimeType

@JsonClass(generateAdapter = true)
@Parcelize
data class ApiPlannerOptions(
    val from: ApiPlannerLocation,
    val to: ApiPlannerLocation,
    val via: ApiPlannerLocation?,
    val modalitiesToExclude: List<ApiModalities>?,
    val planWithAccessibility: Boolean?,
    val limitWalking: Boolean?,
    val extraInterchangeTime: Int,
    val firstMile: JourneyMile,
    val lastMile: JourneyMile,
    val travelType: TargetDateTimeType?,
    val dateTime: Instant?,
) : Parcelable {
    /**
     * When travelType is null, TargetDateTime is built from dateTime alone, leaving the remaining
     * parameters to their defaults. A null dateTime passes null in both cases.
     */
    fun toPlannerOptions(): PlannerOptions =
        PlannerOptions(
            from = from.toPlannerLocation(),
            to = to.toPlannerLocation(),
            via = via?.toPlannerLocation(),
            modalityOptions =
                ModalityPart
                    .values()
                    .associateWith { modality ->
                        val excludedModalities = modalitiesToExclude ?: emptyList()

                        // This when is used as a value over an enum, so adding a ModalityPart
                        // stops compilation until it gets an ApiModalities branch.
                        val apiModality =
                            when (modality) {
                                ModalityPart.Subway -> ApiModalities.Subway
                                ModalityPart.Bus -> ApiModalities.Bus
                                ModalityPart.Ferry -> ApiModalities.Ferry
                                ModalityPart.Train -> ApiModalities.Train
                                ModalityPart.Tram -> ApiModalities.Tram
                            }

                        // For example, modalitiesToExclude = [Bus] maps Bus to false and the other
                        // four parts to true, and a null list enables every part.
                        apiModality !in excludedModalities
                    },
            planAccessible = planWithAccessibility ?: false,
            extraInterchangeTime = extraInterchangeTime,
            limitWalking = limitWalking ?: false,
            firstMile = firstMile,
            lastMile = lastMile,
            targetDateTime =
                travelType?.let { TargetDateTime(travelType, dateTime?.atOffset(ZoneOffset.UTC)) }
                    ?: TargetDateTime(dateTime = dateTime?.atOffset(ZoneOffset.UTC)),
        )
}
