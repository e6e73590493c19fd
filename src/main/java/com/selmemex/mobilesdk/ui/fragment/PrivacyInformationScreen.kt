/*
 * Shows a privacy-information screen: a title and HTML description styled from shared ConsentState
 * settings, above a list of categories built from loaded topics plus an optional audit entry.
 * onCreateView inflates the binding, then onViewCreated applies colors, text and fonts before
 * building the list adapter, and onDestroyView clears the binding. Tapping a list item navigates
 * to the purpose-details destination with that item's position, list index and purpose id.
 */
package com.selmemex.mobilesdk.ui.fragment

import app.consent.ui.PrivacyCategoryAdapter
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.Category
import com.selmemex.mobilesdk.model.Description
import com.selmemex.mobilesdk.util.ConsentConstants
import app.databinding5.PrivacyInformationBinding
import app.ui.applyCustomFont
import app.ui.setBackgroundColorSafe
import app.ui.setLinkColor
import app.ui.setTextColorSafe
import app.consent2.HtmlFormatter
import app.privacy.FenviNiaDetailPresenter as ConsentState
import topics.ConsentTopics

/**
 * Registers itself as the adapter's ItemClickListener, so list taps come back to onItemClicked.
 */
class PrivacyInformationScreen : Fragment(), PrivacyCategoryAdapter.ItemClickListener {
    private var _binding: PrivacyInformationBinding? = null
    /**
     * Asserts non-null, so it may only be read between onCreateView and onDestroyView; any read
     * outside that window throws.
     */
    private val binding get() = _binding!!
    private var adapter: PrivacyCategoryAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = PrivacyInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyVariables()
        setupUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released while the fragment instance
        // itself may live on.
        _binding = null
    }

    private fun applyVariables() {
        // Each block below runs only when its ConsentState source is non-null; otherwise the
        // layout's own defaults stay in place.
        ConsentState.uiConfig?.let { uiConfig ->
            binding.pmPInfoParentLayout.setBackgroundColorSafe(uiConfig.backgroundColor)
            binding.pmPInfoTitleLayout.pmTitleTv.setTextColorSafe(uiConfig.tabTitleFontColor)
            binding.pmPInfoTitleLayout.pmTitleDescTv.setTextColorSafe(uiConfig.paragraphFontColor)
            // Falls back to a fixed color string when no accent color is configured.
            binding.pmPInfoTitleLayout.pmTitleDescTv.setLinkColor(uiConfig.accentFontColor ?: "#ff8b00")
        }
        ConsentState.langLocalization?.let {
            binding.pmPInfoTitleLayout.pmTitleTv.text = it.privacyInformationSubtitle
            binding.pmPInfoTitleLayout.pmTitleDescTv.text =
                HtmlFormatter.toSpanned(it.privacyInformationDescription)
            // Makes the links inside the spanned HTML description respond to taps.
            binding.pmPInfoTitleLayout.pmTitleDescTv.movementMethod = LinkMovementMethod.getInstance()
        }
        // When no custom font is configured, an empty name is passed to applyCustomFont.
        ConsentState.configuration?.uiConfig?.globalUiConfig?.let { globalUiConfig ->
                binding.pmPInfoTitleLayout.pmTitleTv.applyCustomFont(globalUiConfig.androidCustomFont?.androidBoldFontName ?: "")
                binding.pmPInfoTitleLayout.pmTitleDescTv.applyCustomFont(globalUiConfig.androidCustomFont?.androidRegularFontName ?: "")
        }
    }

    override fun onItemClicked(position: Int, listIndex: Int, purposeId: Int) {
        // The bundle keys "position", "listOf" and "purposeId" must match the names the
        // destination reads.
        requireActivity().findNavController(R.id.lrNavigationHostFragment).navigate(
            R.id.action_to_purposeDetailsScreen,
            bundleOf("position" to position, "listOf" to listIndex, "purposeId" to purposeId)
        )
    }

    private fun setupUi() {
        // Order in the list is the loaded topics first, then the audit entry last when present.
        val categoryList = arrayListOf<Category>()
        // A null topic list ends setupUi here, so no adapter is set and the audit entry is not
        // added either.
        val list = ConsentTopics.loadTopics(ConsentState.currentLanguage,
            ConsentState.configuration) ?: return
        // Nothing is built without an attached context. Each topic becomes one Category with a
        // single Description child; its icon comes from topicIcons by the topic's icon key,
        // defaulting to ic_11, and consent notices are attached only when displayPurposes is true.
        context?.let { context ->
            list.forEach { topic ->
                categoryList.add(
                    Category(
                        name = topic.title ?: "",
                        iconResource = ConsentConstants.topicIcons[topic.icon]
                            ?: R.drawable.ic_11,
                        childItems = arrayListOf(
                            Description(
                                text = topic.text, tip = topic.tip
                            )
                        ),
                        noticeList = if (topic.displayPurposes == true) ConsentState.aggregateConsentNotices() else arrayListOf(),
                        isExpanded = topic.expanded ?: false
                    )
                )
            }

            // Adds the Audit ID notice when a localized title for it exists.
            ConsentState.langLocalization?.auditIdTitle?.let { title ->
                categoryList.add(
                    Category(
                        name = title,
                        iconResource = R.drawable.lr_privacy_manager_ic_privacy_policy,
                        childItems = arrayListOf(
                            Description(
                                text = ConsentState.langLocalization?.auditIdExplanation,
                                tip = ""
                            )
                        ),
                        isAudit = true
                    )
                )
            }
            // The last two positional arguments are the regular font name, then the bold one, each
            // empty when unset.
            adapter = PrivacyCategoryAdapter(
                context = context,
                categories = categoryList,
                headerColor = ConsentState.uiConfig?.paragraphFontColor,
                accentColor = ConsentState.uiConfig?.paragraphFontColor,
                listener = this,
                ConsentState.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName ?: "",
                ConsentState.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName ?: ""
            )
            binding.list.adapter = adapter
            // Called only after the adapter is attached to the list.
            adapter?.refreshExpandedState()
        }
    }
}
