/*
 * Builds the privacy notice's home screen: a title, a description assembled as HTML from localized
 * strings, and a list of expandable categories. After the view exists, applyVariables styles and
 * fills the header from the shared ConsentState object. Then setupUi turns the stacks, purposes,
 * special features and topics into Category items and passes them to PrivacyCategoryAdapter. The
 * fragment is also the adapter's click listener and navigates to a detail screen with the clicked
 * item's indexes. The binding and adapter are held only between onCreateView and onDestroyView.
 */
package com.selmemex.mobilesdk.ui.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.consent.ui.PrivacyCategoryAdapter
import app.consent2.HtmlFormatter
import app.databinding5.HomeBinding
import app.privacy.FenviNiaDetailPresenter as ConsentState
import app.ui.applyCustomFont
import app.ui.setBackgroundColorSafe
import app.ui.setLinkColor
import app.ui.setTextColorSafe
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.Category
import com.selmemex.mobilesdk.model.Description
import com.selmemex.mobilesdk.model.Stack
import com.selmemex.mobilesdk.model.configuration.CustomFontConfiguration
import com.selmemex.mobilesdk.util.ConsentConstants
import topics.ConsentTopics

internal class NoticeScreen : Fragment(), PrivacyCategoryAdapter.ItemClickListener {

    private var _binding: HomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle callbacks
     * may use it.
     */
    private val binding get() = _binding!!

