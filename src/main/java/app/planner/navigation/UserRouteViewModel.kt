/*
 * Backs creating, editing and deleting a saved route on top of the planner options from
 * BasePlannerViewModel. Options arrive through initPlannerOptions or restoreState and are changed
 * by updateRoutePreview. Save and delete report their progress through routeState, keyed by the
 * matching UserRouteAction.
 */
package app.planner.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.AnalyticsTracker
import app.core.UserRouteService
import app.extensions.asLiveData
import app.extensions.launchActionResult
import app.model.ActionState
import resources.ResourceService
import nl.dralara.R
import nl.dralara.commons.services.UserFriendlyException
import nl.dralara.domain.PlannerLocation
import nl.dralara.domain.PlannerOptions
import nl.dralara.domain.RoutePreviewAmount
import nl.dralara.domain.UserRouteOptions
import nl.dralara.features.ui.planner.BasePlannerViewModel
import nl.dralara.features.ui.user_route.UserRouteAction
import nl.dralara.services.TripSource
import nl.dralara.services.api.model.ApiUserRoute

class UserRouteViewModel(
    private val routeService: UserRouteService,
    private val resourceService: ResourceService,
    analyticsService: AnalyticsTracker,
) : BasePlannerViewModel(analyticsService) {
    override val analyticsScreen: TripSource
        get() = serviceType

    private val serviceType = TripSource.Route
    private var routeStateSource = MutableLiveData<ActionState<Unit>>()
    val routeState: LiveData<ActionState<Unit>> = routeStateSource.asLiveData()

    /**
     * Checks run in this order and throw a localized UserFriendlyException at the first problem:
     * missing options, then missing from, then missing to, then identical from and to. A null from
     * or to passes its cast and triggers its own error.
     */
    private fun PlannerOptions?.toApiRoute(): ApiUserRoute {
        val options = this ?: throw UserFriendlyException(resourceService.getString(R.string.error_route_invalid))
        val from = options.from as PlannerLocation.Location? ?: throw UserFriendlyException(resourceService.getString(R.string.error_route_empty_from))
        val to = options.to as PlannerLocation.Location? ?: throw UserFriendlyException(resourceService.getString(R.string.error_route_empty_to))

        if (options.from == options.to) throw UserFriendlyException(resourceService.getString(R.string.error_route_same_from_to))

        return ApiUserRoute(
            nrOfJourneys = options.userRoute?.routePreviewAmount?.amount ?: RoutePreviewAmount.Four.amount,
            fromLocationId = from.id,
            toLocationId = to.id,
            viaLocationId = (options.via as PlannerLocation.Location?)?.id,
            extraInterchangeTime = options.extraInterchangeTime,
            modalitiesToExclude = options.modalityOptions.filter { !it.value }.map { modality -> modality.key.name },
            planWithAccessibility = options.planAccessible,
            limitWalking = options.limitWalking,
            firstMile = options.firstMile.name,
            lastMile = options.lastMile.name
        )
    }

    fun saveRoute() {
        viewModelScope.launchActionResult(UserRouteAction.SaveRoute, routeStateSource) {
            // Validation runs inside the launched block, so its exception surfaces within
            // launchActionResult rather than at the saveRoute call.
            val apiRoute = options.value.toApiRoute()
            val routeId = mutableOptions.value?.userRoute?.routeId

            // A non-null routeId means an existing route to update; null means a new one to
            // create.
            if (routeId != null) {
                routeService.updateUserRoute(routeId, apiRoute)
            } else {
                routeService.saveUserRoute(apiRoute)
            }
        }
    }

    fun deleteRoute() {
        // Without a routeId nothing is launched, and routeState stays untouched.
        val routeId = mutableOptions.value?.userRoute?.routeId ?: return

        viewModelScope.launchActionResult(UserRouteAction.DeleteRoute, routeStateSource) {
            routeService.deleteRoute(routeId)
        }
    }

    fun updateRoutePreview(routePreviewAmount: RoutePreviewAmount, isChecked: Boolean) {
        val userRoute = mutableOptions.value?.userRoute
        // These guards skip toggles that would not change the selection: unchecking an unselected
        // amount, or checking a selected one.
        if (!isChecked && userRoute != null && !userRoute.isRoutePreviewAmountSelected(routePreviewAmount)) return
        if (isChecked && userRoute != null && userRoute.isRoutePreviewAmountSelected(routePreviewAmount)) return

        val newRoute = mutableOptions.value?.userRoute?.copyWithRoutePreview(routePreviewAmount)
        mutableOptions.value = mutableOptions.value?.copy(userRoute = newRoute)
    }

    // Save/Restore ViewModel
    override fun restoreState(bundle: Bundle) {
        // Reads the key that saveState writes. A missing entry or a different type yields null,
        // which clears the options.
        val options = bundle.getParcelable<Parcelable>(PlannerOptions::class.java.name) as? PlannerOptions
        mutableOptions.value = options
    }

    override fun saveState(bundle: Bundle) {
        (options.value)?.let {
            bundle.putParcelable(PlannerOptions::class.java.name, it as Parcelable)
        }
    }

    fun initPlannerOptions(plannerOptions: PlannerOptions) {
        // Only the first call takes effect; restored or existing options are kept. A missing
        // userRoute is filled in with a null routeId, which makes saveRoute create the route.
        if (mutableOptions.value == null) {
            mutableOptions.value = if (plannerOptions.userRoute == null) {
                plannerOptions.copy(userRoute = UserRouteOptions(routeId = null))
            } else {
                plannerOptions
            }
        }
    }
}
