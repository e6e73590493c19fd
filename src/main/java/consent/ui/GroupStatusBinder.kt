/*
 * Shows the publisher's state as read-only text in a details list. It hides the row's switch and
 * always-on views, and it reads colors and localized labels from the shared ConsentState.
 */
package consent.ui

import android.view.View
import app.privacy.FenviNiaDetailPresenter as ConsentState
import app.ui.applyCustomFont
import app.ui.setTextColorSafe
import com.selmemex.mobilesdk.model.VendorAdapterItem

/**
 * Binds the publisher row of a details list: its name and a label with its state, "always on"
 * when locked and otherwise on or off from isTurned. The row has no switch.
 */
object GroupStatusBinder {

    @Suppress("UNUSED_PARAMETER")
    fun bind(
        holder: GroupStatusHolder,
        item: VendorAdapterItem,
        position: Int,
        fontName: String?,
        isTurned: Boolean
    ) {
        val localization = ConsentState.langLocalization
        holder.nameView.setTextColorSafe(ConsentState.uiConfig?.paragraphFontColor)
        holder.nameView.applyCustomFont(fontName)
        holder.nameView.text = item.name

        // The switch and always-on views are hidden on every bind, so a recycled holder never
        // shows them and the status label is the only state shown.
        holder.switchView.visibility = View.GONE
        holder.alwaysOnView.visibility = View.GONE
        holder.statusView.visibility = View.VISIBLE
        holder.statusView.setTextColorSafe(ConsentState.uiConfig?.paragraphFontColor)
        holder.statusView.applyCustomFont(fontName)
        // Locked takes precedence over isTurned, so a locked item with isTurned false still reads
        // alwaysOn. With no localization loaded, the label is null and shows empty.
        holder.statusView.text = when {
            item.locked -> localization?.alwaysOn
            isTurned -> localization?.on
            else -> localization?.off
        }
    }
}
