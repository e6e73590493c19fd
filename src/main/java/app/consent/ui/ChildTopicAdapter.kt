/*
 * Shows a list of ConsentNotice items as single clickable rows, each a title with the notice's
 * icon at the start and a right arrow at the end. setNotices swaps in a new list and redraws every
 * row. onBindViewHolder styles each row and tints its icons from FlexOvDetailPresenter.uiConfig. A
 * tap reports the notice's own position, listOf and id to the ItemClickListener.
 */
package app.consent.ui

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import app.privacy.FenviNiaDetailPresenter as FlexOvDetailPresenter
import app.ui.applyCustomFont
import app.ui.setStartEndDrawables as setDrawablesWithBounds
import app.ui.setTextColorSafe
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.ConsentNotice

class ChildTopicAdapter(
    private val fontFamily: String?,
    private val listener: ItemClickListener,
    private val boldFontName: String
) : RecyclerView.Adapter<ChildTopicAdapter.ChildTopicViewHolder>() {

    /**
     * Null is allowed and counts as zero rows in getItemCount; the initial empty list shows
     * nothing until setNotices is called.
     */
    private var notices: List<ConsentNotice>? = mutableListOf()

    class ChildTopicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The item layout must contain tvGroupName, or the non-null assertion throws when the
        // holder is created.
        val titleView: TextView = view.findViewById(R.id.tvGroupName)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildTopicViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.lr_privacy_manager_item_group_child_topics, parent, false)
        return ChildTopicViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChildTopicViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so the index is in range
        // whenever notices is non-null.
        val notice = notices?.get(position)

        // Lets link spans inside the title react to taps.
        holder.titleView.movementMethod = LinkMovementMethod.getInstance()
        holder.titleView.setTextColorSafe(fontFamily)
        holder.titleView.text = notice?.title
        holder.titleView.applyCustomFont(boldFontName)
        notice?.run {
            holder.titleView.setDrawablesWithBounds(iconResource, R.drawable.lr_privacy_manager_ic_arrow_right)
        }

        // compoundDrawables holds four slots (left, top, right, bottom); only the left and right
        // slots are tinted, and an empty slot is skipped by the safe call.
        if (holder.titleView.compoundDrawables.isNotEmpty()) {
            holder.titleView.compoundDrawables[0]?.run {
                // Tinting happens only when a colour string is configured; if it is null or blank,
                // the icon keeps its own colour. The string is passed to Color.parseColor as it
                // is.
                if (FlexOvDetailPresenter.uiConfig?.paragraphFontColor.isNullOrBlank().not()) {
                    DrawableCompat.setTint(
                        DrawableCompat.wrap(this),
                        Color.parseColor(FlexOvDetailPresenter.uiConfig?.paragraphFontColor)
                    )
                }
            }
            holder.titleView.compoundDrawables[2]?.run {
                if (FlexOvDetailPresenter.uiConfig?.paragraphFontColor.isNullOrBlank().not()) {
                    DrawableCompat.setTint(
                        DrawableCompat.wrap(this),
                        Color.parseColor(FlexOvDetailPresenter.uiConfig?.paragraphFontColor)
                    )
                }
            }
        }

        // The position sent is the notice's own field, not the adapter row index given to
        // onBindViewHolder.
        holder.titleView.setOnClickListener {
            notice?.run {
                listener.onItemClicked(position = this.position, type = this.listOf, id = this.id)
            }
        }
    }

    override fun getItemCount() = notices?.size ?: 0

    /**
     * The list is stored as given rather than copied, and notifyDataSetChanged rebinds every row.
     */
    fun setNotices(list: List<ConsentNotice>) {
        notices = list
        notifyDataSetChanged()
    }

    interface ItemClickListener {
        fun onItemClicked(position: Int, type: Int, id: Int)
    }
}
