/*
 * Binds a collapsible section header: the title's color, text, font and end-icon tint come from
 * the optional UI config. Each tap on the container first reports the row position to the listener
 * and then flips the arrow. The expanded state is kept as a boolean view tag keyed by the up-arrow
 * drawable id, which refreshExpandIcon reads to pick the icon and then inverts.
 */
package consent.ui

import androidx.core.content.ContextCompat
import app.ui.applyCustomFont
import app.ui.setEndIconColor
import app.ui.setEndIconTint
import app.ui.setTextColorSafe
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.configuration.UiConfig

fun bindExpandableTitle(
    holder: ExpandableTitleViewHolder,
    regularFontName: String?,
    listener: ShowHideListener,
    uiConfig: UiConfig?,
    name: String,
    position: Int,
    contentDescription: String,
) {
    holder.titleView.setTextColorSafe(uiConfig?.paragraphFontColor)
    holder.titleView.text = name
    holder.titleView.contentDescription = contentDescription
    holder.titleView.applyCustomFont(regularFontName)
    holder.titleView.setEndIconTint(uiConfig?.accentFontColor)
    // Index 2 of compoundDrawables is the right-hand slot, so the icon already there is recolored
    // rather than swapped.
    holder.titleView.setEndIconColor(
        holder.titleView.compoundDrawables[2],
        uiConfig?.accentFontColor
    )
    holder.container.setOnClickListener {
        listener.onShowHideList(position)
        refreshExpandIcon(holder, uiConfig)
    }
}

private fun refreshExpandIcon(
    holder: ExpandableTitleViewHolder,
    uiConfig: UiConfig?
) {
    // A missing tag counts as collapsed. The first tap therefore shows the up arrow and stores
    // true, and the next tap shows the down arrow and stores false.
    if (holder.titleView.getTag(R.drawable.lr_privacy_manager_ic_arrow_up) != true)
        holder.titleView.setEndIconColor(
            ContextCompat.getDrawable(
                holder.container.context, R.drawable.lr_privacy_manager_ic_arrow_up
            ), uiConfig?.accentFontColor
        )
    else holder.titleView.setEndIconColor(
        ContextCompat.getDrawable(
            holder.container.context, R.drawable.lr_privacy_manager_ic_arrow_down_white
        ), uiConfig?.accentFontColor
    )
    holder.setExpandedTag(expanded = holder.titleView.getTag(R.drawable.lr_privacy_manager_ic_arrow_up) != true)
}

private fun ExpandableTitleViewHolder.setExpandedTag(expanded: Boolean) {
    titleView.setTag(R.drawable.lr_privacy_manager_ic_arrow_up, expanded)
}
