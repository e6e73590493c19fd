/*
 * Renders a RouteJourneyState as a vertical stack of journey rows, with an error overlay on top.
 * Assigning result calls renderResult only when the new state differs from the old one.
 * renderResult then hands off to the loading, error or success renderer. Each renderer first
 * resizes the row container to the needed count by removing rows from the front and inflating new
 * ones at the end. Each row's binding is stored in its view tag for reuse. Every row is reset to a
 * placeholder look with hideJourneyFields before the success path fills in text, colours and click
 * handling.
 */
package nl.dralara.features.ui.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import app.databinding.ErrorStateBinding
import app.databinding.HomeRouteJourneyBinding
import planner.datetime.JourneySelectionListener
import planner.datetime.RouteJourneyItem
import planner.datetime.RouteJourneyState
import kotlin.properties.Delegates
import nl.dralara.R
import nl.dralara.ui.models.JourneyIds

class RouteJourneys @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the route id, the ids of all journeys shown and the tapped item; only rows rendered
     * by the success path forward clicks.
     */
    var routeJourneyClickedListener: JourneySelectionListener? = null

    /**
     * Resolved once from the theme; its data field is the default text and tint colour used when
     * resetting rows.
     */
    private val colorOnSurfaceValue = TypedValue().also { context.theme.resolveAttribute(R.attr.colorOnSurface, it, true) }

    /**
     * Equal states are skipped, so assigning the same value again does not redraw; null leaves the
     * current views untouched.
     */
    var result: RouteJourneyState? by Delegates.observable(null) { _, old, new ->
        if (old != new) renderResult(new)
    }

    /**
     * Dividers are drawn only between rows, not before the first or after the last.
     */
    private val journeyContainer = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        dividerDrawable = resources.getDrawable(R.drawable.simple_divider, null)
        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
    }

    /**
     * Inflated on first access and added after the journey container, so it sits above the rows in
     * this FrameLayout; it starts hidden.
     */
    private val errorView by lazy(LazyThreadSafetyMode.NONE) {
        ErrorStateBinding.inflate(LayoutInflater.from(context)).apply {
            root.isVisible = false
            root.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
            )
            addView(root)
        }
    }

    init {
        addView(journeyContainer)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The layout editor preview shows four loading placeholder rows.
        if (isInEditMode) {
            result = RouteJourneyState.Loading(4)
        }
    }

    /**
     * Returns a row to its placeholder look, including colours changed by a cancelled journey, so
     * a reused row keeps no earlier values; delay views use GONE while the others use INVISIBLE
     * and keep their space.
     */
    private fun HomeRouteJourneyBinding.hideJourneyFields() {
        loading.visibility = VISIBLE
        cancelled.visibility = INVISIBLE

        departure.setTextColor(colorOnSurfaceValue.data)
        departure.visibility = INVISIBLE
        departureDelay.visibility = GONE
        arrow.drawable.setTint(colorOnSurfaceValue.data)
        arrow.visibility = INVISIBLE
        arrival.setTextColor(colorOnSurfaceValue.data)
        arrival.visibility = INVISIBLE
        arrivalDelay.visibility = GONE
        duration.setTextColor(colorOnSurfaceValue.data)
        duration.visibility = INVISIBLE
        platform.setTextColor(colorOnSurfaceValue.data)
        platform.visibility = INVISIBLE
        transfers.visibility = INVISIBLE
    }

    /**
     * Keeps the rows as placeholders behind the error message and hides them from accessibility
     * services.
     */
    private fun showError(routeJourneys: RouteJourneyState.Error) {
        val numberOfCells = routeJourneys.numberOfJourneys

        // Excess rows are removed from the front; for example, 5 rows with numberOfJourneys 3
        // removes the first two.
        while (journeyContainer.childCount > numberOfCells) {
            journeyContainer.removeViewAt(0)
        }

        val layoutInflater = LayoutInflater.from(journeyContainer.context)

        while (journeyContainer.childCount < numberOfCells) {
            val binding = HomeRouteJourneyBinding.inflate(layoutInflater)
            // The tag holds the binding so later passes can cast it back without binding the view
            // again.
            binding.root.tag = binding
            journeyContainer.addView(binding.root)
        }

        journeyContainer.children.forEach { view ->
            val binding = (view.tag as HomeRouteJourneyBinding)
            binding.hideJourneyFields()

            binding.root.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        errorView.messageView.text = routeJourneys.message
        errorView.root.isVisible = true
        // The view is shown even when the count is zero, unlike in the loading and success paths.
        isVisible = true
    }

    private fun showLoading(routeJourneys: RouteJourneyState.Loading) {
        errorView.root.isVisible = false
        val numberOfCells = routeJourneys.numberOfJourneys

        // A count of zero hides the whole view.
        isVisible = numberOfCells != 0

        while (journeyContainer.childCount > numberOfCells) {
            journeyContainer.removeViewAt(0)
        }

        val layoutInflater = LayoutInflater.from(journeyContainer.context)

        while (journeyContainer.childCount < numberOfCells) {
            val binding = HomeRouteJourneyBinding.inflate(layoutInflater)
            binding.root.tag = binding
            journeyContainer.addView(binding.root)
        }

        journeyContainer.children.forEach { view ->
            val binding = (view.tag as HomeRouteJourneyBinding)
            binding.hideJourneyFields()

            // Placeholder rows are not clickable.
            binding.root.setOnClickListener(null)
        }
    }

    private fun showJourneys(routeJourneys: RouteJourneyState.Success) {
        errorView.root.isVisible = false
        isVisible = routeJourneys.items.isNotEmpty()
        // Every row's listener shares this list of all journey ids in display order.
        val journeyIds = JourneyIds(routeJourneys.items.map { it.journeyId })

        val items: List<RouteJourneyItem> = routeJourneys.items
        val numberOfCells = routeJourneys.items.size

        while (journeyContainer.childCount > numberOfCells) {
            journeyContainer.removeViewAt(0)
        }

        val layoutInflater = LayoutInflater.from(journeyContainer.context)

        while (journeyContainer.childCount < numberOfCells) {
            val binding = HomeRouteJourneyBinding.inflate(layoutInflater)
            binding.root.tag = binding
            journeyContainer.addView(binding.root)
        }

        // Rows and items have the same count here, so the index maps each row straight to its
        // item.
        journeyContainer.children.forEachIndexed { index, journeyView ->
            val binding = (journeyView.tag as HomeRouteJourneyBinding)
            val journey = items[index]
            // The reset comes first because only the delays and cancellation that are present get
            // applied below.
            binding.hideJourneyFields()

            binding.root.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.root.setOnClickListener {
                routeJourneyClickedListener?.onJourneySelected(routeJourneys.id, journeyIds, journey)
            }

            binding.transfers.text = journey.transfers
            binding.transfers.contentDescription = journey.transfersAccessible

            binding.duration.text = journey.duration
            binding.duration.contentDescription = journey.durationAccessible

            binding.platform.text = journey.platform
            binding.platform.contentDescription = journey.platformAccessible

            binding.departure.text = journey.departure.planned
            binding.departure.contentDescription = journey.departureArrivalAccessible
            journey.departure.delay?.let {
                binding.departureDelay.text = it.text
                binding.departureDelay.visibility = VISIBLE
            }

            binding.arrival.text = journey.arrival.planned
            journey.arrival.delay?.let {
                binding.arrivalDelay.text = it.text
                binding.arrivalDelay.visibility = VISIBLE
            }

            // Cancelled journeys tint the times and arrow with the alert colour; hideJourneyFields
            // restores the default on the next render.
            if (journey.isCancelled) {
                binding.cancelled.visibility = VISIBLE
                binding.arrival.setTextColor(resources.getColor(R.color.alertColor, context.theme))
                binding.departure.setTextColor(resources.getColor(R.color.alertColor, context.theme))
                binding.arrow.drawable.setTint(resources.getColor(R.color.alertColor, context.theme))
            }

            // A blank or null value leaves the field invisible while it still takes up its space.
            binding.transfers.visibility = if (journey.transfers.isNullOrBlank()) INVISIBLE else VISIBLE
            binding.duration.visibility = if (journey.duration.isNullOrBlank()) INVISIBLE else VISIBLE
            binding.platform.visibility = if (journey.platform.isNullOrBlank()) INVISIBLE else VISIBLE

            binding.loading.visibility = GONE
            binding.departure.visibility = VISIBLE
            binding.arrival.visibility = VISIBLE
            binding.arrow.visibility = VISIBLE
        }
    }

    private fun renderResult(state: RouteJourneyState?) {
        when (state) {
            is RouteJourneyState.Loading -> showLoading(state)
            is RouteJourneyState.Error -> showError(state)
            is RouteJourneyState.Success -> showJourneys(state)
            null -> Unit
        }
    }
}
