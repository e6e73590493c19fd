/*
 * Shows the saved home items as an editable Epoxy list that can be reordered, and turns menu taps,
 * item actions and drags into calls on HomeEditViewModel. Add and edit requests first pass a
 * consent gate through launchActionRequired and then go to the view model as HomeEditAction
 * values. The fragment navigates only when the view model's actions stream reports a result.
 * Deletes need a confirmation dialog first. Each of the three item model classes gets its own drag
 * setup, whose moves call moveHomeItem with the item id and new position, and handleModelDrag
 * starts drags through the helper attached for a class.
 */
package nl.dralara.features.ui.home.home_edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyTouchHelper
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.google.android.material.card.MaterialCardView
import app.databinding.FabMenuBinding
import app.databinding.HomeEditFragmentBinding
import app.extensions.showConfirmDialog
import nl.dralara.R
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.commons.utils.extensions.onClick
import nl.dralara.domain.PlannerOptions
import nl.dralara.features.HomeEditLocationModel
import nl.dralara.features.HomeEditRouteModel
import nl.dralara.features.HomeEditStopModel
import nl.dralara.features.ui.home.BaseHomeFragment
import nl.dralara.services.ConsentDialogType
import nl.dralara.services.api.model.ApiNormalLocation

class HomeEditFragment : BaseHomeFragment<HomeEditFragmentBinding>() {
    private val screenTitleRes = R.string.analytics_screen_home_edit
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access has to come from one
     * thread; fragment callbacks give that on the main thread.
     */
    val viewModel: HomeEditViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(HomeEditViewModel::class.java)
    }
    /**
     * Created lazily on first use and given this fragment, so it lives as long as the fragment
     * instance, across view recreations.
     */
    private val controller by lazy { HomeEditEpoxyController(this) }

    override val addOverlayBinding: FabMenuBinding get() = binding.addOverlay
    override val overlayContainers: List<ViewGroup> get() = listOf(binding.homeContentError, binding.homeEditAppbar)
    override val overlayOffset: Int? get() = R.string.analytics_event_home_edit_fab_selected

    override fun onHomeFabItemClicked(homeFabItem: HomeFabItem) {
        super.onHomeFabItemClicked(homeFabItem)

        // Runs after the base handling; only the three add items get extra work here, each logging
        // its event and submitting the add action only after launchActionRequired lets the request
        // through.
        when (homeFabItem) {
            HomeFabItem.AddLocation -> {
                analyticsService.logSimpleEvent(R.string.analytics_event_home_edit_add_location)
                launchActionRequired(ConsentDialogType.AddLocation) { viewModel.submitEdit(HomeEditAction.AddLocation) }
            }
            HomeFabItem.AddRoute -> {
                analyticsService.logSimpleEvent(R.string.analytics_event_home_edit_add_route)
                launchActionRequired(ConsentDialogType.AddRoute) { viewModel.submitEdit(HomeEditAction.AddRoute) }
            }
            HomeFabItem.AddStop -> {
                analyticsService.logSimpleEvent(R.string.analytics_event_home_edit_add_stop)
                launchActionRequired(ConsentDialogType.AddStop) { viewModel.submitEdit(HomeEditAction.AddStop) }
            }
            else -> {}
        }
    }

    override val trackingScreenId: Int get() = screenTitleRes

    override fun onStart() {
        super.onStart()

        // Reloads each time the fragment starts, including returns from the screens it navigates
        // to; onFragmentViewReady calls refresh separately.
        viewModel.reload()
    }

    override fun createBinding(inflater: LayoutInflater): HomeEditFragmentBinding = HomeEditFragmentBinding.inflate(inflater)

    override fun onFragmentViewReady(view: View, restored: Boolean) {
        clearAdapterOnDestroyView(binding.home)
        viewModel.refresh()

        binding.run {
            home.setController(controller)
            homeEditDone.onClick {
                viewModel.submitEdit(HomeEditAction.Done)
                analyticsService.logSimpleEvent(R.string.analytics_event_home_edit_done)
            }
            homeEditToolbar.setNavigationOnClickListener {
                hideKeyboard()
                activity?.onBackPressed()
            }
            // Pull-to-refresh is off on this screen; reloads come from onStart and the error
            // view's retry button.
            homeEditSwiperefresh.isEnabled = false
            homeContentError.setOnRetryListener {
                viewModel.reload()
            }
        }

        // The base setup runs only after the list has its controller and the buttons have their
        // listeners.
        super.onFragmentViewReady(view, restored)
        observeActions()
        // Drag handlers need binding.home and the controller already in place, since both go into
        // the touch helpers.
        registerModelHandlers()
    }

    private fun observeActions() {
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and a new
        // view receives the latest value.
        viewModel.homeItems.observe(viewLifecycleOwner, Observer { result ->
            if (result != null) {
                // Null results are skipped; otherwise the error view handles the result's states
                // and hands the data to controller::setData.
                binding.homeContentError.observeResultWithDefaults(result, controller::setData)
            }
        })

        // Progress and errors of saving show through the default handling; a finished action
        // navigates on.
        viewModel.actions.observeActionResult { state ->
            when (val action = state.data) {
                is HomeEditAction.AddLocation -> navigate(HomeEditFragmentDirections.toSaveLocationSearch())
                is HomeEditAction.AddRoute -> navigate(HomeEditFragmentDirections.toUserRoute(PlannerOptions()))
                is HomeEditAction.AddStop -> navigate(HomeEditFragmentDirections.toSaveStopSearch())
                is HomeEditAction.Done -> hideKeyboard()
                is HomeEditAction.EditLocation -> navigate(HomeEditFragmentDirections.toSaveLocationDetail(action.normalLocation, null))
                is HomeEditAction.EditRoute -> navigate(HomeEditFragmentDirections.toUserRoute(action.plannerOptions))
                is HomeEditAction.EditStop -> navigate(HomeEditFragmentDirections.toSaveStopDetail(action.normalLocation, null))
                // An empty action result does nothing.
                null -> Unit
            }
        }
    }

    /**
     * For each of the three item kinds, a move reports the model's id and target position to
     * moveHomeItem.
     */
    private fun registerModelHandlers() {
        registerModelBinding(HomeEditLocationModel::class.java) { model, newPosition ->
            viewModel.moveHomeItem(model.id(), newPosition)
        }
        registerModelBinding(HomeEditRouteModel::class.java) { model, newPosition ->
            viewModel.moveHomeItem(model.id(), newPosition)
        }
        registerModelBinding(HomeEditStopModel::class.java) { model, newPosition ->
            viewModel.moveHomeItem(model.id(), newPosition)
        }
    }

    fun confirmDeleteLocation(id: Long) {
        // The delete runs only when the user confirms; HomeEditResult.DeleteLocation is passed
        // along with the id.
        requireActivity().showConfirmDialog(R.string.delete_location_title) { viewModel.deleteHomeItem(id, HomeEditResult.DeleteLocation) }
    }

    fun confirmDeleteRoute(id: Long) {
        requireActivity().showConfirmDialog(R.string.delete_route_title) { viewModel.deleteHomeItem(id, HomeEditResult.DeleteRoute) }
    }

    fun confirmDeleteStop(id: Long) {
        // Unlike the location and route deletes, the stop confirmation also shows a message.
        requireActivity().showConfirmDialog(R.string.delete_stop_title, R.string.delete_stop_message) {
            viewModel.deleteHomeItem(id, HomeEditResult.DeleteStop)
        }
    }

    fun requestEditLocation(normalLocation: ApiNormalLocation) {
        // The edit action is submitted only after launchActionRequired lets EditLocation through;
        // navigation to the detail screen waits for the view model's action result.
        launchActionRequired(ConsentDialogType.EditLocation) { viewModel.submitEdit(HomeEditAction.EditLocation(normalLocation)) }
    }

    fun requestEditRoute(plannerOptions: PlannerOptions) {
        launchActionRequired(ConsentDialogType.EditRoute) { viewModel.submitEdit(HomeEditAction.EditRoute(plannerOptions)) }
    }

    fun requestEditStop(normalLocation: ApiNormalLocation) {
        launchActionRequired(ConsentDialogType.EditStop) { viewModel.submitEdit(HomeEditAction.EditStop(normalLocation)) }
    }

    /**
     * Sets up drag-and-drop for one model class: an Epoxy drag helper limited to modelClass on the
     * vertical list, plus a HomeEditTouchHelperCallback keyed by the same class that
     * handleModelDrag can start drags with.
     */
    private fun <T : DataBindingEpoxyModel> registerModelBinding(
        modelClass: Class<T>,
        onModelMoved: (model: T, newPosition: Int) -> Unit
    ) {
        val epoxyDragCallback = object : EpoxyTouchHelper.DragCallbacks<T>() {
            // Dragging needs a stored consent choice; without one the matching reorder consent
            // dialog opens and the drag is refused. Any model other than a location or stop model
            // maps to ReorderRoute.
            override fun isDragEnabledForModel(model: T): Boolean = when {
                consentService.hasConsentChoice() -> true
                else -> {
                    val consentDialogType = when (model) {
                        is HomeEditLocationModel -> ConsentDialogType.ReorderLocation
                        is HomeEditStopModel -> ConsentDialogType.ReorderStop
                        else -> ConsentDialogType.ReorderRoute
                    }

                    launchActionRequiredSimple(consentDialogType)

                    false
                }
            }

            override fun onModelMoved(fromPosition: Int, toPosition: Int, modelBeingMoved: T?, itemView: View?) {
                // A move without a model is ignored; otherwise the target position goes to the
                // handler passed to registerModelBinding.
                modelBeingMoved?.let {
                    onModelMoved(it, toPosition)
                }
            }

            // Item views are cast to MaterialCardView and marked as dragged; clearView resets the
            // flag when the drag ends.
            override fun onDragStarted(model: T?, itemView: View?, adapterPosition: Int) {
                super.onDragStarted(model, itemView, adapterPosition)

                (itemView as MaterialCardView?)?.isDragged = true
            }

            override fun clearView(model: T?, itemView: View?) {
                super.clearView(model, itemView)

                (itemView as MaterialCardView?)?.isDragged = false
            }
        }

        // EpoxyTouchHelper builds the drag helper for this class and attaches it to binding.home.
        EpoxyTouchHelper
            .initDragging(controller)
            .withRecyclerView(binding.home)
            .forVerticalList()
            .withTarget(modelClass)
            .andCallbacks(epoxyDragCallback)

        // Wraps the same drag callbacks, so moves from this second helper also reach onModelMoved
        // and the consent check.
        val touchHelperCallback = HomeEditEpoxyTouchCallback(controller, modelClass, epoxyDragCallback)

        // Attaching places this helper among the list's item decorations, where handleModelDrag
        // finds it by modelType.
        HomeEditTouchHelperCallback(touchHelperCallback, modelClass).attachToRecyclerView(binding.home)
    }

    // Starts dragging the item of the given view with the touch helper registered for its model class.
    fun handleModelDrag(view: View, modelClass: Class<*>) {
        // With no item decorations, no touch helper has been attached yet, so there is nothing to
        // start a drag with.
        if (binding.home.itemDecorationCount <= 0) return

        when {
            !consentService.hasConsentChoice() -> {
                // The dialog type is picked by a subclass check, so subclasses of the location or
                // stop model count as those kinds; everything else counts as a route.
                val consentDialogType = when {
                    HomeEditLocationModel::class.java.isAssignableFrom(modelClass) -> ConsentDialogType.ReorderLocation
                    HomeEditStopModel::class.java.isAssignableFrom(modelClass) -> ConsentDialogType.ReorderStop
                    else -> ConsentDialogType.ReorderRoute
                }

                launchActionRequiredSimple(consentDialogType)
            }
            else -> {
                repeat(binding.home.itemDecorationCount) {
                    val itemDecoration = binding.home.getItemDecorationAt(it)

                    when {
                        // The match needs the exact model class, not a subclass; the first match
                        // starts dragging the view holder that contains view and stops the scan.
                        // If view is not inside the list, the method returns without a drag.
                        itemDecoration is HomeEditTouchHelperCallback<*> && itemDecoration.modelType == modelClass -> {
                            val holder = binding.home.findContainingViewHolder(view) ?: return
                            itemDecoration.startDrag(holder)

                            return
                        }
                    }
                }
            }
        }
    }
}
