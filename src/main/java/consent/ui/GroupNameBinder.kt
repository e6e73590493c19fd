package consent.ui

import app.privacy.FenviNiaDetailPresenter as ConsentState
import app.ui.applyCustomFont
import app.ui.setTextColorSafe
import com.selmemex.mobilesdk.model.VendorAdapterItem

/**
 * Binds a label row of a details list: the item's name only.
 */
object GroupNameBinder {

    /**
     * Colors the name with the tab title color from the shared ConsentState.uiConfig, unlike the
     * paragraph color that the publisher and vendor rows use.
     */
    fun bind(holder: GroupNameHolder, item: VendorAdapterItem, fontName: String?) {
        holder.nameView.setTextColorSafe(ConsentState.uiConfig?.tabTitleFontColor)
        holder.nameView.applyCustomFont(fontName)
        holder.nameView.text = item.name
    }
}
