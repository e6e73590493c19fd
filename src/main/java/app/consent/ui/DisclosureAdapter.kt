/*
 * Renders Disclosure records as cards of labelled lines (identifier, storage type, cookie refresh,
 * max storage duration and host), plus a collapsible nested list of purposes. setDisclosures
 * supplies the data. onBindViewHolder hides each line whose value is missing and builds the others
 * with formatLabel, which makes the label bold. Purpose ids are turned into translated names
 * through FlexOvDetailPresenter.vendorList. The Context captured in onCreateViewHolder is later
 * used for drawables and the nested layout manager, so binding relies on a holder having been
 * created first.
 */
package app.consent.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Spanned
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.DisclosureItemBinding
import app.privacy.FenviNiaDetailPresenter as FlexOvDetailPresenter
import app.ui.applyCustomFont
import app.ui.setEndIconColor
import app.ui.setShapeColor
import app.ui.setTextColorSafe
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.Disclosure
import com.selmemex.mobilesdk.model.DisclosureType
import com.selmemex.mobilesdk.model.SwitchCategory
import com.selmemex.mobilesdk.model.configuration.LangLocalization
import com.selmemex.mobilesdk.util.DurationFormatter
import java.util.Locale

class DisclosureAdapter(
    private val fontFamily: String?,
    private val boldFontName: String,
    private val regularFontName: String,
    private val backgroundColor: String?,
    private val localization: LangLocalization?,
    private val language: String
) : RecyclerView.Adapter<DisclosureAdapter.DisclosureViewHolder>() {

    /**
     * Null counts as zero rows in getItemCount.
     */
    private var disclosures: List<Disclosure>? = emptyList()
    /**
     * Set from the parent in onCreateViewHolder; onBindViewHolder and onExpandClicked dereference
     * it with !!.
     */
    private var context: Context? = null
    /**
     * Reassigned on every bind that has purposes, so it refers only to the latest one; each row's
     * RecyclerView keeps its own instance.
     */
    private var purposesAdapter: CategoryAdapter? = null

    class DisclosureViewHolder(itemBinding: DisclosureItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val container: ConstraintLayout = itemBinding.clDisclosureItem
        val identifierView: TextView = itemBinding.tvIdentifier
        val storageTypeView: TextView = itemBinding.tvStorageType
        val maxAgeView: TextView = itemBinding.tvMaxStorageDuration
        val refreshView: TextView = itemBinding.tvRefreshCookie
        val hostView: TextView = itemBinding.tvHost
        val expandableRoot: View = itemBinding.disclosureExpandableTitle.root
        val expandTitleView: TextView = itemBinding.disclosureExpandableTitle.tvExpandTitle
        val purposesRecycler: RecyclerView = itemBinding.rvPurposesGroup
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisclosureViewHolder {
        context = parent.context
        val binding = DisclosureItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DisclosureViewHolder(binding)
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onBindViewHolder(holder: DisclosureViewHolder, position: Int) {
        val disclosure = disclosures?.get(position)
        // This local list shadows the Disclosure's own purposes field, which the loop below
        // reaches as this.purposes. It stays empty when disclosure is null, which hides the
        // purposes section.
        val purposes = mutableListOf<SwitchCategory>()

        disclosure?.run {
            holder.identifierView.setTextColorSafe(fontFamily)
            holder.storageTypeView.setTextColorSafe(fontFamily)
            holder.maxAgeView.setTextColorSafe(fontFamily)
            holder.refreshView.setTextColorSafe(fontFamily)
            holder.hostView.setTextColorSafe(fontFamily)
            holder.expandTitleView.setTextColorSafe(fontFamily)

            holder.identifierView.applyCustomFont(boldFontName)
            holder.storageTypeView.applyCustomFont(boldFontName)
            holder.maxAgeView.applyCustomFont(boldFontName)
            holder.refreshView.applyCustomFont(boldFontName)
            holder.hostView.applyCustomFont(boldFontName)
            holder.expandTitleView.applyCustomFont(boldFontName)

            (holder.container.background?.current as? GradientDrawable)?.setShapeColor(backgroundColor)

            // IDENTIFIER
            if (identifier.isNullOrEmpty()) {
                // Holders are reused, so every field sets its visibility in both branches;
                // otherwise a recycled row could show stale text.
                holder.identifierView.visibility = View.GONE
            } else {
                holder.identifierView.text = formatLabel(
                    label = localization?.identifier ?: "",
                    value = identifier ?: ""
                )
                holder.identifierView.visibility = View.VISIBLE
            }

            // TYPE / DEVICE STORAGE / REFRESHING COOKIE
            if (type?.name.isNullOrEmpty()) {
                holder.storageTypeView.visibility = View.GONE
                holder.refreshView.visibility = View.GONE
            } else {
                // The enum name is lowercased and its first letter is title-cased; for example,
                // COOKIE becomes "Cookie".
                holder.storageTypeView.text = formatLabel(
                    label = localization?.type ?: "",
                    value = type?.name?.lowercase(Locale.getDefault())?.replaceFirstChar { char ->
                        if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                    } ?: ""
                )
                holder.storageTypeView.visibility = View.VISIBLE

                // The refresh line appears only for cookies whose refresh flag is known. Any other
                // type, or a null flag, hides it.
                if (type == DisclosureType.COOKIE && cookieRefresh != null) {
                    holder.refreshView.visibility = View.VISIBLE
                    holder.refreshView.text = formatLabel(
                        label = localization?.deviceStorageCookieRefresh ?: "",
                        value = when (cookieRefresh) {
                            // Any value that is not true (here, false) selects the not-refreshing
                            // text.
                            true -> localization?.refreshingCookieText ?: ""
                            else -> localization?.notRefreshingCookieText ?: ""
                        }
                    )
                } else {
                    holder.refreshView.visibility = View.GONE
                }
            }

            // MAX STORAGE DURATION
            if (maxAgeSeconds != null && maxAgeSeconds > 0L) {
                // Locale.forLanguageTag is only available from API 21, so older devices format the
                // duration in English instead of the configured language.
                holder.maxAgeView.text = formatLabel(
                    label = localization?.maxAgeSeconds ?: "",
                    value = maxAgeSeconds?.let { seconds ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // Android 5.0+ (API 21+)
                            DurationFormatter(Locale.forLanguageTag(language)).formatDuration(seconds)
                        } else {
                            // < Android 5.0
                            DurationFormatter(Locale.ENGLISH).formatDuration(seconds)
                        }
                    } ?: ""
                )
                holder.maxAgeView.visibility = View.VISIBLE
            } else {
                holder.maxAgeView.visibility = View.GONE
            }

            // HOST
            if (domain.isNullOrEmpty()) {
                holder.hostView.visibility = View.GONE
            } else {
                holder.hostView.text = formatLabel(
                    label = localization?.domain ?: "",
                    value = domain ?: ""
                )
                holder.hostView.visibility = View.VISIBLE
            }

            // PURPOSES
            this.purposes?.forEach { purpose ->
                val purposeName = FlexOvDetailPresenter.vendorList?.purposesList?.find {
                    it.id == purpose
                }?.getTranslated(language)?.name

                purposes.add(SwitchCategory(1, purposeName, 0, false, false, 104))
            }
        }

        // PURPOSES
        if (purposes.isNotEmpty()) {
            holder.expandTitleView.text = localization?.purposes ?: ""
            holder.expandTitleView.contentDescription = localization?.accessibilityDisclosurePurpose ?: ""
            // Starts with the down arrow, because the nested list is collapsed just below.
            holder.expandTitleView.setEndIconColor(
                endIcon = ContextCompat.getDrawable(context!!, R.drawable.lr_privacy_manager_ic_arrow_down_white),
                color = FlexOvDetailPresenter.uiConfig?.accentFontColor
            )
            // The adapter is passed along so onExpandClicked can read its captured context.
            holder.expandableRoot.setOnClickListener { onExpandClicked(holder, this@DisclosureAdapter, it) }

            // A new CategoryAdapter with no listener is made for each bind, so a reused row drops
            // its previous purposes.
            purposesAdapter = CategoryAdapter(
                listener = null,
                textColor = fontFamily,
                boldFontName = boldFontName,
                regularFontName = regularFontName
            )
            holder.purposesRecycler.layoutManager = LinearLayoutManager(context)
            holder.purposesRecycler.adapter = purposesAdapter
            // Every bind collapses the list, so a recycled row never opens already expanded.
            holder.purposesRecycler.visibility = View.GONE
            holder.purposesRecycler.setHasFixedSize(false)
            holder.purposesRecycler.isNestedScrollingEnabled = false
            purposesAdapter?.setCategories(purposes)
            holder.expandTitleView.visibility = View.VISIBLE
        } else {
            // With no purposes, both the title and the list are hidden so a reused row shows
            // nothing stale.
            holder.expandTitleView.visibility = View.GONE
            holder.purposesRecycler.visibility = View.GONE
        }
    }

    private fun onExpandClicked(
        holder: DisclosureViewHolder,
        adapter: DisclosureAdapter,
        view: View
    ) {
        // Flips the nested list between shown and hidden.
        holder.purposesRecycler.visibility = if (holder.purposesRecycler.isVisible)
            View.GONE
        else
            View.VISIBLE

        // Visibility is read after the toggle, so an expanded list gets the up arrow and a
        // collapsed one gets the down arrow.
        val imageIcon = if (holder.purposesRecycler.isVisible)
            R.drawable.lr_privacy_manager_ic_arrow_up
        else
            R.drawable.lr_privacy_manager_ic_arrow_down_white

        holder.expandTitleView.setEndIconColor(
            endIcon = ContextCompat.getDrawable(adapter.context!!, imageIcon),
            color = FlexOvDetailPresenter.uiConfig?.accentFontColor
        )
    }

    override fun getItemCount() = disclosures?.size ?: 0

    /**
     * Replaces the whole list and rebinds every row.
     */
    fun setDisclosures(disclosures: List<Disclosure>) {
        this.disclosures = disclosures
        notifyDataSetChanged()
    }

    /**
     * Joins the label and value as "label: value" and bolds only the label. For example, label
     * "Host" and value "abc" give "Host: abc" with characters 0–4 bold. An empty label makes a
     * zero-length span, so ": abc" stays regular.
     */
    private fun formatLabel(label: String, value: String): SpannableString {
        val text = "$label: $value"
        val spannableString = SpannableString(text)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
