/*
 * Keeps the header row's title and description text views so that TitleBinder can fill them on
 * each bind.
 */
package consent.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.ItemSectionBinding

/**
 * Holds the title and the description of the header row of a details list.
 */
class TitleHolder(itemBinding: ItemSectionBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    val titleView: TextView = itemBinding.pmTitleTv
    val descView: TextView = itemBinding.pmTitleDescTv
}
