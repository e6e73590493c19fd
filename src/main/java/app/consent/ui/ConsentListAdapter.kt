/*
 * Renders a mixed list of VendorAdapterItem rows in which each item's type picks one of eight row
 * kinds. onCreateViewHolder inflates the binding for that type, and onBindViewHolder casts the
 * holder back and hands it to a binder from consent.ui with the adapter's colors, fonts,
 * localization and flags. The list is replaced by setItems or edited in place by updateItems, and
 * both rebind everything. The showAll and showAllTransparency flags change through setters that do
 * not notify, so they take effect only when purpose rows are next bound.
 */
package app.consent.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.IabLayoutBinding
import app.databinding5.ItemSectionBinding
import app.databinding5.SwitchGroupVendorsBinding as ItemVendorBinding
import app.databinding5.OurPartnersBinding
import app.databinding5.PurposeSwitchBinding
import app.databinding5.ShowHideListBinding
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.VendorAdapterItem
import com.selmemex.mobilesdk.model.configuration.LangLocalization
import com.selmemex.mobilesdk.model.configuration.UiConfig
import consent.ui.ConsentStateListener
import consent.ui.ExpandableTitleViewHolder
import consent.ui.GroupNameBinder
import consent.ui.GroupNameHolder
import consent.ui.GroupStatusBinder
import consent.ui.GroupStatusHolder
import consent.ui.GroupSwitchBinder
import consent.ui.GroupSwitchViewHolder as GroupSwitchHolder
import consent.ui.bindPurposeItem
import consent.ui.PurposeExplanationBinder
import consent.ui.PurposeExplanationHolder
import consent.ui.PurposeViewHolder
import consent.ui.ShowHideListener
import consent.ui.TitleBinder
import consent.ui.TitleHolder
import consent.ui.bindExpandableTitle

class ConsentListAdapter(
    viewLevel: Int,
    private val subLevel: Int,
    private val legitimateInterestNoteLabel: String?,
    private val bodyTextColorParagraph: String?,
    private val boldFont: String?,
    private val regularFont: String?,
    private val context: Context,
    private val langLocalization: LangLocalization?,
    private val uiConfig: UiConfig?,
    private var items: MutableList<VendorAdapterItem>,
    private val switchListeners: ConsentStateListener,
    private val showHideListener: ShowHideListener,
    private val switchColor: String?,
    private val manageActionLabel: String?,
    private val hasTransparencyConfig: Boolean,
    private val hasLegitimate: Boolean,
    private var showAll: Boolean,
    private var showAllTransparency: Boolean,
    private var showVendorDetails: Boolean,
    private var showCustomVendorDetails: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the caller's list itself, so updateItems later edits that same list.
     */
    fun setItems(item: MutableList<VendorAdapterItem>) {
        this.items = item
        notifyDataSetChanged()
    }

    /**
     * Adding inserts the whole list as a block at position; removing drops every item equal to any
     * entry of list. Either way all rows rebind.
     */
    fun updateItems(list: List<VendorAdapterItem>, isAdded: Boolean, position: Int) {
        if (isAdded) {
            items.addAll(if (position > items.size) items.size -1 else position, list)
        } else {
            items.removeAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Only records the flag passed to purpose rows; rows already on screen keep their old state
     * until they are bound again.
     */
    fun setAllSwitchesOn(isAllSwitchOn: Boolean){
        this.showAll = isAllSwitchOn
    }

    /**
     * Like setAllSwitchesOn, this only stores the value without notifying.
     */
    fun setShowHideState(state: Boolean) {
        showAllTransparency = state
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A null type becomes 0, which gets the fallback holder in onCreateViewHolder and matches no
     * case in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType holds the value from getItemViewType, so each cast below matches the holder
        // created for that type in onCreateViewHolder.
        when (holder.itemViewType) {
            1 -> {
                val name = items[position].name ?: "" + context.getString(R.string.html_break_point) + langLocalization?.legitimateInterestNote
                TitleBinder.bind(legitimateInterestNoteLabel, name, holder as TitleHolder, switchColor, uiConfig)
            }

            2 -> {
                // Purpose rows get no item or position, only adapter-wide settings and flags, so
                // every type-2 row is bound from the same inputs.
                bindPurposeItem(
                    subLevel,
                    bodyTextColorParagraph,
                    boldFont,
                    regularFont,
                    holder as PurposeViewHolder,
                    context,
                    switchColor,
                    manageActionLabel,
                    switchListeners,
                    langLocalization,
                    uiConfig,
                    hasTransparencyConfig,
                    hasLegitimate,
                    showAll,
                    showAllTransparency,
                    showVendorDetails,
                    showCustomVendorDetails
                )
            }

            // Each item's name and id default to empty or 0 when null; accessibility is read out.
            3 -> {
                bindExpandableTitle(
                    holder as ExpandableTitleViewHolder,
                    manageActionLabel,
                    showHideListener,
                    uiConfig,
                    items[position].name ?: "",
                    items[position].id ?: 0,
                    items[position].accessibility
                )
            }

            4 -> {
                // Types 4 and 6 share the vendor-row layout but use different holders and binders;
                // both pass item, position and consentGiven, and type 6 also passes subLevel.
                GroupStatusBinder.bind(holder as GroupStatusHolder, items[position], position, switchColor, items[position].consentGiven)
            }

            5 -> {
                // Types 5 and 8 are created and bound the same way.
                GroupNameBinder.bind(holder as GroupNameHolder, items[position], switchColor)
            }

            6 -> {
                GroupSwitchBinder.bind(
                    holder as GroupSwitchHolder,
                    items[position],
                    position,
                    switchColor,
                    items[position].consentGiven,
                    subLevel
                )
            }

            7 -> {
                // No item data reaches this binder, and its last argument is always false.
                PurposeExplanationBinder.bind(
                    holder as PurposeExplanationHolder,
                    context,
                    switchColor,
                    uiConfig,
                    false
                )
            }

            8 -> {
                GroupNameBinder.bind(holder as GroupNameHolder, items[position], switchColor)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the constructor's context rather than the parent's, so that context's
        // theme applies.
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            1 -> {
                TitleHolder(ItemSectionBinding.inflate(inflater, parent, false))
            }

            2 -> {
                PurposeViewHolder(PurposeSwitchBinding.inflate(inflater, parent, false))
            }

            3 -> {
                ExpandableTitleViewHolder(ShowHideListBinding.inflate(inflater, parent, false))
            }

            4 -> {
                GroupStatusHolder(ItemVendorBinding.inflate(inflater, parent, false))
            }

            5 -> {
                GroupNameHolder(OurPartnersBinding.inflate(inflater, parent, false))
            }

            6 -> {
                GroupSwitchHolder(ItemVendorBinding.inflate(inflater, parent, false))
            }

            7 -> {
                PurposeExplanationHolder(IabLayoutBinding.inflate(inflater, parent, false))
            }

            8 -> {
                GroupNameHolder(OurPartnersBinding.inflate(inflater, parent, false))
            }

            else -> {
                // Any other type, including 0 from a null item type, wraps the
                // lr_privacy_manager_switch_group_parent layout as an ExpandableTitleViewHolder.
                ExpandableTitleViewHolder(
                    ShowHideListBinding.bind(
                        inflater.inflate(R.layout.lr_privacy_manager_switch_group_parent, parent, false)
                    )
                )
            }
        }
    }
}
