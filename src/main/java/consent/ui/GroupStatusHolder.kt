/*
 * Keeps the four views of a switch group layout. GroupStatusBinder hides the switch and always-on
 * views and uses the group switch text as the status label.
 */
package consent.ui

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.SwitchGroupVendorsBinding

/**
 * Holds the publisher row of a details list, which shows the publisher's state as a label instead
 * of a switch.
 */
class GroupStatusHolder(itemBinding: SwitchGroupVendorsBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    val nameView: TextView = itemBinding.groupNameText
    /**
     * The layout's switch text view, reused here as the status label.
     */
    val statusView: TextView = itemBinding.groupSwitchText
    val switchView: SwitchCompat = itemBinding.groupSwitch
    val alwaysOnView: TextView = itemBinding.alwaysOnText
}
