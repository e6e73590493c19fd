/*
 * Binds SwitchCategory rows into a RecyclerView. Each row has a name label, a status label and a
 * switch, styled from the constructor's colors and fonts plus the shared ConsentState localization
 * and uiConfig. Rows of type 104 become indented bullet lines with no switch. Every other row
 * follows one of two modes set by showSwitches: a live switch with a trailing arrow, or read-only
 * status text. Taps go to CategoryClickListener, and binding reads the context captured in
 * onCreateViewHolder.
 */
package app.consent.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.SwitchGroupParentBinding
import app.privacy.FenviNiaDetailPresenter as ConsentState
import app.ui.applyCustomFont
import app.ui.isDarkMode
import app.ui.setStartEndDrawables as setDrawablesWithBounds
import app.ui.setRippleColor
import app.ui.setSwitchTheme
import app.ui.setTextColorSafe
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.SwitchCategory

internal class CategoryAdapter(
    private val listener: CategoryClickListener?,
    private val textColor: String?,
    private val showSwitches: Boolean = false,
    private val boldFontName: String,
    private val regularFontName: String
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Nullable but starts empty, and getItemCount treats null as zero rows; setCategories swaps in
     * the caller's list itself, so later outside edits show only after another notify.
     */
    private var categories: List<SwitchCategory>? = emptyList()

    /**
     * Set from the parent on each onCreateViewHolder; while it is null, the resource lookups below
     * fall back to fixed values and switch theming is skipped.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        context = parent.context
        return CategoryViewHolder(
            SwitchGroupParentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        categories?.get(position)?.let { category ->

            // Type 104 is shown as an indented bullet entry without a switch
            if (category.type == 104) {

                holder.nameTv.maxLines = 2
                val text =  "     \u2022     " + category.name
                holder.nameTv.text = text
                // The first line, which holds the bullet, starts at margin 0, and a wrapped second
                // line is indented 50 pixels; maxLines caps the entry at two lines.
                holder.nameTv.text = text.buildIndentedText(0, 50)
                // Left and bottom padding come from dimension resources, with fallbacks of 10 and
                // 8 pixels if no context has been captured yet.
                holder.nameTv.setPadding(
                    context?.resources?.getDimension(R.dimen.lr_privacy_manager_small_padding_disclosures)?.toInt() ?: 10,
                    0,
                    0,
                    context?.resources?.getDimension(R.dimen.lr_privacy_manager_small_padding)?.toInt() ?: 8
                )
                holder.switchView.visibility = View.GONE
                holder.switchTv.visibility = View.GONE

                holder.nameTv.setTextColorSafe(textColor)
                holder.nameTv.setDrawablesWithBounds(category.iconResId, 0)

            } else {

                // Names of locked categories, as decided by isLockedCategory, are formatted
                // through R.string.asterisk; others are shown as is, and a null context gives null
                // text.
                val text = if (category.isLockedCategory()) {
                    context?.getString(R.string.asterisk, category.name)
                } else {
                    category.name
                }

                holder.nameTv.text = text
                holder.switchTv.visibility = View.VISIBLE

                var switchText: String? = ""
                // In switch mode only main-label rows show a switch, checked from isTurned; other
                // rows hide it and show alwaysOn when isEnabled, otherwise an empty label.
                if (showSwitches) {
                    if (category.isMainLabel) {
                        holder.switchView.visibility = View.VISIBLE
                        holder.switchTv.text = switchText
                        holder.switchView.isChecked = category.isTurned

                        // Returning true for ACTION_MOVE consumes drags so the thumb cannot be
                        // slid, while down and up return false, so a tap still toggles it and
                        // fires the click listener set below.
                        holder.switchView.setOnTouchListener { _, event ->
                            event?.actionMasked == MotionEvent.ACTION_MOVE
                        }

                        context?.let {
                            holder.switchView.setSwitchTheme(isDarkMode(it), it)
                        }

                    } else {
                        holder.switchView.visibility = View.GONE
                        holder.switchTv.text = switchText

                        if (category.isEnabled) {
                            holder.switchTv.text = ConsentState.langLocalization?.alwaysOn
                        }
                    }
                } else {
                    // Read-only mode picks the status text: types 99 and 97 show nothing, an
                    // enabled row shows alwaysOn, a main label shows on or off from isTurned, and
                    // any other row shows alwaysOn. Example: type 100, not enabled, main label,
                    // isTurned false gives off.
                    switchText = if (category.type == 99 || category.type == 97) {
                        ""
                    } else {
                        if (category.isEnabled) {
                            ConsentState.langLocalization?.alwaysOn
                        } else {
                            if (category.isMainLabel) {
                                if (category.isTurned) {
                                    ConsentState.langLocalization?.on
                                } else {
                                    ConsentState.langLocalization?.off
                                }
                            } else {
                                ConsentState.langLocalization?.alwaysOn
                            }
                        }
                    }
                    holder.switchTv.text = switchText
                    holder.switchView.visibility = View.GONE
                }

                holder.nameTv.setTextColorSafe(textColor)
                holder.nameTv.setDrawablesWithBounds(category.iconResId, 0)

                // compoundDrawables is ordered left, top, right, bottom, so index 0 is the icon
                // slot; it is tinted only when paragraphFontColor is non-blank.
                if (holder.nameTv.compoundDrawables.isNotEmpty()) {
                    if (holder.nameTv.compoundDrawables[0] != null && !ConsentState.uiConfig?.paragraphFontColor.isNullOrBlank()) {
                        val wrappedDrawable = DrawableCompat.wrap(
                            holder.nameTv.compoundDrawables[0]
                        )
                        DrawableCompat.setTint(
                            wrappedDrawable,
                            Color.parseColor(ConsentState.uiConfig?.paragraphFontColor)
                        )
                    }
                }

                // Both listeners are replaced on each bind and capture the bind-time position;
                // setCategories notifies the whole set, so all rows rebind with current positions.
                holder.parentLayout.setOnClickListener {
                    listener?.onItemNameClicked(position, category.type, category.id)
                }

                holder.switchView.setOnClickListener {
                    listener?.onSwitchItemClicked(position, category.type, category.id)
                }

                holder.nameTv.applyCustomFont(boldFontName)
                holder.switchTv.applyCustomFont(regularFontName)
                holder.switchTv.setTextColorSafe(ConsentState.uiConfig?.paragraphFontColor)


                // View.setForeground needs API 23, hence the version check; the theme's
                // selectableItemBackground gives switch-mode rows press feedback, then
                // setRippleColor gets textColor.
                if (showSwitches && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
                    val outValue = TypedValue()
                    context?.theme?.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                    holder.parentLayout.foreground = ContextCompat.getDrawable(context!!, outValue.resourceId)
                    holder.parentLayout.setRippleColor(textColor)
                }

                holder.switchTv.setDrawablesWithBounds(0, if (showSwitches) R.drawable.lr_privacy_manager_ic_arrow_right else 0)

                if (holder.switchTv.compoundDrawables.isNotEmpty()) {
                    // Index 2 is the right slot, where the arrow set above lands; it gets the same
                    // tint as the name icon.
                    if (holder.switchTv.compoundDrawables[2] != null && !ConsentState.uiConfig?.paragraphFontColor.isNullOrBlank()) {
                        val wrappedDrawable = DrawableCompat.wrap(
                            holder.switchTv.compoundDrawables[2]
                        )
                        DrawableCompat.setTint(
                            wrappedDrawable,
                            Color.parseColor(ConsentState.uiConfig?.paragraphFontColor)
                        )
                    }
                }

                // Types 96, 97, 99, 100 and 101 read accessibilityBooleanConsent, type 98 reads
                // accessibilityBooleanLI, and any other type or missing localization gets an empty
                // description.
                holder.switchView.contentDescription = when (category.type) {
                    96,
                    97,
                    99,
                    100,
                    101 -> {
                        ConsentState.langLocalization?.accessibilityBooleanConsent ?: ""
                    }
                    98 -> {
                        ConsentState.langLocalization?.accessibilityBooleanLI ?: ""
                    }
                    else -> ""
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return categories?.size ?: 0
    }

    /**
     * Locked means type 101 and not custom, or an id under a per-type limit: 24 for types 101, 97
     * and 98, and 12 for types 99 and 100. Example: type 99 with id 11 is locked, id 12 is not;
     * type 96 is never locked.
     */
    private fun SwitchCategory.isLockedCategory(): Boolean {
        return (type == 101 && !isCustom)
                || (type == 101 && id < 24)
                || (type == 97 && id < 24)
                || (type == 98 && id < 24)
                || (type == 99 && id < 12)
                || (type == 100 && id < 12)
    }

    /**
     * Rebinds every row, since nothing tracks which entries changed.
     */
    fun setCategories(list: MutableList<SwitchCategory>) {
        categories = list
        notifyDataSetChanged()

    }

    /**
     * Both callbacks get the adapter position plus the category's type and id; name taps come from
     * the whole row layout, switch taps only from the switch.
     */
    internal interface CategoryClickListener {
        fun onItemNameClicked(position: Int, type: Int, id: Int)
        fun onSwitchItemClicked(position: Int, type: Int, id: Int)
    }

    internal class CategoryViewHolder(
        itemBinding: SwitchGroupParentBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        val nameTv = itemBinding.tvGroupName
        val switchTv: TextView = itemBinding.tvGroupSwitch
        val switchView: SwitchCompat = itemBinding.swGroup
        val parentLayout: ConstraintLayout = itemBinding.layoutParentGroup
    }

    /**
     * One LeadingMarginSpan.Standard covers the whole text: the first line is indented firstIndent
     * pixels and every wrapped line subsequentIndent pixels.
     */
    private fun String.buildIndentedText(firstIndent: Int, subsequentIndent: Int): SpannableString {
        return  SpannableString(this).also { spannable ->
            // Apply indentation to the entire string
            spannable.setSpan(
                LeadingMarginSpan.Standard(firstIndent, subsequentIndent),
                0,
                this.length,
                0
            )
        }
    }
}
