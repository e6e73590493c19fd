package consent.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.PurposeSwitchBinding

/**
 * Holds the views of one purpose detail row so binding can reach them without repeated lookups.
 */
class PurposeViewHolder(itemBinding: PurposeSwitchBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    val titleTextView: TextView = itemBinding.pmPdTitleTv
    val dividerView: View = itemBinding.dividerView
    val descView: TextView = itemBinding.pmPdDescTv
    val legalTextView: TextView = itemBinding.pmPdPurposeLegalTv
    val legalDescView: TextView = itemBinding.lpmPdLegalDescTv
    val purposeConsentView: TextView = itemBinding.pmPdPurposeConsentTv
    val consentSwitch: SwitchCompat = itemBinding.pmPdPurposeConsentSwitch
    val alwaysOnView: TextView = itemBinding.tvPurposeAlwaysOn
    val legIntView: TextView = itemBinding.pmPdLegitimateInterestTv
    val legIntOnView: TextView = itemBinding.pmPdLegitimateInterestOnTv
    val legIntSwitch: SwitchCompat = itemBinding.pmPdLegitimateInterestSwitch
}
