/*
 * Caches the header row's views once per holder, so the adapter can bind them without repeated
 * lookups. Five of these views come from the included publisherLayout binding.
 */
package consent.ui

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.PublisherItemBinding

/**
 * Holds the views of the publisher header row of the vendor list: the consent-to-all label, the
 * publisher's own switch group row and the third-party vendors label.
 */
class ConsentHeaderHolder(itemBinding: PublisherItemBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    val consentAllText: TextView = itemBinding.consentAllText
    /**
     * This is the included layout's container, not a text view; the next four views belong to the
     * same included layout.
     */
    val publisherLayout: LinearLayout = itemBinding.publisherLayout.container
    val publisherNameText: TextView = itemBinding.publisherLayout.groupNameText
    val publisherSwitchText: TextView = itemBinding.publisherLayout.groupSwitchText
    val consentSwitch: SwitchCompat = itemBinding.publisherLayout.groupSwitch
    val alwaysOnText: TextView = itemBinding.publisherLayout.alwaysOnText
    val thirdPartyText: TextView = itemBinding.thirdPartyText
}
