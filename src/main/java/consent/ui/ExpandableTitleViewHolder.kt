/*
 * Keeps the title text and the clickable container of a show/hide row, which bindExpandableTitle
 * styles and wires to taps.
 */
package consent.ui

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.ShowHideListBinding

class ExpandableTitleViewHolder(itemBinding: ShowHideListBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    val titleView: TextView = itemBinding.expandTitle
    val container: ConstraintLayout = itemBinding.container
}
