/*
 * Shows the consent screen's vendor list in a RecyclerView, choosing each row's layout from its
 * VendorAdapterItem type. onCreateViewHolder inflates a binding for types 1 to 3 and builds a bare
 * spacer view for anything else. onBindViewHolder then styles each row by holder class, using
 * uiConfig colors and customFont. Taps go out through two callbacks: the switch reports its
 * position to switchListener, and the row reports id and position to itemListener. Localized
 * strings come from the shared ConsentState.langLocalization, which may be null.
 */
package adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.consent2.HtmlFormatter
import app.databinding5.OurPartnersBinding
import app.databinding5.PublisherItemBinding
import app.databinding5.SwitchGroupVendorsBinding
import app.privacy.FenviNiaDetailPresenter as ConsentState
import app.ui.applyCustomFont
import app.ui.isDarkMode
import app.ui.setEndIconColor
import app.ui.setLinkColor
import app.ui.setRippleColor
import app.ui.setSwitchTheme
import app.ui.setTextColorSafe
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.VendorAdapterItem
import com.selmemex.mobilesdk.model.configuration.UiConfig
import consent.ui.ConsentHeaderHolder
import consent.ui.ConsentItemListener
import consent.ui.SwitchListener
import consent.ui.bindVendorItem

/**
 * Adapter of the vendor list screen. Row types: 1 the description label at the top, 2 the
 * publisher header (consent to all, the publisher's own row, the third-party label), 3 a vendor
 * with its consent switch, 4 the closing row at the bottom.
 */
class FacilityDetails(
    private val context: Context,
    private var items: MutableList<VendorAdapterItem>,
    private val itemListener: ConsentItemListener,
    private val switchListener: SwitchListener,
    private val customFont: String,
    private val uiConfig: UiConfig
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Swaps the backing list without a notify call, so RecyclerView shows the new items only after
     * the caller signals a change.
     */
    fun setItems(list: MutableList<VendorAdapterItem>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    /**
     * The item's own type picks the layout, so the values must match the branches in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than 1, 2 or 3 falls to the spacer, so an unexpected type still gets a
        // row instead of an exception.
        return when (viewType) {
            1 -> LabelHolder(OurPartnersBinding.inflate(inflater, parent, false))
            2 -> ConsentHeaderHolder(PublisherItemBinding.inflate(inflater, parent, false))
            3 -> VendorHolder(SwitchGroupVendorsBinding.inflate(inflater, parent, false))
            else -> ClosingHolder(View(parent.context).apply {
                // The spacer fills the width, and its height is the small padding dimension.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    parent.resources.getDimensionPixelSize(R.dimen.lr_privacy_manager_small_padding)
                )
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The when below has no ClosingHolder branch, so spacer rows get no binding work.
        val item = items[position]
        when (holder) {
            is LabelHolder -> {
                // item.name is parsed as HTML here, and the link movement method makes any links
                // in it tappable.
                holder.labelText.text = HtmlFormatter.toSpanned(item.name)
                holder.labelText.movementMethod = LinkMovementMethod.getInstance()
                holder.labelText.setTextColorSafe(uiConfig.paragraphFontColor)
                holder.labelText.setLinkColor(uiConfig.accentFontColor)
                holder.labelText.applyCustomFont(customFont)
            }
            is ConsentHeaderHolder -> bindVendorItem(holder, itemListener, item, context, position, customFont)
            is VendorHolder -> bindVendor(holder.binding, item, position)
        }
    }

    /**
     * A vendor row shows its switch when it claims purposes and is not locked; a locked vendor
     * shows the always-on label instead. IAB vendors carry the asterisk of the IAB explanation.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindVendor(holder: SwitchGroupVendorsBinding, item: VendorAdapterItem, position: Int) {
        // For example, a vendor named X that is not custom shows the asterisk string formatted
        // with X, while a custom vendor shows just X.
        holder.groupNameText.text =
            if (item.isCustomVendor) item.name else context.getString(R.string.asterisk, item.name)
        // Cases: with purposes and unlocked, only the switch shows. With purposes and locked, only
        // the always-on text shows. Without purposes, both are hidden.
        holder.groupSwitch.visibility =
            if (item.hasPurposes && !item.locked) View.VISIBLE else View.GONE
        val alwaysOnText = holder.alwaysOnText
        // With no localization loaded this sets null text, which the TextView shows as empty.
        alwaysOnText.text = ConsentState.langLocalization?.alwaysOn
        alwaysOnText.visibility = if (item.hasPurposes && item.locked) View.VISIBLE else View.GONE
        // Set even while the switch is hidden, so its state always follows consentGiven.
        holder.groupSwitch.isChecked = item.consentGiven
        holder.groupSwitch.contentDescription =
            ConsentState.langLocalization?.accessibilityBooleanConsent ?: ""
        holder.groupSwitch.setSwitchTheme(isDarkMode(context), context)
        // Drags are swallowed so the switch only reacts to taps
        holder.groupSwitch.setOnTouchListener { _, event ->
            event?.actionMasked == MotionEvent.ACTION_MOVE
        }
        // Reports the position from the most recent bind of this holder.
        holder.groupSwitch.setOnClickListener {
            switchListener.onSwitchClicked(position)
        }
        // The whole row sends the item's id along with its position, while the switch sends the
        // position only.
        holder.container.setOnClickListener {
            itemListener.onItemNameClicked(item.id, position)
        }
        // Cleared on every bind, so no text carries over into a reused row.
        holder.groupSwitchText.text = ""
        holder.groupNameText.setTextColorSafe(uiConfig.paragraphFontColor)
        holder.container.setRippleColor(uiConfig.paragraphFontColor)
        holder.groupSwitchText.setEndIconColor(
            ContextCompat.getDrawable(context, R.drawable.lr_privacy_manager_ic_arrow_right),
            uiConfig.paragraphFontColor
        )
        holder.groupNameText.applyCustomFont(customFont)
        alwaysOnText.applyCustomFont(customFont)
    }

    private class LabelHolder(binding: OurPartnersBinding) : RecyclerView.ViewHolder(binding.root) {
        val labelText = binding.groupNameText
    }

    /**
     * Keeps the whole binding, since bindVendor reaches several of its views.
     */
    private class VendorHolder(val binding: SwitchGroupVendorsBinding) : RecyclerView.ViewHolder(binding.root)

    private class ClosingHolder(view: View) : RecyclerView.ViewHolder(view)
}
