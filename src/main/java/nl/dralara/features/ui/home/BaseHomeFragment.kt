/*
 * Base for home-screen fragments that builds a speed-dial menu over the floating action button
 * once the view is ready, and routes each menu entry to onHomeFabItemClicked. Subclasses supply
 * the binding, the containers and the vertical offset the menu uses. isTransitionEnabled also
 * reads the menu controller. onStart and onStop decide whether to hide intercom through a flag in
 * the companion object, so every instance of the class shares it.
 */
package nl.dralara.features.ui.home

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.FabMenuBinding
import app.di.AppInjectionModule
import javax.inject.Inject
import nl.dralara.features.R
import nl.dralara.ui.util.DralaRaFragment
import app.feature.Intercom

abstract class BaseHomeFragment<T : ViewBinding> : DralaRaFragment<T>() {
	/**
	 * Reading this property has a side effect: an expanded menu is collapsed and true is returned
	 * without asking the superclass. Otherwise the superclass answer is used.
	 */
	override val isTransitionEnabled: Boolean
		get() {
			val controller = overlayController
			if (controller?.isExpanded == true) {
				controller.collapse()
				return true
			}

			return super.isTransitionEnabled
		}

	override fun createInjectionModule(): AppInjectionModule = AppInjectionModule()

	private var overlayController: SpeedDialMenu? = null

	enum class HomeFabItem {
		AddRoute,
		AddLocation,
		AddStop
	}

	protected fun setOverlayController(menu: SpeedDialMenu?) {
		this.overlayController = menu
	}

	/**
	 * The base version only collapses the menu, so overrides that skip super leave it open.
	 */
	open fun onHomeFabItemClicked(item: HomeFabItem) {
		overlayController?.collapse()
	}

	private fun setupFabMenu() {
		val menuShim = addOverlayBinding.menuShim
		val fab = addOverlayBinding.mainButton
		val fabCloseTextView = addOverlayBinding.closeLabel

		val items = listOf(
			SpeedDialItem(addOverlayBinding.addRouteButton, addOverlayBinding.addRouteLabel) {
				onHomeFabItemClicked(HomeFabItem.AddRoute)
			},
			SpeedDialItem(addOverlayBinding.addLocationButton, addOverlayBinding.addLocationLabel) {
				onHomeFabItemClicked(HomeFabItem.AddLocation)
			},
			SpeedDialItem(addOverlayBinding.addStopButton, addOverlayBinding.addStopLabel) {
				onHomeFabItemClicked(HomeFabItem.AddStop)
			},
		)

		// This replaces any controller set earlier, so each time the view becomes ready a new menu
		// is bound to the current binding.
		overlayController = SpeedDialMenu(
			menuShim = menuShim,
			fab = fab,
			fabCloseTextView = fabCloseTextView,
			items = items,
			containers = overlayContainers,
			offsetYpx = overlayOffset,
			analyticsService = analyticsService,
			intercom = intercom,
		)
	}

	abstract val overlayContainers: List<ViewGroup>
	abstract val overlayOffset: Int?
	protected abstract val addOverlayBinding: FabMenuBinding

	override fun onStart() {
		super.onStart()
		// A stop within 100 ms of a start skips hiding, because the flag is cleared here and only
		// the delayed post sets it again. With no view the post never runs and the flag stays
		// false.
		intercom.setBottomPadding(R.dimen.intercom_bottom_padding_home)
		// Reset hide flag on start
		hideIntercomOnStop = false
		// Re-enable hiding on stop after a short delay
		view?.postDelayed({ hideIntercomOnStop = true }, 100)
	}

	override fun onStop() {
		super.onStop()
		if (hideIntercomOnStop) {
			// Hide Intercom when the fragment stops
			intercom.hide()
		}
	}

	override fun onFragmentViewReady(
		view: View,
		restored: Boolean,
	) {
		// Until this runs, the controller is null, so FAB clicks and isTransitionEnabled find no
		// menu to collapse.
		setupFabMenu()
		intercom.onStart()
	}

	@Inject
	lateinit var intercom: Intercom

	companion object {
		// Flag to control hiding Intercom on stop
		private var hideIntercomOnStop = true
	}
}
