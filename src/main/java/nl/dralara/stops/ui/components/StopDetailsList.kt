package nl.dralara.stops.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.findFragment
import databinding.StopDepartureBinding
import extensions.getThemeAttribute
import extensions.setMargins
import kotlin.properties.Delegates
import app.model.ColorToken
import nl.dralara.commons.R
import nl.dralara.commons.ui.setTextColorToken
import nl.dralara.commons.ui.setTintToken
import nl.dralara.ui.components.AdvertisementView
import results.FragmentResults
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
     * Rebuilding runs only when the new list differs, so assigning an equal list leaves the views
     * untouched.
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
        b.timePlanned.isVisible = true
        b.timeDelay.isVisible = true
        b.title.isVisible = true
        b.description.isVisible = true
        b.timePlatform.isVisible = true
        b.timePlatform.setTextColorToken(ColorToken.Default)
        b.message.isVisible = true
        b.message.setTextColor(b.message.context.getThemeAttribute(R.attr.colorInfo))
        // This tints the drawable object itself, which other views sharing the same drawable may
        // also show.
        b.icon.drawable.setTint(b.icon.context.getThemeAttribute(R.attr.colorInfo))
        b.icon.isVisible = true
    }

    private fun bindMessageDeparture(b: StopDepartureBinding, i: DepartureListItem.Departure) {
        /*
        * When cancelled == true, draw the "message view" layout.
        * */
        b.timePlanned.text = i.time.planned
        // Delay text is cleared rather than hidden, since a cancelled departure shows no delay.
        b.timeDelay.text = ""
        b.title.text = i.title
        b.timePlatform.text = i.platform
        b.description.text = i.detail
        // Only an empty message hides the view.
        b.message.isVisible = i.message?.isEmpty() != true
        b.message.text = i.message
        b.message.setTextColor(resources.getColor(nl.dralara.R.color.alertColor, context.theme))
        b.icon.isGone = true
    }

    private fun bindRealtimeDeparture(b: StopDepartureBinding, i: DepartureListItem.Departure) {
        /*
        * When cancelled == false, draw the "realtime view" layout.
        * This leaves the message and icon views visible or not depending on whether
        * the departure has a message.
        * */
        b.timePlanned.text = i.time.planned
        b.timeDelay.run {
            // Text is only replaced when a delay exists; with no delay the view is hidden instead.
            i.time.delay?.also {
                text = it.text
                contentDescription = it.textAccessible
            }
            isGone = i.time.delay == null
        }
        b.title.text = i.title
        b.description.text = i.detail
        b.timePlatform.text = i.platform
        b.timePlatform.setTextColorToken(i.platformColor)
        if (i.message == null) {
            b.message.isGone = true
            b.icon.isGone = true
        } else {
            b.message.text = i.message
            // With no message icon the view keeps whatever image it was inflated with, still
            // tinted below.
            i.messageIcon?.also { b.icon.setImageResource(it) }
            b.icon.setTintToken(i.messageColor)
            b.message.setTextColorToken(i.messageColor)
        }
    }

    private fun populate(departures: List<DepartureListItem>) {
        // Every view is cleared and rebuilt from the list, so nothing from an earlier list
        // survives.
        removeAllViews()
        val layoutInflater = LayoutInflater.from(context)

        departures.onEach {
            when (it) {
                is DepartureListItem.Departure -> {
                    // Passing true attaches the inflated view to this layout at once, in list
                    // order.
                    val b = StopDepartureBinding.inflate(layoutInflater, this, true)
                    showDepartureViews(b)
                    // Cancelled departures use the message layout and the others the realtime
                    // layout.
                    when (it.cancelled) {
                        false -> bindRealtimeDeparture(b, it)
                        true -> bindMessageDeparture(b, it)
                    }
                }

                is DepartureListItem.Advertisement -> {
                    AdvertisementView(context).run {
                        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                        // Advertisements get their own spacing above and below, set after the
                        // layout params so those margins apply.
                        setMargins(resTop = R.dimen.space_m, resBottom = R.dimen.space_l)
                        setAdvertisement(it.advertisementData)
                        this@StopDetailsList.addView(this)
                    }
                }
            }
        }

        // Publishing follows all addView calls, so listeners see the finished list; findFragment
        // throws if this view is not inside a fragment.
        FragmentResults.publish(findFragment(), this)
    }
}
