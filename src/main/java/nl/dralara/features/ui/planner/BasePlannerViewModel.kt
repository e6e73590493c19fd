/*
 * Keeps one planner options object for a screen, lets the screen change its fields one at a time,
 * and logs each change to analytics. Every setter copies the filtered options, writes the copy
 * into mutableOptions, and reads the filtered result back. The map in options then clears a
 * pending navigate-from request or a rental facility that no longer fits. The read-back only sees
 * the new value while options has an active observer, because Transformations.map feeds a
 * MediatorLiveData that takes source updates only while active. All writes use setValue, so
 * callers must be on the main thread.
 */
package nl.dralara.features.ui.planner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.AnalyticsTracker
import app.core.toJourneyMile
import app.extensions.just
import app.model.StateViewModel
import com.google.android.gms.maps.model.LatLng
import nl.dralara.domain.JourneyMile
import nl.dralara.domain.ModalityPart
import nl.dralara.domain.PlannerOptions
import nl.dralara.domain.PlannerRentalFacility
import nl.dralara.domain.TargetDateTime
import nl.dralara.services.PlannerRouteEvent
import nl.dralara.services.TripSource

/**
 * Base for planner screens: callers write through mutableOptions and read the filtered options, so
 * every setter copies from options.value to keep the filter's cleanup.
 */
abstract class BasePlannerViewModel(protected val analyticsService: AnalyticsTracker) : StateViewModel() {

    /**
     * Written through setSelectedLatLng, which skips repeats; that setter never touches the
     * planner options.
     */
    val selectedLatLng: MutableLiveData<LatLng?> = just(null)

    /**
     * Raw input of the filter: setters here and in subclasses write to it, while readers should
     * use options, which holds the cleaned value.
     */
    protected val mutableOptions: MutableLiveData<PlannerOptions?> = MutableLiveData()

    // Consumes the navigate-from request and drops a first mile rental facility
    // that no longer fits the first mile or the start location.
    val options: LiveData<PlannerOptions?> = Transformations.map(mutableOptions) { options ->
        options?.let {
            // Branches are tried in order and only one applies per write. For example, a write
            // that sets navigateFromOptions and also carries a facility with a non-rental first
            // mile only clears the flag, and the facility is dropped on the next write.
            when {
                // A navigate-from request is consumed once: the flag is toggled and cleared, so
                // later emissions of the same options don't toggle again.
                options.navigateFromOptions ->
                    let {
                        // Runs as a side effect of mapping, so navigateFromFlag flips and an
                        // analytics event is logged before the new options are emitted.
                        toggleNavigateFrom()

                        options.copy(navigateFromOptions = false)
                    }
                // A rental facility only stays while the first mile is a rental vehicle; switching
                // to another mile drops it.
                options.firstMileRentalFacility != null &&
                    !options.firstMile.isRentalVehicle -> options.copy(
                        firstMileRentalFacility = null
                    )
                // A new start location invalidates the chosen facility, so the first mile falls
                // back to walking as well.
                options.firstMileRentalFacility != null &&
                    options.isFromChanged() -> options.copy(firstMileRentalFacility = null,
                    firstMile = JourneyMile.Walking
                )
                else ->
                    options
            }
        }
    }

    /**
     * Written by toggleNavigateFrom, both from the UI and from inside the options filter.
     */
    val navigateFromFlag: MutableLiveData<Boolean> = just(false)

    /**
     * Emits false for null options as well as for options without via, and follows the filtered
     * value, so refreshOptions makes it emit false.
     */
    val hasVia: LiveData<Boolean> =
        Transformations.map(options) { options -> options?.via != null }

    /**
     * Each subclass supplies the source tag passed with every analytics event logged here.
     */
    abstract val analyticsScreen: TripSource

    /**
     * Compares against the last emitted options, so inside the map it sees the previous value and
     * reports whether the start location changed with this write.
     */
    private fun PlannerOptions.isFromChanged() = this.from != options.value?.from