    private var adapter: PrivacyCategoryAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyVariables()
        setupUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both references keeps the fragment from holding the destroyed view hierarchy
        // while it sits on the back stack.
        adapter = null
        _binding = null
    }

    /**
     * The three values go to the detail screen under the keys "position", "listOf" and
     * "purposeId", which that screen must read with the same names.
     */
    override fun onItemClicked(position: Int, listOfIndex: Int, purposeId: Int) {
        // The controller is found through the activity's nav host id rather than through this
        // fragment's own view.
        val navController = Navigation.findNavController(
            requireActivity(),
            R.id.lrNavigationHostFragment
        )
        val args = bundleOf(
            Pair("position", position),
            Pair("listOf", listOfIndex),
            Pair("purposeId", purposeId)
        )
        navController.navigate(R.id.action_to_purposeDetailsScreen, args)
    }

    private fun applyVariables() {
        val lrNoticeScreen = binding.privacyManagerParentLayout
        lrNoticeScreen.setBackgroundColorSafe(
            ConsentState.uiConfig?.backgroundColor
        )
        binding.pmHomeTitleLayout.pmTitleTv.setTextColorSafe(
            ConsentState.uiConfig?.tabTitleFontColor
        )
        binding.pmHomeTitleLayout.pmTitleDescTv.setTextColorSafe(
            ConsentState.uiConfig?.paragraphFontColor
        )
        // A fixed fallback color is used for links when no accent color is configured.
        binding.pmHomeTitleLayout.pmTitleDescTv.setLinkColor(ConsentState.uiConfig?.accentFontColor ?: "#ff8b00")

        binding.pmHomeTitleLayout.pmTitleTv.text = ConsentState.langLocalization?.introTitle ?: ""

        // The text is the intro, then an optional resurfacing sentence, then an optional
        // disclosure intro after an HTML break. For example, mode "toggle" appends a space plus
        // the menu text, while a missing or unknown mode appends nothing.
        val fullDescription = buildString {
            append(ConsentState.langLocalization?.introDescription ?: "")

            append(
                when (ConsentState.configuration?.noticeConfig?.resurfacingElaboration ?: "") {
                    "toggle" -> " " + ConsentState.langLocalization?.resurfacingElaborationMenu
                    "noToggle" -> " " + ConsentState.langLocalization?.resurfacingElaborationNoToggle
                    "custom" -> " " + ConsentState.langLocalization?.customResurfacingElaboration
                    else -> ""
                }
            )

            val disclosureIntro = ConsentState.langLocalization?.disclosureIntro?: ""
            if(shouldShowDisclosureIntro(disclosureIntro)) {
                append(getString(R.string.html_break_point))
                append(disclosureIntro)
            }
        }

        // The string is parsed as HTML, and the movement method set next makes its links respond
        // to taps.
        binding.pmHomeTitleLayout.pmTitleDescTv.text = HtmlFormatter.toSpanned(fullDescription)
        binding.pmHomeTitleLayout.pmTitleDescTv.movementMethod = LinkMovementMethod.getInstance()

        // Fonts are applied only when a global UI config exists; a missing font name is passed on
        // as an empty string.
        ConsentState.configuration?.uiConfig?.globalUiConfig?.let { globalUiConfig ->
            val androidCustomFont: CustomFontConfiguration? = globalUiConfig.androidCustomFont
            binding.pmHomeTitleLayout.pmTitleTv.applyCustomFont(androidCustomFont?.androidBoldFontName ?: "")
            binding.pmHomeTitleLayout.pmTitleDescTv.applyCustomFont(androidCustomFont?.androidRegularFontName ?: "")
        }

    }


    /**
     * All three conditions must hold: the text is not blank, the disclosure is not hidden (a
     * missing hide flag counts as shown), and the vendor list has details to show.
     */
    private fun shouldShowDisclosureIntro(disclosureIntro: String): Boolean {
        return disclosureIntro.isNotBlank()
                && !(ConsentState.configuration?.disclosure?.hide ?: false)
                && doesHaveDetailsOnNoticeScreen()
    }

    /**
     * Because && binds tighter than ||, the last clause reads as (exactly one purpose and its id
     * is not 1). For example, purposes [1] with no special features gives false, while purposes
     * [2] or [1, 3] gives true.
     */
    private fun doesHaveDetailsOnNoticeScreen(): Boolean {
        return (ConsentState.vendorList?.specialFeaturesList?.size?:0) > 0 || (ConsentState.vendorList?.purposesList?.size?:0) > 1 || (ConsentState.vendorList?.purposesList?.size?:0) == 1 && ConsentState.vendorList?.purposesList?.firstOrNull()?.id != 1
    }


    private fun setupUi() {
        val dataList: MutableList<Category> = ArrayList()
        // When the fragment has no context, nothing is built and the list gets no adapter.
        context?.let { context ->

            // STACKS IN DISCLOSURE
            if (ConsentState.configuration?.disclosure?.hide != true) {
                val stacksAndPurposesOrder = ConsentState.configuration?.disclosure?.stacksAndPurposesOrder
                // With no explicit order, every stack is added first in vendor-list order, and the
                // purpose categories follow.
                if (stacksAndPurposesOrder.isNullOrEmpty()) {
                    // STACKS
                    ConsentState.vendorList?.stacksList?.forEach { stack ->
                        addStackDetailsToList(stack, dataList)
                    }
                    // PURPOSES
                    dataList.addAll(ConsentState.getPurposeCategories())

                } else {
                    // ORDERED STACKS AND PURPOSES
                    val languageDataModel = ConsentState.currentLanguage
                    // Each order entry is resolved by type and id. Unknown types and purposes or
                    // special features missing from the vendor list add nothing, and a missing
                    // stack reaches addStackDetailsToList as null, which also adds nothing.
                    stacksAndPurposesOrder.forEach { stacksAndPurposes ->
                        when (stacksAndPurposes.type) {
                            "stack" -> {
                                val stack =
                                    ConsentState.vendorList?.stacksList?.firstOrNull { it.id == stacksAndPurposes.id }
                                addStackDetailsToList(stack, dataList)
                            }

                            "purpose" -> {
                                val purpose =
                                    ConsentState.vendorList?.purposesList?.firstOrNull { it.id == stacksAndPurposes.id }
                                purpose?.let {
                                    ConsentState.addPurposeCategory(
                                        it,
                                        dataList,
                                        languageDataModel
                                    )
                                }
                            }

                            "specialFeature" -> {
                                val specialFeature =
                                    ConsentState.vendorList?.specialFeaturesList?.firstOrNull { it.id == stacksAndPurposes.id }
                                specialFeature?.let {
                                    ConsentState.addSpecialFeatureCategory(
                                        it,
                                        dataList,
                                        languageDataModel
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // TOPICS
            val loadTopics = ConsentTopics.loadTopics(ConsentState.currentLanguage, ConsentState.configuration)
            // Topics always come after the disclosure entries, and only those with showOnNotice
            // true are added. An icon key absent from topicIcons falls back to R.drawable.ic_11,
            // and displayPurposes attaches the aggregated consent notices.
            loadTopics?.forEach {
                if (it.showOnNotice == true) {
                    dataList.add(
                        Category(
                            it.title ?: "",
                            ConsentConstants.topicIcons[it.icon] ?: R.drawable.ic_11,
                            mutableListOf(
                                Description(
                                    it.text,
                                    it.tip
                                )
                            ),
                            if (it.displayPurposes == true) ConsentState.aggregateConsentNotices() else ArrayList(),
                            isExpanded = it.expanded == true
                        )
                    )
                }
            }

            // The same paragraph color is passed for both color parameters, followed by the
            // regular and then the bold font name.
            adapter = PrivacyCategoryAdapter(
                context,
                dataList,
                ConsentState.uiConfig?.paragraphFontColor,
                ConsentState.uiConfig?.paragraphFontColor,
                this,
                ConsentState.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName ?: "",
                ConsentState.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName ?: "")
            binding.list.adapter = adapter
            adapter?.refreshExpandedState()
        }


    }

    /**
     * Adds the stack and its details (ONLY if there are purpose under it) into the given list as Category.
     */
    private fun addStackDetailsToList(stack: Stack?, list: MutableList<Category>) {
        // A null stack, or one for which getStackCategories returns nothing, produces no row.
        val purposes = (stack?.let { ConsentState.getStackCategories(it) } ?: ArrayList())
        if (purposes.isNotEmpty()) {
            val descriptionList = mutableListOf(
                Description(
                    text = stack?.getTranslated(ConsentState.currentLanguage)
                        ?.description,
                    ""
                )
            )
            // A stack row has icon 0 and starts collapsed. Its purposes go in stackDetailsList,
            // and its translated description is the only child, with an empty second field.
            list.add(
                Category(
                    stack?.getTranslated(ConsentState.currentLanguage)?.name ?: "",
                    0,
                    childItems = descriptionList,
                    stackDetailsList = purposes,
                    isExpanded = false,
                    isStack = true
                )
            )
        }
    }
}
