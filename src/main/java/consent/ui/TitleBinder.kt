/*
 * Fills a details list header: the title in the tab title color, and the description as HTML with
 * link color, custom font and clickable links.
 */
package consent.ui

import android.text.method.LinkMovementMethod
import app.consent2.HtmlFormatter
import app.ui.applyCustomFont
import app.ui.setLinkColor
import app.ui.setTextColorSafe
import com.selmemex.mobilesdk.model.configuration.UiConfig

/**
 * Binds the header row of a details list: the title, and the description parsed as HTML with
 * clickable links.
 */
object TitleBinder {

    fun bind(
        title: String?,
        description: String,
        holder: TitleHolder,
        fontName: String?,
        uiConfig: UiConfig?
    ) {
        holder.titleView.setTextColorSafe(uiConfig?.tabTitleFontColor)
        holder.titleView.applyCustomFont(fontName)
        holder.titleView.text = title

        holder.descView.setTextColorSafe(uiConfig?.paragraphFontColor)
        // Links fall back to a fixed orange when no accent color is configured.
        holder.descView.setLinkColor(uiConfig?.accentFontColor ?: "#ff8b00")
        holder.descView.applyCustomFont(fontName)
        // HtmlFormatter.toSpanned converts the description's markup; the link color set above
        // applies to any link spans it produces.
        holder.descView.text = HtmlFormatter.toSpanned(description)
        // Without LinkMovementMethod, link spans would be shown but would not respond to taps.
        holder.descView.movementMethod = LinkMovementMethod.getInstance()
    }
}
