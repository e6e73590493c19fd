/*
 * Builds the navigation requests that leave the detail screen, one per target screen. Each
 * companion factory wraps its arguments in a private data class that pairs a fixed action resource
 * id with a Bundle built in getArguments, so callers only ever hold the NavDirections interface.
 * Object arguments are stored as Parcelable when their declared class allows it and as
 * Serializable otherwise, while strings are stored directly. Nothing is shared between requests:
 * each getArguments call builds a fresh Bundle. A class that fits neither interface fails only
 * when getArguments runs, not when the request is created.
 */
package nl.dralara.journey.ui.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable
import nl.dralara.domain.NavigationParams
import nl.dralara.domain.PlannerInfo
import nl.dralara.journey.R
import nl.dralara.journey.ui.price.PriceDetailArgs
import nl.dralara.services.RentalVehicle
import nl.dralara.services.api.model.ApiRentalDetails

/**
 * Has no instance members, so all use goes through the companion factories.
 */
class DetailFragmentDirections {
    /**
     * As a data class, two requests to the same target with equal arguments compare equal and have
     * the same hash code.
     */
    private data class ActionDetailFragmentToPlannerFragment(
        val plannerInfo: PlannerInfo
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_detailFragment_to_plannerFragment
        /**
         * Builds a new Bundle on every call and stores the argument under "plannerInfo". The
         * receiving side can only read it back by that exact key.
         */
        @Suppress("DEPRECATION")
            override fun getArguments(): Bundle {
                val result = Bundle()
                // The test uses the declared class, not the runtime object, so every call takes
                // the same branch. Parcelable is tried first, so a class that implements both
                // interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(PlannerInfo::class.java)) {
                    result.putParcelable("plannerInfo", this.plannerInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PlannerInfo::class.java)) {
                    result.putSerializable("plannerInfo", this.plannerInfo as Serializable)
                } else {
                    // Reached only when the declared class is neither Parcelable nor Serializable.
                    // An enum class never gets here, because every Kotlin enum is Serializable.
                    throw UnsupportedOperationException(PlannerInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Follows the same Parcelable-then-Serializable pattern, with a single argument under the key
     * "priceArgs".
     */
    private data class ActionDetailFragmentToPriceDetailFragment(
        val priceArgs: PriceDetailArgs
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_detailFragment_to_priceDetailFragment
        @Suppress("DEPRECATION")
            override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PriceDetailArgs::class.java)) {
                    result.putParcelable("priceArgs", this.priceArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PriceDetailArgs::class.java)) {
                    result.putSerializable("priceArgs", this.priceArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(PriceDetailArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Both ids are stored as plain strings. A null legId is still written under its key as a null
     * value rather than being left out.
     */
    private data class ActionDetailFragmentToLegFragment(
        val legId: String?,
        val journeyId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_detailFragment_to_legFragment
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("legId", this.legId)
                result.putString("journeyId", this.journeyId)
                return result
            }
    }

    /**
     * Carries one required string, stored under "disturbanceId".
     */
    private data class ActionDetailFragmentToDisturbanceDetailFragment(
        val disturbanceId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_detailFragment_to_disturbanceDetailFragment
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("disturbanceId", this.disturbanceId)
                return result
            }
    }

    /**
     * Carries one required string, stored under "locationId".
     */
    private data class ActionDetailFragmentToStopFragment(
        val locationId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_detailFragment_to_stopFragment
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("locationId", this.locationId)
                return result
            }
    }

    /**
     * Carries three object arguments, each checked and stored separately in order. The first
     * unsupported class throws and stops the build before any later key is written.
     */
    private data class ActionDetailFragmentToRentalFragment(
        val rentalVehicle: RentalVehicle,
        val rentalDetails: ApiRentalDetails,
        val navigationParams: NavigationParams?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_detailFragment_to_rentalFragment
        @Suppress("DEPRECATION")
            override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RentalVehicle::class.java)) {
                    result.putParcelable("rentalVehicle", this.rentalVehicle as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RentalVehicle::class.java)) {
                    result.putSerializable("rentalVehicle", this.rentalVehicle as Serializable)
                } else {
                    throw UnsupportedOperationException(RentalVehicle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(ApiRentalDetails::class.java)) {
                    result.putParcelable("rentalDetails", this.rentalDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ApiRentalDetails::class.java)) {
                    result.putSerializable("rentalDetails", this.rentalDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(ApiRentalDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // navigationParams may be null. The nullable cast lets null through, so the key is
                // stored with a null value, whereas the two casts above require a non-null object.
                if (Parcelable::class.java.isAssignableFrom(NavigationParams::class.java)) {
                    result.putParcelable("navigationParams",
                            this.navigationParams as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NavigationParams::class.java)) {
                    result.putSerializable("navigationParams",
                            this.navigationParams as Serializable?)
                } else {
                    throw UnsupportedOperationException(NavigationParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Stores only the journey id as a string, under the same "journeyId" key that the leg request
     * uses.
     */
    private data class ActionDetailFragmentToTicketing(
        val journeyId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_detailFragment_to_ticketing
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("journeyId", this.journeyId)
                return result
            }
    }

    /**
     * When moreInformationUrl is null, the key is still present and holds a null string.
     */
    private data class ActionDetailFragmentToTicketUnavailableFragment(
        val moreInformationUrl: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_detailFragment_to_ticketUnavailableFragment
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("moreInformationUrl", this.moreInformationUrl)
                return result
            }
    }

    /**
     * Mixes a plain string with a LatLng. The LatLng goes through the same
     * Parcelable-then-Serializable check as the other object arguments.
     */
    private data class ActionDetailFragmentToFenviNiaDetailFragment(
        val provider: String,
        val location: LatLng
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_detailFragment_to_fenviNiaDetailFragment
        @Suppress("DEPRECATION")
            override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("provider", this.provider)
                if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
                    result.putParcelable("location", this.location as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                    result.putSerializable("location", this.location as Serializable)
                } else {
                    throw UnsupportedOperationException(LatLng::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The public entry points. Each one returns only the NavDirections interface, so callers never
     * depend on the private classes above.
     */
    public companion object {
        public fun plannerAction(plannerInfo: PlannerInfo): NavDirections =
                ActionDetailFragmentToPlannerFragment(plannerInfo)

        public fun priceDetailAction(priceArgs: PriceDetailArgs): NavDirections =
                ActionDetailFragmentToPriceDetailFragment(priceArgs)

        /**
         * legId is optional and journeyId is required, matching the nullability of the two
         * properties in the leg request.
         */
        public fun legAction(legId: String?, journeyId: String): NavDirections =
                ActionDetailFragmentToLegFragment(legId, journeyId)

        public fun disturbanceDetailAction(disturbanceId: String): NavDirections =
                ActionDetailFragmentToDisturbanceDetailFragment(disturbanceId)

        public fun stopAction(locationId: String): NavDirections =
                ActionDetailFragmentToStopFragment(locationId)

        /**
         * Only navigationParams may be null. The vehicle and the rental details must be given.
         */
        public fun rentalAction(
            rentalVehicle: RentalVehicle,
            rentalDetails: ApiRentalDetails,
            navigationParams: NavigationParams?
        ): NavDirections = ActionDetailFragmentToRentalFragment(rentalVehicle, rentalDetails,
                navigationParams)

        public fun ticketingAction(journeyId: String): NavDirections =
                ActionDetailFragmentToTicketing(journeyId)

        public fun ticketUnavailableAction(moreInformationUrl: String?): NavDirections =
                ActionDetailFragmentToTicketUnavailableFragment(moreInformationUrl)

        /**
         * The provider string and the LatLng are both required and are passed through unchanged.
         */
        public fun fenviNiaDetailAction(provider: String, location: LatLng): NavDirections =
                ActionDetailFragmentToFenviNiaDetailFragment(provider, location)
    }
}
