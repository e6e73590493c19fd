/*
 * Shows one journey leg as a page inside a LegFragment parent, taking its position and the page
 * count from its arguments. When the view is ready, it observes the parent's view model for the
 * leg at that position, fills the binding, and wires taps that move the parent's pager, open stop
 * or disturbance details, or start a map app. It also observes the parent's selected index: the
 * stop buttons fade in and enable on the selected page and fade out and disable on every other
 * page. Analytics calls report this page's position and the page count.
 */
package injection

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.core.AnalyticsTracker
import app.core.OpenStreetMapService
import app.databinding3.FragmentLegDetailBinding
import app.formatting.TravelTextFormatter
import app.injection.DetailScreenState
import resources.ResourceService
import javax.inject.Inject
import nl.dralara.R
import nl.dralara.commons.utils.extensions.startIntentAndRun
import nl.dralara.domain.NavigationParams
import nl.dralara.journey.ui.leg.LegFragment
import nl.dralara.ui.util.DralaRaFragment

class LegPageFragment : DralaRaFragment<FragmentLegDetailBinding>() {

    override val trackingScreenId: Int? = null

    override fun createInjectionModule() = DetailScreenState()

    /**
     * If the arguments are missing, both values fall back to 0, so the page behaves as position 0
     * with a count of 0.
     */
    private val positionArg by lazy { arguments?.getInt("position", 0) ?: 0 }
    private val itemsCountArg by lazy { arguments?.getInt("itemsCount", 0) ?: 0 }

    @Inject
    lateinit var resourceService: ResourceService

    @Inject
    lateinit var openStreetMapService: OpenStreetMapService

    @Inject
    lateinit var legDataSource: TravelTextFormatter

    override fun createBinding(inflater: LayoutInflater) = FragmentLegDetailBinding.inflate(inflater)

    private fun showStopButtons() {
        // takeIf turns a gone button into null and the loop skips it, so only buttons that
        // bindStopActions made visible are animated.
        val stopInfoButton = requireBinding().stopInfoButton.takeIf { !it.isGone }
        val stopMapsButton = requireBinding().stopMapsButton.takeIf { !it.isGone }

        listOf(stopInfoButton, stopMapsButton)
            .forEach { button ->
                button?.run {
                    // The button fades in over 1000 ms and is enabled only when the animation
                    // ends, so it cannot be tapped while it is still transparent.
                    animate()
                        ?.alpha(1f)
                        ?.setDuration(1000)
                        ?.withEndAction { this.enable() }
                }
            }
    }

    private fun hideStopButtons() {
        val stopInfoButton = requireBinding().stopInfoButton.takeIf { !it.isGone }
        val stopMapsButton = requireBinding().stopMapsButton.takeIf { !it.isGone }

        listOf(stopInfoButton, stopMapsButton)
            .forEach { button ->
                button?.run {
                    // This is the reverse fade: the button stays enabled until the 1000 ms
                    // fade-out completes.
                    animate()
                        ?.alpha(0f)
                        ?.setDuration(1000)
                        ?.withEndAction { this.disable() }
                }
            }
    }

    private fun Button.enable() = apply { isEnabled = true }

    private fun Button.disable() = apply { isEnabled = false }

    override fun onFragmentViewReady(view: View, hasSavedState: Boolean) {
        // Without a LegFragment parent, nothing is observed and the layout stays as inflated.
        val parentFragment = parentFragment as? LegFragment ?: return
        // A null leg leaves every view unchanged until a non-null leg arrives.
        parentFragment.viewModel.getLegAt(position).observe(viewLifecycleOwner, Observer leg@{ leg ->
            if (leg == null) return@leg

            with(requireBinding()) {
                legLayout.setOnClickListener(PositionRefreshClickListener(parentFragment, this@LegPageFragment))
                // Only pages after the first get a back-tap target, so this listener never asks
                // for page -1. For example, a tap on page 2 selects page 1.
                if (position > 0) previousTabArea.setOnClickListener(PreviousPositionClickListener(parentFragment, this@LegPageFragment))
                platformText.text = leg.platform
                stopNameText.text = leg.stopName
                typeIcon.icon = leg.icon
                stopIcon.setImageResource(leg.markerIcon)
                stopLine.setImageResource(leg.lineIcon)
                // When lineIcon is 0, takeIf skips the tint.
                stopLine.takeIf { leg.lineIcon != 0 }?.setColorFilter(leg.lineColor)
                stopLineBackground.setColorFilter(leg.backgroundColor)
                stopBackground.setColorFilter(leg.backgroundColor)
                stopDescription.text = leg.legName
                departureTime.text = leg.time.planned
                departureDelay.apply {
                    leg.time.delay?.let {
                        text = it.text
                        contentDescription = it.textAccessible
                    }
                    // The delay view is shown only when a delay exists, and its text and spoken
                    // description both come from that delay.
                    isGone = leg.time.delay == null
                }
                legLayout.contentDescription = leg.accessibilityLabel
                bindStopActions(leg)
                bindDisturbance(leg)

                // This is registered after bindStopActions, so selection changes animate buttons
                // that already start at alpha 0 and disabled.
                observeSelectedLeg(parentFragment)
            }
        })
    }