    /**
     * Flips the flag, treating an unset value as false, and logs the new expanded state.
     */
    fun toggleNavigateFrom()  {
        navigateFromFlag.value = !(navigateFromFlag.value ?: false)

        // setValue stores synchronously, so the value read here is the one just written and the
        // event carries it.
        navigateFromFlag.value?.let { expanded ->
            analyticsService.logPlannerExtraOptions(analyticsScreen, expanded)
        }
    }

    /**
     * Skips equal values so observers are not woken by a repeated selection.
     */
    fun setSelectedLatLng(latLng: LatLng?) {
        // LatLng equality compares coordinates, so reselecting the same point, even as a new
        // instance, does not emit.
        if(selectedLatLng.value != latLng) {
            selectedLatLng.value = latLng
        }
    }

    /**
     * Writes back the current options without via; a null options stays null.
     */
    fun refreshOptions() {
        // Reads the filtered value, so a pending navigate-from flag or an unfit facility is
        // already gone from what is written back.
        val options = options.value

        // Writing the copy runs the filter again; clearing via makes hasVia emit false.
        mutableOptions.value = options?.copy(
            via = null
        )
    }

    /**
     * The first mile follows the facility's modality, so the rental-vehicle check in options keeps
     * the facility.
     */
    fun selectRentalFacility(selectedRentalFacility: PlannerRentalFacility) {
        // from is copied unchanged, so the from-changed branch of the filter does not fire for
        // this write.
        val options = options.value

        mutableOptions.value = options?.copy(
            firstMileRentalFacility = selectedRentalFacility,
            firstMile = selectedRentalFacility.modality.toJourneyMile()
        )
    }

    /**
     * Equal values return early so no analytics event is logged for a no-op; when options is null
     * nothing is written or logged.
     */
    fun setExtraInterchangeTime(extraInterchangeTime: Int) {
        // Example: current 3 and request 3 returns here; request 5 writes and logs. With null
        // options the comparison is null against an Int and fails, so null is written back and the
        // log below is skipped.
        if (options.value?.extraInterchangeTime == extraInterchangeTime) {
            return
        }

        // options is read again after the write so the logged event carries the filtered value.
        mutableOptions.value = options.value?.copy(
            extraInterchangeTime = extraInterchangeTime,
        )

        options.value?.let { options ->
            analyticsService.logPlannerRoute(
                analyticsScreen,
                PlannerRouteEvent.InterchangetimeChanged,
                options
            )
        }
    }

    fun setLimitWalking(limitWalking: Boolean) {
        if (options.value?.limitWalking == limitWalking) {
            return
        }

        // Same guard, write and read-back order as setExtraInterchangeTime, with the limit-walking
        // event.
        mutableOptions.value = options.value?.copy(
            limitWalking = limitWalking,
        )

        options.value?.let { options ->
            analyticsService.logPlannerRoute(
                analyticsScreen,
                PlannerRouteEvent.LimitWalkingChanged,
                options
            )
        }
    }

    /**
     * Only train, bus, tram, subway and ferry changes are logged; other modalities update options
     * silently.
     */
    fun setModalityEnabled(modality: ModalityPart, add: Boolean) {
        // Enabling an already enabled modality returns early without writing or logging; null
        // options fail this check and null is written back.
        if (options.value?.isModalityEnabled(modality) == add) {
            return
        }

        mutableOptions.value = options.value?.copyWithModality(modality, add)

        options.value?.let { options ->
            when (modality) {
                ModalityPart.Train ->
                    analyticsService.logPlannerRoute(
                        analyticsScreen,
                        PlannerRouteEvent.ModalityTrainChanged,
                        options
                    )
                ModalityPart.Bus ->
                    analyticsService.logPlannerRoute(
                        analyticsScreen,
                        PlannerRouteEvent.ModalityBusChanged,
                        options
                    )
                ModalityPart.Tram ->
                    analyticsService.logPlannerRoute(
                        analyticsScreen,
                        PlannerRouteEvent.ModalityTramChanged,
                        options
                    )
                ModalityPart.Subway ->
                    analyticsService.logPlannerRoute(
                        analyticsScreen,
                        PlannerRouteEvent.ModalitySubwayChanged,
                        options
                    )
                ModalityPart.Ferry ->
                    analyticsService.logPlannerRoute(
                        analyticsScreen,
                        PlannerRouteEvent.ModalityFerryChanged,
                        options
                    )
                else -> {}
            }
        }
    }

