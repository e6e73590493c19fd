/*
 * Keeps only the name text view, which GroupNameBinder fills with the item's name.
 */
package consent.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.OurPartnersBinding

/**
 * Holds the label row above a group of vendors (the third-party vendors label).
 */
class GroupNameHolder(itemBinding: OurPartnersBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    val nameView: TextView = itemBinding.groupNameText
}
