/*
 * Shows a stop's departures as a vertical stack of child views that is rebuilt from scratch
 * whenever result changes. Each departure row is inflated from StopDepartureBinding, reset to
 * all-visible with default colors by showDepartureViews, then filled by bindRealtimeDeparture or
 * bindMessageDeparture depending on isCancelled; those binders only hide views, so the reset must
 * come first. Advertisement items become AdvertisementView children with margins, and after each
 * rebuild the layout is attached to its fragment through FragmentResults.
 */
package nl.dralara.stops.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.findFragment
import databinding.StopDepartureBinding
import app.extensions.getThemeAttribute
import extensions.setMarginsRes
import kotlin.properties.Delegates
import app.model.ColorToken
import nl.dralara.commons.R
import nl.dralara.commons.ui.setColoredTypeText
import nl.dralara.commons.ui.setColoredTypeTint
import nl.dralara.ui.components.AdvertisementView
import ads.FragmentResults
import app.stopdetails.DepartureListItem

class StopDetailsList : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        orientation = VERTICAL
    }

    /**
     * The observer compares with equals, so assigning an equal list triggers no rebuild; the
     * initial empty list never calls populate, so the layout stays childless until a different
     * list is set.
     */
    var result by Delegates.observable(emptyList<DepartureListItem>()) { _, old, new ->
        if (old != new) {
            populate(new)
        }
    }

    /**
     * Makes all departure views visible and resets their colors before binding.
     * */
    private fun showDepartureViews(b: StopDepartureBinding) {
        b.stopDepartureTimePlanned.isVisible = true
        b.stopDepartureTimeDelay.isVisible = true
        b.stopDepartureTitle.isVisible = true
        b.stopDepartureDescription.isVisible = true
        b.stopDepartureTimePlatform.isVisible = true
        b.stopDepartureTimePlatform.setColoredTypeText(ColorToken.Default)
        b.stopDepartureMessage.isVisible = true
        b.stopDepartureMessage.setTextColor(b.stopDepartureMessage.context.getThemeAttribute(R.attr.colorInfo))
        b.stopDepartureIcon.drawable.setTint(b.stopDepartureIcon.context.getThemeAttribute(R.attr.colorInfo))
        b.stopDepartureIcon.isVisible = true
    }

    private fun bindMessageDeparture(b: StopDepartureBinding, i: DepartureListItem.Departure) {
        /*
        * When cancelled == true, draw the "message view" layout.
        * */
        b.stopDepartureTimePlanned.text = i.time.planned
        b.stopDepartureTimeDelay.text = ""
        b.stopDepartureTitle.text = i.title
        b.stopDepartureTimePlatform.text = i.platform
        b.stopDepartureDescription.text = i.detail
        // Only an empty message hides the view.
        b.stopDepartureMessage.isVisible = i.message?.isEmpty() != true
        b.stopDepartureMessage.text = i.message
        b.stopDepartureMessage.setTextColor(resources.getColor(nl.dralara.R.color.alertColor, context.theme))
        // Cancelled rows never show the icon, whatever messageIcon holds.
        b.stopDepartureIcon.isGone = true
    }

    private fun bindRealtimeDeparture(b: StopDepartureBinding, i: DepartureListItem.Departure) {
        /*
        * When cancelled == false, draw the "realtime view" layout.
        * This leaves the message and icon views visible or not depending on whether
        * the departure has a message.
        * */
        b.stopDepartureTimePlanned.text = i.time.planned
        b.stopDepartureTimeDelay.run {
            i.time.delay?.also {
                text = it.text
                contentDescription = it.textAccessible
            }
            // No delay hides the delay view and leaves its text as inflated.
            isGone = i.time.delay == null
        }
        b.stopDepartureTitle.text = i.title
        b.stopDepartureDescription.text = i.detail
        b.stopDepartureTimePlatform.text = i.platform
        b.stopDepartureTimePlatform.setColoredTypeText(i.platformColor)
        // Without a message both views are hidden; with one, they stay visible from the reset and
        // take messageColor.
        if (i.message == null) {
            b.stopDepartureMessage.isGone = true
            b.stopDepartureIcon.isGone = true
        } else {
            b.stopDepartureMessage.text = i.message
            // A null messageIcon keeps the layout's own drawable, which is still tinted on the
            // next line.
            i.messageIcon?.also { b.stopDepartureIcon.setImageResource(it) }
            b.stopDepartureIcon.setColoredTypeTint(i.messageColor)
            b.stopDepartureMessage.setColoredTypeText(i.messageColor)
        }
    }

    private fun populate(departures: List<DepartureListItem>) {
        // Every update discards all previous rows and inflates new ones, so no view carries state
        // from an earlier list.
        removeAllViews()
        val layoutInflater = LayoutInflater.from(context)

        departures.onEach {
            when (it) {
                is DepartureListItem.Departure -> {
                    // Inflating with attachToParent true adds the row to this layout at once,
                    // keeping list order.
                    val b = StopDepartureBinding.inflate(layoutInflater, this, true)
                    showDepartureViews(b)
                    when (it.isCancelled) {
                        false -> bindRealtimeDeparture(b, it)
                        true -> bindMessageDeparture(b, it)
                    }
                }

                is DepartureListItem.Advertisement -> {
                    AdvertisementView(context).run {
                        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                        setMarginsRes(top = R.dimen.space_m, bottom = R.dimen.space_l)
                        advertisement = it.advertisementData
                        // Unlike the inflated rows, the advertisement view is built in code and
                        // must be added explicitly.
                        this@StopDetailsList.addView(this)
                    }
                }
            }
        }

        // findFragment throws if this view is not inside a fragment, so result should only be set
        // once the view is attached to one.
        FragmentResults.attachTo(findFragment(), this)
    }
}
