/*
 * Builds the Epoxy models for the home edit screen from a list of home items. Stops, routes and
 * locations each get edit and delete click handlers and a drag handle, while headers get neither.
 * Each click first logs a list selection to analytics with the item's index and list length, then
 * hands the item to the fragment. Drag handles get a touch listener on bind and lose it on unbind,
 * and a press on a handle asks the fragment to start dragging that model's class.
 */
package nl.dralara.features.ui.home.home_edit

import android.view.MotionEvent
import android.view.View
import app.extensions.clickHandler
import extensions.touchHandler
import nl.dralara.R
import nl.dralara.commons.ui.BaseEpoxyController
import nl.dralara.domain.RoutePreviewAmount
import nl.dralara.domain.UserRouteOptions
import nl.dralara.features.HomeEditLocationModel
import nl.dralara.features.HomeEditRouteModel
import nl.dralara.features.HomeEditStopModel
import nl.dralara.features.homeEditLocation
import nl.dralara.features.homeEditRoute
import nl.dralara.features.homeEditStop
import nl.dralara.features.homeHeader
import nl.dralara.features.ui.home.HomeItem
import nl.dralara.features.ui.home.HomeLocationItem

class HomeEditEpoxyController(val fragment: HomeEditFragment) :
  BaseEpoxyController<List<HomeItem>>() {

  /**
   * Handlers are built once and shared by every model of their type, so each click reads its item
   * from the clicked model rather than from the build loop.
   */
  private val locationEditClick =
    clickHandler<HomeEditLocationModel> {
      fragment.analyticsService.logListItemSelected(
        R.string.analytics_event_home_edit_location_edit,
        it.location().analyticsIndex,
        it.location().analyticsListLength,
        it.location().createdBy
      )
      fragment.requestEditLocation(it.location().location)
    }

  private val locationDeleteClick =
    clickHandler<HomeEditLocationModel> {
      fragment.analyticsService.logListItemSelected(
        R.string.analytics_event_home_edit_location_delete,
        it.location().analyticsIndex,
        it.location().analyticsListLength,
        it.location().createdBy
      )
      fragment.confirmDeleteLocation(it.location().id)
    }

  private val stopEditClick =
    clickHandler<HomeEditStopModel> {
      // Stop events are logged without createdBy, unlike the location and route events.
      fragment.analyticsService.logListItemSelected(
        R.string.analytics_event_home_edit_stop_edit,
        it.stop().analyticsIndex,
        it.stop().analyticsListLength
      )
      fragment.requestEditStop(it.stop().location)
    }

  private val stopDeleteClick =
    clickHandler<HomeEditStopModel> {
      fragment.analyticsService.logListItemSelected(
        R.string.analytics_event_home_edit_stop_delete,
        it.stop().analyticsIndex,
        it.stop().analyticsListLength
      )
      fragment.confirmDeleteStop(it.stop().id)
    }

  private val routeEditClick =
    clickHandler<HomeEditRouteModel> {
      fragment.analyticsService.logListItemSelected(
        R.string.analytics_event_home_edit_route_edit,
        it.route().analyticsIndex,
        it.route().analyticsListLength,
        it.route().createdBy
      )
      val route = it.route().route
      // Rebuilds planner options from the saved route and attaches its id. The preview amount is
      // the enum entry whose amount equals numberOfJourneys. For example, 3 journeys picks the
      // entry with amount 3 if one exists, and otherwise falls back to Four.
      val plannerOptions =
        route.options
          .toPlannerOptions()
          .copy(
            userRoute =
              UserRouteOptions(
                routeId = route.id,
                routePreviewAmount =
                  RoutePreviewAmount.values().firstOrNull { x -> x.amount == route.numberOfJourneys }
                    ?: RoutePreviewAmount.Four
              )
          )
      fragment.requestEditRoute(plannerOptions)
    }

  private val routeDeleteClick =
    clickHandler<HomeEditRouteModel> {
      fragment.analyticsService.logListItemSelected(
        R.string.analytics_event_home_edit_route_delete,
        it.route().analyticsIndex,
        it.route().analyticsListLength,
        it.route().createdBy
      )
      fragment.confirmDeleteRoute(it.route().id)
    }

  private fun dragSectionSelected(
    motionEvent: MotionEvent,
    holder: View,
    modelClass: Class<*>
  ) {
    // Only a finger-down starts a drag, and only while the fragment has a context; move and up
    // events are ignored here.
    if (fragment.context != null && motionEvent.action == MotionEvent.ACTION_DOWN) {
      fragment.handleModelDrag(holder, modelClass)
    }
  }

  private fun setupDragViewOnBind(
    item: View,
    modelClass: Class<*>
  ) {
    // Returning true consumes every touch on the handle, so none of them reach the views beneath
    // it.
    touchHandler(item) { _, motionEvent ->
      dragSectionSelected(motionEvent, item, modelClass)
      true
    }
  }

  /**
   * Models are emitted in list order, so the data order is the on-screen order. An item whose type
   * matches no branch below adds no model.
   */
  override fun buildModels(data: List<HomeItem>) {
    for (model in data) {
      when (model) {
        is HomeItem.StopItem -> {
          homeEditStop {
            // The item id becomes the Epoxy model id, which lets Epoxy match models across
            // rebuilds.
            id(model.id)
            stop(model)
            onStopDeleteClick(stopDeleteClick)
            onStopEditClick(stopEditClick)
            // The handle is looked up on each bind because holders are recycled. The non-null
            // assertion means binding throws if the layout lacks this id.
            onBind { boundModel, holder, _ ->
              val dragSection =
                holder.dataBinding.root.findViewById<View>(nl.dralara.features.R.id.home_edit_stop_touch)!!
              setupDragViewOnBind(dragSection, boundModel.javaClass)
            }
            onUnbind { _, holder ->
              val dragSection =
                holder.dataBinding.root.findViewById<View>(nl.dralara.features.R.id.home_edit_stop_touch)!!
              // Clearing the listener keeps a recycled holder from holding a handler bound to the
              // earlier model.
              dragSection.setOnTouchListener(null)
            }
          }
        }
        is HomeItem.RouteItem -> {
          homeEditRoute {
            id(model.id)
            route(model)
            onRouteDeleteClick(routeDeleteClick)
            onRouteEditClick(routeEditClick)
            // Routes use the same bind and unbind wiring as stops, but with the route layout's
            // handle id.
            onBind { boundModel, holder, _ ->
              val dragSection =
                holder.dataBinding.root.findViewById<View>(nl.dralara.features.R.id.home_edit_route_touch)!!
              setupDragViewOnBind(dragSection, boundModel.javaClass)
            }
            onUnbind { _, holder ->
              val dragSection =
                holder.dataBinding.root.findViewById<View>(nl.dralara.features.R.id.home_edit_route_touch)!!
              dragSection.setOnTouchListener(null)
            }
          }
        }
        is HomeLocationItem.LocationItem -> {
          homeEditLocation {
            id(model.id)
            location(model)
            // Locations use the same drag wiring with their own handle id. Their click handlers
            // are set after the bind hooks, which is fine because each setter is independent.
            onBind { boundModel, holder, _ ->
              val dragSection =
                holder.dataBinding.root.findViewById<View>(nl.dralara.features.R.id.home_edit_location_touch)!!
              setupDragViewOnBind(dragSection, boundModel.javaClass)
            }
            onUnbind { _, holder ->
              val dragSection =
                holder.dataBinding.root.findViewById<View>(nl.dralara.features.R.id.home_edit_location_touch)!!
              dragSection.setOnTouchListener(null)
            }
            onLocationEditClick(locationEditClick)
            onLocationDeleteClick(locationDeleteClick)
          }
        }
        is HomeItem.HeaderItem -> {
          // Headers show the item only and get no click or drag handling.
          homeHeader {
            id(model.id)
            item(model)
          }
        }
      }
    }
  }
}
