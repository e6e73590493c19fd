/*
 * Shows privacy categories in an expandable list: each Category becomes a header row, and its
 * Description child becomes a detail row. The base adapter calls the create and bind overrides.
 * The group holder sets the name, icons and tints, and the child holder fills the description, an
 * optional audit-ID block, an optional tip and a nested list. Colors, labels and the audit ID come
 * from the shared ConsentState and AuditCodeProvider objects at bind time, not from stored copies.
 * Clicks in a nested notice list go through ChildViewHolder to the listener passed to the
 * constructor.
 */
package app.consent.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.consent2.HtmlFormatter
import app.privacy.FenviNiaDetailPresenter as ConsentState
import app.ui.applyCustomFont
import app.ui.dialog.ConfirmDialog
import app.ui.isDarkMode
import app.ui.setStartEndDrawables as setDrawablesWithBounds
import app.ui.setEndIconColor
import app.ui.setLinkColor
import app.ui.setTextColorSafe
import app.ui.setUnderlinedHtmlText
import app.privacy.LRPrivacyManagerHelper as AuditCodeProvider
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.Category
import com.selmemex.mobilesdk.model.ConsentNotice
import com.selmemex.mobilesdk.model.Description
import com.selmemex.mobilesdk.ui.expandablelist.model.ExpandableGroup as ExpandableItemGroup
import holders.ExpandableChildViewHolder
import holders.ExpandableGroupViewHolder

