/*
 * RecyclerView adapter with one row per Category in a fixed list; getItemCount is the list size,
 * and each bind reads the category at its position. Colors and font names come in through the
 * constructor. The link color, tip color and localized tip label are read from ConsentState at
 * bind time, so each row uses whatever is set when it binds. Description text goes through
 * HtmlFormatter.toSpanned and its links are made tappable.
 */
package app.consent.ui

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.consent2.HtmlFormatter
import app.databinding5.StackDetailsBinding
import app.privacy.FenviNiaDetailPresenter as ConsentState
import app.ui.applyCustomFont
import app.ui.setLinkColor
import app.ui.setStartEndDrawables
import app.ui.setTextColorSafe
import com.selmemex.mobilesdk.model.Category

/**
 * Lists the purposes and special features of a stack under the stack's expanded row: each row shows
 * the category's icon and name, its description and, when it has one, its tip.
 */
class StackDetailsAdapter(
    private val context: Context,
    private val categories: List<Category>,
    private val headerColor: String?,
    private val textColor: String?,
    private val regularFontName: String,
    private val boldFontName: String
) : RecyclerView.Adapter<StackDetailsAdapter.StackDetailsViewHolder>() {

    /**
     * Keeps the three text views so a rebind doesn't look them up again.
     */
    class StackDetailsViewHolder(itemBinding: StackDetailsBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val nameView: TextView = itemBinding.groupNameText
        val descView: TextView = itemBinding.descriptionText
        val tipView: TextView = itemBinding.tipText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StackDetailsViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        return StackDetailsViewHolder(
            StackDetailsBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: StackDetailsViewHolder, position: Int) {
        val category = categories[position]
        // A category's description is its first child item.
        val description = category.childItems.firstOrNull()

        holder.nameView.setTextColorSafe(headerColor)
        holder.nameView.applyCustomFont(boldFontName)
        holder.nameView.text = category.name
        holder.nameView.setStartEndDrawables(category.iconResource, 0)

        holder.descView.setTextColorSafe(textColor)
        holder.descView.setLinkColor(ConsentState.uiConfig?.accentFontColor)
        holder.descView.applyCustomFont(regularFontName)
        // A category without child items passes null to toSpanned.
        holder.descView.text = HtmlFormatter.toSpanned(description?.text)
        // Without LinkMovementMethod, links in the spanned description would not respond to taps.
        holder.descView.movementMethod = LinkMovementMethod.getInstance()

        // A missing description or tip becomes an empty string, which the blank check below hides.
        val tip = description?.tip ?: ""
        holder.tipView.applyCustomFont(regularFontName)
        // Visibility is set in both branches because holders are recycled; otherwise a row without
        // a tip could keep an earlier row's tip visible.
        if (tip.isNotBlank()) {
            holder.tipView.visibility = View.VISIBLE
            holder.tipView.setTextColorSafe(ConsentState.uiConfig?.tabTitleFontColor)
            holder.tipView.text = "${ConsentState.langLocalization?.tip}\n$tip"
        } else {
            holder.tipView.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = categories.size
}