    private fun FragmentLegDetailBinding.bindDisturbance(leg: LegItem) {
        // A leg without a warning gets no disturbance click handler, and this method leaves the
        // icon's visibility unchanged.
        leg.warning?.let { disturbanceId ->
            disturbanceTouch.setOnClickListener {
                analyticsService.logListItemSelected(
                    eventName = R.string.analytics_event_leg_message_selected,
                    index = position,
                    listLength = itemsCount,
                )

                launchActionRequired(
                    LegFragmentDirections.toDisturbanceDetail(disturbanceId)
                )
            }

            disturbanceIcon.isVisible = true
        }
    }

    private fun FragmentLegDetailBinding.bindStopActions(leg: LegItem) {
        // The info button is set up only when both a label and a location id exist. It becomes
        // visible but transparent and disabled until this page is selected.
        if (leg.stopInfoButtonLabel != null && leg.locationId != null) {
            stopInfoButton.apply {
                text = leg.stopInfoButtonLabel
                isVisible = true
                alpha = 0f
                isEnabled = false
                setOnClickListener {
                    analyticsService.logListItemSelected(
                        eventName = R.string.analytics_event_leg_location_selected,
                        index = position,
                        listLength = itemsCount,
                    )

                    launchActionRequired(
                        LegFragmentDirections.toStop(leg.locationId)
                    )
                }
            }
        }
        // When navigation params exist, the map button is shown the same way, transparent and
        // disabled until selection.
        leg.navigationParams?.run {
            stopMapsButton.apply {
                isVisible = true
                alpha = 0f
                isEnabled = false
                setOnClickListener(OpenMapClickListener(this@run, this@LegPageFragment))
            }
        }
    }

    private class PositionRefreshClickListener(
        private val fragment: LegFragment,
        private val legPage: LegPageFragment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            with(view as ConstraintLayout) {
                // Tapping the leg makes this page's own position the parent's current page.
                fragment.setPage(legPage.position)
            }
        }
    }

    private class PreviousPositionClickListener(
        private val fragment: LegFragment,
        private val legPage: LegPageFragment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.setPage(legPage.position - 1)
        }
    }

    private class OpenMapClickListener(
        private val params: NavigationParams,
        private val legPage: LegPageFragment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // A single useOsmTiles setting chooses both the kind of map intent and which message
            // names the missing app.
            val intent = params
                .getMapIntent(legPage.resourceService, legPage.openStreetMapService.useOsmTiles())

            val sorryMessage =
                if (legPage.openStreetMapService.useOsmTiles()) R.string.no_map_application
                else R.string.no_google_maps_application

            // The block passed here logs the map selection with this page's position and the page
            // count.
            legPage.startIntentAndRun(intent, sorryMessage) {
                legPage.analyticsService.logListItemSelected(
                    eventName = R.string.analytics_event_leg_map_selected,
                    index = legPage.position,
                    listLength = legPage.itemsCount,
                )
            }
        }
    }

    private fun observeSelectedLeg(parent: LegFragment) {
        parent.viewModel.selectedIndex.observe(viewLifecycleOwner, Observer { selected ->
            if (selected != null) {
                // Only the page whose position equals the selected index shows its buttons, and
                // every other page hides its own. A null index changes nothing.
                if (selected == position) showStopButtons()
                else hideStopButtons()
            }
        })
    }

    /**
     * These getters read the lazy arguments, which are parsed from the Bundle once, on first use.
     */
    private val itemsCount get() = itemsCountArg

    private val position get() = positionArg
}
