/*
 * Fills a vendor row of a details list with its name and a state label, and hides the switch on
 * every bind. Color and labels come from ConsentState, and the font from fontName.
 */
package consent.ui

import android.view.View
import app.privacy.FenviNiaDetailPresenter as ConsentState
import app.ui.applyCustomFont
import app.ui.setTextColorSafe
import com.selmemex.mobilesdk.model.VendorAdapterItem

/**
 * Binds a vendor row of a details list: the vendor's name and a label with its state for the
 * item (subLevel is the item's type). Special purposes (97) and features (99) take no consent, so
 * their rows show no label; otherwise a locked vendor reads "always on" and the rest on or off
 * from isTurned. The details list has no switch listener, so the switch stays hidden.
 */
object GroupSwitchBinder {

    @Suppress("UNUSED_PARAMETER")
    fun bind(
        holder: GroupSwitchViewHolder,
        item: VendorAdapterItem,
        position: Int,
        fontName: String?,
        isTurned: Boolean,
        subLevel: Int
    ) {
        val localization = ConsentState.langLocalization
        holder.groupNameView.setTextColorSafe(ConsentState.uiConfig?.paragraphFontColor)
        holder.groupNameView.applyCustomFont(fontName)
        holder.groupNameView.text = item.name

        holder.groupSwitch.visibility = View.GONE
        holder.groupSwitchView.setTextColorSafe(ConsentState.uiConfig?.paragraphFontColor)
        holder.groupSwitchView.applyCustomFont(fontName)
        // The checks run in order. For subLevel 97 a locked vendor still gets an empty label,
        // because the subLevel test comes first. For any other subLevel, locked true gives
        // alwaysOn, and locked false with isTurned true gives on.
        holder.groupSwitchView.text = when {
            subLevel == 97 || subLevel == 99 -> ""
            item.locked -> localization?.alwaysOn
            isTurned -> localization?.on
            else -> localization?.off
        }
    }
}