class PrivacyCategoryAdapter(
    val context: Context,
    categories: List<Category>,
    private val headerColor: String?,
    private val accentColor: String?,
    private val listener: ItemClickListener,
    private val regularFontName: String,
    private val boldFontName: String
) : ExpandableGroupAdapter<PrivacyCategoryAdapter.GroupViewHolder, PrivacyCategoryAdapter.ChildViewHolder>(categories) {

    /**
     * Replaced on every child bind that has notices, so it only refers to the adapter of the most
     * recently bound child of that kind.
     */
    var noticeAdapter: ChildTopicAdapter? = null
    /**
     * Replaced on every child bind that shows stack details, in the same way as noticeAdapter.
     */
    var stackAdapter: StackDetailsAdapter? = null

    inner class GroupViewHolder(itemView: View) : ExpandableGroupViewHolder(itemView) {

        private val groupNameTV: TextView = itemView.findViewById(R.id.tvGroupName)!!

        /**
         * On expand, the end icon becomes the up arrow, tinted with the accent color from the
         * current UI config.
         */
        override fun onGroupExpanded() {
            super.onGroupExpanded()
            val arrowUpIcon = ContextCompat.getDrawable(context, R.drawable.lr_privacy_manager_ic_arrow_up)
            groupNameTV.setEndIconColor(arrowUpIcon, ConsentState.uiConfig?.accentFontColor)
        }

        override fun onGroupCollapsed() {
            super.onGroupCollapsed()
            val arrowDownIcon =
                ContextCompat.getDrawable(context, R.drawable.lr_privacy_manager_ic_arrow_down)
            groupNameTV.setEndIconColor(arrowDownIcon, ConsentState.uiConfig?.accentFontColor)
        }

        fun bindCategory(category: Category) {
            groupNameTV.setTextColorSafe(headerColor)
            groupNameTV.applyCustomFont(boldFontName)
            groupNameTV.text = category.name
            // Accessibility text depends on whether the category is a stack; it falls back to an
            // empty string when no localization is loaded.
            groupNameTV.contentDescription = if (category.isStack) {
                ConsentState.langLocalization?.accessibilityStackInfo ?: ""
            } else {
                ConsentState.langLocalization?.accessibilityTopic ?: ""
            }
            // Stacks get no start icon (resource 0), while topics show their own icon; the end
            // icon is set to the down arrow here.
            groupNameTV.setDrawablesWithBounds(
                if (category.isStack) 0 else category.iconResource,
                R.drawable.lr_privacy_manager_ic_arrow_down
            )

            // compoundDrawables is ordered left, top, right, bottom, so index 0 is the category
            // icon and index 2 is the arrow.
            if (groupNameTV.compoundDrawables.isNotEmpty()) {
                val drawable = groupNameTV.compoundDrawables[0]
                val arrowDrawable = groupNameTV.compoundDrawables[2]
                val uiConfig = ConsentState.uiConfig
                drawable?.let {
                    // Tinting is skipped for a null or blank color; Color.parseColor throws
                    // IllegalArgumentException if the string is not a valid color.
                    if (!uiConfig?.paragraphFontColor.isNullOrBlank()) {
                        DrawableCompat.wrap(it).run {
                            DrawableCompat.setTint(this, Color.parseColor(uiConfig?.paragraphFontColor))
                        }
                    }
                }

                arrowDrawable?.let {
                    if (!uiConfig?.accentFontColor.isNullOrBlank()) {
                        DrawableCompat.wrap(it).run {
                            DrawableCompat.setTint(this, Color.parseColor(uiConfig?.accentFontColor))
                        }
                    }
                }
            }
        }
    }

    inner class ChildViewHolder(itemView: View) : ExpandableChildViewHolder(itemView), ChildTopicAdapter.ItemClickListener {

        private val descTV: TextView = itemView.findViewById(R.id.pmGroupDescTv)!!
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.pmGroupRv)!!
        private val layout: ConstraintLayout = itemView.findViewById(R.id.pmGroupAuditLayout)!!
        private val titleTV: TextView = itemView.findViewById(R.id.pmAuditTitleTv)!!
        private val resetTV: TextView = itemView.findViewById(R.id.pmAuditResetTv)!!
        private val copyTV: TextView = itemView.findViewById(R.id.pmAuditCopyTv)!!
        private val codeTV: TextView = itemView.findViewById(R.id.pmAuditCodeTv)!!
        private val tipTV: TextView = itemView.findViewById(R.id.pmTipTv)!!

        fun bindDescription(
            description: String?,
            noticeList: List<ConsentNotice>,
            stackDetailsList: List<Category>,
            isAudit: Boolean,
            tip: String
        ) {
            // Fonts, colors and texts are set again on every bind because holders are recycled
            // between categories.
            if (isAudit) {
                titleTV.applyCustomFont(boldFontName)
                resetTV.applyCustomFont(regularFontName)
                copyTV.applyCustomFont(regularFontName)
                codeTV.applyCustomFont(regularFontName)
                codeTV.setTextColorSafe(accentColor)
                titleTV.setTextColorSafe(accentColor)
                copyTV.setTextColorSafe(ConsentState.uiConfig?.accentFontColor)
                resetTV.setTextColorSafe(ConsentState.uiConfig?.accentFontColor)
                codeTV.text = AuditCodeProvider.auditId
                // Labels change only when a localization is loaded; without one, whatever texts
                // the recycled views already held stay in place.
                ConsentState.langLocalization?.let {
                    resetTV.setUnderlinedHtmlText(it.resetMyAuditId)
                    copyTV.setUnderlinedHtmlText(it.copyToClipboard)
                    titleTV.text = it.myAuditId
                }
                layout.visibility = ConstraintLayout.VISIBLE

                // The copy reads codeTV at click time, so after a reset the newly generated ID is
                // the one copied.
                copyTV.setOnClickListener {
                    val clip = ClipData.newPlainText("text", codeTV.text)
                    val clipboard: ClipboardManager? =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    clipboard?.setPrimaryClip(clip)
                    Toast.makeText(context, ConsentState.langLocalization?.copyToClipboard, Toast.LENGTH_SHORT).show()
                }

                // The code view is passed along so that the dialog's confirm action can show the
                // regenerated ID in this row.
                resetTV.setOnClickListener { showAuditResetDialog(codeTV) }

            } else {
                // The audit block is hidden explicitly so a holder recycled from the audit
                // category does not keep showing it.
                layout.visibility = ConstraintLayout.GONE
            }

            tipTV.applyCustomFont(regularFontName)
            // bindChildViewHolder turns a null tip into "", so a missing tip and a blank tip both
            // hide this view.
            if (tip.isNotBlank()) {
                tipTV.visibility = TextView.VISIBLE
                tipTV.setTextColorSafe(ConsentState.uiConfig?.tabTitleFontColor)
                // The label and the tip are shown as plain text; a missing label prints as "null".
                tipTV.text = "${ConsentState.langLocalization?.tip}\n$tip"
            } else {
                tipTV.visibility = TextView.GONE
            }
            descTV.setTextColorSafe(accentColor)
            descTV.setLinkColor(
                ConsentState.uiConfig?.accentFontColor ?: "#ff8b00"
            )
            descTV.applyCustomFont(regularFontName)
            // The description is turned from HTML into spanned text, and LinkMovementMethod makes
            // its links clickable.
            descTV.text = HtmlFormatter.toSpanned(description)
            descTV.movementMethod = LinkMovementMethod.getInstance()
            // Notices take priority over stack details; if both lists are empty, the nested list
            // is hidden. A new adapter is built on each bind.
            if (noticeList.isNotEmpty()) {
                recyclerView.layoutManager = LinearLayoutManager(context)
                // This holder is passed as the click listener, so notice clicks arrive at its
                // onItemClicked.
                noticeAdapter = ChildTopicAdapter(headerColor, this, boldFontName)
                recyclerView.adapter = noticeAdapter
                recyclerView.visibility = TextView.VISIBLE
                noticeAdapter?.setNotices(noticeList)
            } else if (stackDetailsList.isNotEmpty()) {
                // Both color arguments use the paragraph color. Fonts come from the configuration
                // object rather than the constructor font names, with "" when they are absent.
                stackAdapter = StackDetailsAdapter(
                    context,
                    stackDetailsList,
                    ConsentState.uiConfig?.paragraphFontColor,
                    ConsentState.uiConfig?.paragraphFontColor,
                    ConsentState.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName
                        ?: "",
                    ConsentState.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName
                        ?: ""
                )
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = stackAdapter
                recyclerView.visibility = TextView.VISIBLE
            } else {
                recyclerView.visibility = TextView.GONE
            }
        }

        /**
         * Passes the three positions unchanged to the adapter's outer listener.
         */
        override fun onItemClicked(groupPosition: Int, childPosition: Int, itemPosition: Int) {
            listener.onItemClicked(groupPosition, childPosition, itemPosition)
        }
    }

    /**
     * Returns without showing anything when no localization is loaded. Confirming the dialog
     * regenerates the audit ID and writes the new value into codeTV.
     */
    private fun showAuditResetDialog(codeTV: TextView) {
        val ctx = context
        val isDarkMode = isDarkMode(ctx.applicationContext)
        val consentState = ConsentState
        val localization = consentState.langLocalization ?: return
        val title = localization.resetAuditIdDialogTitle
        val message = localization.resetAuditIdDialogBody
        val resetText = localization.reset
        val cancelText = localization.cancel
        val uiConfig = consentState.configuration?.uiConfig
        // The dark or normal theme config is chosen from the application context's dark-mode
        // check, and it supplies the dialog's accent and header colors.
        val themeMode = if (isDarkMode) uiConfig?.darkMode else uiConfig?.normalMode
        val fontColor = themeMode?.accentFontColor
        val headerColor = themeMode?.headerColor
        val fontName = uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName ?: ""
        val callback = object : ConfirmDialog.Listener {
            override fun onAction() {
                AuditCodeProvider.regenerateAuditId()
                codeTV.text = AuditCodeProvider.auditId
            }
        }
        val dialog = ConfirmDialog(
            ctx,
            title,
            message,
            resetText,
            cancelText,
            fontColor,
            headerColor,
            fontName,
            callback
        )
        // The dialog window fills the screen and centers its content.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.show()
    }

    override fun bindChildViewHolder(
        holder: ChildViewHolder?,
        flatPosition: Int,
        group: ExpandableItemGroup<*>?,
        childIndex: Int
    ) {
        // The group must be a Category with a non-null items list, and the entry at childIndex
        // must be a Description; otherwise the casts or !! throw.
        val itemGroup = group as Category
        val item = itemGroup.items!![childIndex] as Description
        holder?.bindDescription(
            item.text,
            itemGroup.noticeList,
            itemGroup.stackDetailsList,
            itemGroup.isAudit,
            item.tip ?: ""
        )
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun createChildViewHolder(parent: ViewGroup?, viewType: Int): ChildViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val view = inflater.inflate(
            R.layout.lr_privacy_manager_item_group_child,
            parent,
            false
        )
        return ChildViewHolder(view)
    }


    override fun bindGroupViewHolder(
        holder: GroupViewHolder?,
        flatPosition: Int,
        group: ExpandableItemGroup<*>?
    ) {
        // Every group handed to this adapter is cast to Category.
        holder?.bindCategory(group as Category)
    }

    override fun createGroupViewHolder(parent: ViewGroup?, viewType: Int): GroupViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val view = inflater.inflate(
            R.layout.lr_privacy_manager_item_group_parent,
            parent,
            false
        )
        return GroupViewHolder(view)
    }

    /**
     * Re-reads each category's isExpanded flag into the base adapter's expansion state, resizing
     * it to the current group count.
     */
    fun refreshExpandedState() {
        saveExpandedState()
    }

    /**
     * Receives a notice click with its group, child and item positions, as forwarded by
     * ChildViewHolder.
     */
    interface ItemClickListener {
        fun onItemClicked(groupPosition: Int, childPosition: Int, itemPosition: Int)
    }
}
