/*
 * Holds the journey planner's search settings as an immutable value and moves them across Android
 * Parcels. The copy helpers return changed instances instead of mutating this one. writeToParcel
 * and CREATOR.createFromParcel must stay in lockstep: both handle every field in the same fixed
 * order, with booleans as 0/1 ints and enums as their names. Nullable nested objects are preceded
 * by a 0/1 presence flag, so adding or reordering a field means changing both methods identically.
 */
package nl.dralara.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * By default every ModalityPart entry maps to true, so all modalities start enabled.
 * extraInterchangeTime is a plain Int that is parcelled as is.
 */
data class PlannerOptions(
    val from: PlannerLocation? = null,
    val to: PlannerLocation? = null,
    val via: PlannerLocation? = null,
    val targetDateTime: TargetDateTime = TargetDateTime(),
    val modalityOptions: Map<ModalityPart, Boolean> = ModalityPart.entries.associateWith { true },
    val planAccessible: Boolean = false,
    val extraInterchangeTime: Int = 0,
    val limitWalking: Boolean = false,
    val firstMile: JourneyMile = JourneyMile.Walking,
    val lastMile: JourneyMile = JourneyMile.Walking,
    val userRoute: UserRouteOptions? = null,
    val navigateFromOptions: Boolean = false,
    val firstMileRentalFacility: PlannerRentalFacility? = null,
) : Parcelable {
    // Only origin and destination trade places; via and every other setting stay unchanged.
    fun copySwapped(): PlannerOptions = copy(
        from = to,
        to = from
    )

    // mapValues only rewrites keys already in the map, so a modality missing from modalityOptions
    // is not added and still reads as enabled. Example: {A=true, B=true} with (A, false) gives
    // {A=false, B=true}.
    fun copyWithModality(modality: ModalityPart, isEnabled: Boolean): PlannerOptions = copy(
        modalityOptions = modalityOptions.mapValues { (part, current) -> if (part == modality) isEnabled else current },
    )

    // A modality with no entry counts as enabled, which matches the all-true default.
    fun isModalityEnabled(modality: ModalityPart): Boolean = modalityOptions[modality] ?: true

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(from, flags)
        out.writeParcelable(to, flags)
        out.writeParcelable(via, flags)
        // This is written inline, with no class name or null marker, so the reader must call
        // TargetDateTime.CREATOR directly at the same position.
        targetDateTime.writeToParcel(out, flags)
        // The map is stored as its size, followed by one name and flag pair per entry in iteration
        // order.
        out.writeInt(modalityOptions.size)
        modalityOptions.forEach { (modality, enabled) ->
            out.writeString(modality.name)
            out.writeInt(if (enabled) 1 else 0)
        }
        out.writeInt(if (planAccessible) 1 else 0)
        out.writeInt(extraInterchangeTime)
        out.writeInt(if (limitWalking) 1 else 0)
        out.writeString(firstMile.name)
        out.writeString(lastMile.name)
        // A 0/1 flag comes before the nested object, because calling writeToParcel directly cannot
        // encode null.
        if (userRoute == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            userRoute.writeToParcel(out, flags)
        }
        out.writeInt(if (navigateFromOptions) 1 else 0)
        if (firstMileRentalFacility == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            firstMileRentalFacility.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlannerOptions> = object : Parcelable.Creator<PlannerOptions> {
            override fun createFromParcel(parcel: Parcel): PlannerOptions {
                // Reads must follow the exact write order, since any mismatch shifts every later
                // value.
                val from = parcel.readParcelable<PlannerLocation>(PlannerOptions::class.java.classLoader)
                val to = parcel.readParcelable<PlannerLocation>(PlannerOptions::class.java.classLoader)
                val via = parcel.readParcelable<PlannerLocation>(PlannerOptions::class.java.classLoader)
                val targetDateTime = TargetDateTime.CREATOR.createFromParcel(parcel)
                val modalitySize = parcel.readInt()
                val modalities = buildMap {
                    // valueOf throws IllegalArgumentException for a name that is not a
                    // ModalityPart constant, and !! throws if the string is null.
                    repeat(modalitySize) {
                        put(
                            ModalityPart.valueOf(parcel.readString()!!),
                            parcel.readInt() != 0
                        )
                    }
                }
                // Any non-zero int reads as true.
                val planAccessible = parcel.readInt() != 0
                val extraInterchangeTime = parcel.readInt()
                val limitWalking = parcel.readInt() != 0
                val firstMile = JourneyMile.valueOf(parcel.readString()!!)
                val lastMile = JourneyMile.valueOf(parcel.readString()!!)
                val userRoute = if (parcel.readInt() == 0) {
                    null
                } else {
                    UserRouteOptions.CREATOR.createFromParcel(parcel)
                }
                val navigateFromOptions = parcel.readInt() != 0
                val firstMileRentalFacility = if (parcel.readInt() == 0) {
                    null
                } else {
                    PlannerRentalFacility.CREATOR.createFromParcel(parcel)
                }

                return PlannerOptions(
                    from = from,
                    to = to,
                    via = via,
                    targetDateTime = targetDateTime,
                    modalityOptions = modalities,
                    planAccessible = planAccessible,
                    extraInterchangeTime = extraInterchangeTime,
                    limitWalking = limitWalking,
                    firstMile = firstMile,
                    lastMile = lastMile,
                    userRoute = userRoute,
                    navigateFromOptions = navigateFromOptions,
                    firstMileRentalFacility = firstMileRentalFacility
                )
            }

            override fun newArray(size: Int): Array<PlannerOptions?> = arrayOfNulls(size)
        }
    }
}
