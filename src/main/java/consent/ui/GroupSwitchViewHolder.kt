/*
 * Holds the views of a group row, taken once from the generated binding: a name label, a second
 * text view, the switch and the enclosing linear layout.
 */
package consent.ui

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.SwitchGroupVendorsBinding

class GroupSwitchViewHolder(itemBinding: SwitchGroupVendorsBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    val groupNameView: TextView = itemBinding.groupNameText
    val groupSwitchView: TextView = itemBinding.groupSwitchText
    val groupSwitch: SwitchCompat = itemBinding.groupSwitch
    val parentSwitchLayout: LinearLayout = itemBinding.container
}
