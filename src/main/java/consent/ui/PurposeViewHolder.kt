/*
 * Holds the views of one purpose detail row, looked up once from the generated binding and filled
 * by bindPurposeItem. The switches pair with the texts that replace them when locked:
 * consentSwitch with alwaysOnView and legIntSwitch with legIntOnView. legalTextView expands and
 * collapses legalDescView.
 */
package consent.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.PurposeSwitchBinding

class PurposeViewHolder(itemBinding: PurposeSwitchBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    val titleTextView: TextView = itemBinding.titleText
    val dividerView: View = itemBinding.divider
    val descView: TextView = itemBinding.purposeDescText
    val legalTextView: TextView = itemBinding.purposeLegalText
    val legalDescView: TextView = itemBinding.legalDescText
    val purposeConsentView: TextView = itemBinding.purposeConsentText
    val consentSwitch: SwitchCompat = itemBinding.purposeConsentSwitch
    val alwaysOnView: TextView = itemBinding.alwaysOnText
    val legIntView: TextView = itemBinding.legitimateInterestText
    val legIntOnView: TextView = itemBinding.legitimateInterestOnText
    val legIntSwitch: SwitchCompat = itemBinding.legitimateInterestSwitch
}