    /**
     * Identity comparison: a different but equal JourneyMile instance is still written and logged.
     */
    fun setJourneyMile(journeyMilePosition: PlannerSide, journeyMile: JourneyMile) {
        // The guards are per side: a mile already held as lastMile still passes the Start check
        // and is written as firstMile.
        if(journeyMilePosition == PlannerSide.Start && options.value?.firstMile === journeyMile) {
            return
        }

        if(journeyMilePosition == PlannerSide.End && options.value?.lastMile === journeyMile) {
            return
        }

        when(journeyMilePosition) {
            PlannerSide.Start -> {
                // If the new first mile is not a rental vehicle, the filter clears
                // firstMileRentalFacility in this same write, so the logged options already lack
                // it.
                mutableOptions.value = options.value?.copy(
                    firstMile = journeyMile
                )

                options.value?.let { options ->
                    analyticsService.logPlannerRoute(
                        analyticsScreen,
                        PlannerRouteEvent.FirstMileChanged,
                        options
                    )
                }
            }
            PlannerSide.End -> {
                mutableOptions.value = options.value?.copy(
                    lastMile = journeyMile
                )

                options.value?.let { options ->
                    analyticsService.logPlannerRoute(
                        analyticsScreen,
                        PlannerRouteEvent.LastMileChanged,
                        options
                    )
                }
            }
        }
    }

    fun setPlanAccessible(accessible: Boolean) {
        // Same early return on an equal value; null options fail the check, so null is written and
        // nothing is logged.
        if(options.value?.planAccessible == accessible) {
            return
        }

        mutableOptions.value = options.value?.copy(
            planAccessible = accessible
        )

        options.value?.let { options ->
            analyticsService.logPlannerRoute(
                analyticsScreen,
                PlannerRouteEvent.AccessibilityChanged,
                options
            )
        }
    }

    /**
     * Always writes and logs, even when the value is unchanged.
     */
    fun setTargetDateTime(targetDateTime: TargetDateTime) {
        // With no equality guard, repeated calls each emit to observers and log DatetimeChanged.
        mutableOptions.value = options.value?.copy(
            targetDateTime = targetDateTime
        )

        options.value?.let { options ->
            analyticsService.logPlannerRoute(
                analyticsScreen,
                PlannerRouteEvent.DatetimeChanged,
                options
            )
        }
    }

    /**
     * A null dateTime stands for now; the rest of targetDateTime is kept.
     */
    fun selectNow() {
        // Example: a targetDateTime with a set dateTime keeps its other fields and gets dateTime
        // null. Null options stay null and nothing is logged.
        mutableOptions.value = options.value?.let { options ->
            options.copy(
                targetDateTime = options.targetDateTime.copy(
                    dateTime = null
                )
            )
        }

        options.value?.let { options ->
            analyticsService.logPlannerRoute(
                analyticsScreen,
                PlannerRouteEvent.NowSelected,
                options
            )
        }
    }

    /**
     * Open so subclasses can add work; the swap changes from, which makes the options filter drop
     * a first mile rental facility.
     */
    open fun swapFromAndTo() {
        // Example: from A, to B, rental first mile with facility F. After the swap from is B, and
        // isFromChanged compares B with the previous A, so the filter drops F and sets the first
        // mile to walking before the log. If from and to are equal, the facility stays.
        mutableOptions.value = options.value?.let { options ->
            options.copy(
                from = options.to,
                to = options.from,
            )
        }

        options.value?.let { options ->
            analyticsService.logPlannerRoute(
                analyticsScreen,
                PlannerRouteEvent.SwapSelected,
                options
            )
        }
    }
}
