/*
 * Shows two switch lists, one of purposes and special purposes and one of features and special
 * features, built from the shared ConsentState vendor list. Each switch change is written back
 * into VendorIdTable and the ConsentState vendor sets. On every resume it styles the views from
 * the UI config and localization, creates fresh adapters, and then rebuilds both lists and pushes
 * them to those adapters. That order matters because setAdapterData can only reach adapters that
 * already exist. Single switches and the consent-all link use the same add-or-remove logic keyed
 * by category type, and tapping a name opens the detail screen.
 */
package com.selmemex.mobilesdk.ui.fragment

import app.consent.ui.CategoryAdapter
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation.findNavController
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.Feature
import com.selmemex.mobilesdk.model.Purpose
import com.selmemex.mobilesdk.model.SpecialFeature
import com.selmemex.mobilesdk.model.SpecialPurpose
import com.selmemex.mobilesdk.model.SwitchCategory
import app.privacy.FenviNiaDetailPresenter as ConsentState
import app.databinding5.PurposesListBinding
import app.ui.applyCustomFont
import app.ui.filterPurposesByTag
import app.ui.setBackgroundColorSafe
import app.ui.setLinkColor
import app.ui.setTextColorSafe
import app.ui.setTextColorStateList
import app.ui.setUnderlinedHtmlText
import app.consent2.HtmlFormatter
import app.consent2.VendorIdTable

/**
 * Receives both switch taps and name taps from the two CategoryAdapter instances, since it passes
 * itself as the listener to each.
 */
internal class PurposesListScreen : Fragment(), CategoryAdapter.CategoryClickListener {
    /**
     * Rows of type 96 (purposes) followed by type 97 (special purposes). The list is cleared and
     * refilled in place, and onSwitchItemClicked indexes it by adapter position, so row order must
     * match what the adapter shows.
     */
    private var purposeList: MutableList<SwitchCategory> = mutableListOf()
    /**
     * Rows of type 99 (features) followed by type 100 (special features), indexed by adapter
     * position in the same way as purposeList.
     */
    private var featuresList: MutableList<SwitchCategory> = mutableListOf()
    private var purposeAdapter: CategoryAdapter? = null
    private var featuresAdapter: CategoryAdapter? = null
    /**
     * Set only between onCreateView and onDestroyView, and the non-null binding getter throws
     * outside that window.
     */
    private var _binding: PurposesListBinding? = null
    /**
     * Mirror of the consent-all state. setLabelText overwrites it from
     * ConsentState.hasAllConsent() after every change, so any local flip lasts only until the next
     * label refresh.
     */
    private var isSwitchOn = false
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = PurposesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Skipped entirely when the fragment has no context. Each block that follows also skips its
     * views when its ConsentState source is null, leaving the layout defaults in place.
     */
    private fun applyVariables() {
        context?.let {
            ConsentState.uiConfig?.let { uiConfigVar ->
                binding.titleLayout.pmTitleTv.setTextColorSafe(uiConfigVar.tabTitleFontColor)
                binding.contentLayout.setBackgroundColorSafe(uiConfigVar.backgroundColor)
                binding.titleLayout.pmTitleDescTv.setTextColorSafe(uiConfigVar.paragraphFontColor)
                // Links in the description fall back to a fixed color when no accent color is
                // configured.
                binding.titleLayout.pmTitleDescTv.setLinkColor(uiConfigVar.accentFontColor ?: "#ff8b00")
                binding.iabLayout.pmPurposeExplanationText.setTextColorSafe(uiConfigVar.paragraphFontColor)
                binding.consentAllText.setTextColorStateList(uiConfigVar.accentFontColor)
                binding.firstLabel.setTextColorSafe(uiConfigVar.tabTitleFontColor)
                binding.secondLabel.setTextColorSafe(uiConfigVar.tabTitleFontColor)
            }

            ConsentState.langLocalization?.let { langLocalizationVar ->
                binding.firstLabel.text = langLocalizationVar.purposes
                binding.secondLabel.text = langLocalizationVar.features

                binding.titleLayout.pmTitleTv.text = langLocalizationVar.purposesTitle
                // The description and the note are joined with an HTML line break and parsed as
                // one spanned text. The movement method set next is what makes links in that text
                // respond to taps.
                binding.titleLayout.pmTitleDescTv.text = HtmlFormatter.toSpanned(
                    langLocalizationVar.purposesTabDescription + "<br>" + langLocalizationVar.purposesTabNote
                )
                binding.titleLayout.pmTitleDescTv.movementMethod = LinkMovementMethod.getInstance()
                binding.iabLayout.pmPurposeExplanationText.text = getString(R.string.star_at_start, langLocalizationVar.iabExplanation)
            }

            ConsentState.configuration?.let { configurationVar ->
                configurationVar.uiConfig?.globalUiConfig?.let { globalUiConfig ->
                    binding.titleLayout.pmTitleTv.applyCustomFont(
                        globalUiConfig.androidCustomFont?.androidBoldFontName
                    )
                    binding.titleLayout.pmTitleDescTv.applyCustomFont(
                        globalUiConfig.androidCustomFont?.androidRegularFontName
                    )
                    binding.firstLabel.applyCustomFont(
                        globalUiConfig.androidCustomFont?.androidBoldFontName
                    )
                    binding.consentAllText.applyCustomFont(
                        globalUiConfig.androidCustomFont?.androidSemiBoldFontName
                    )
                    binding.secondLabel.applyCustomFont(
                        globalUiConfig.androidCustomFont?.androidBoldFontName
                    )
                    binding.iabLayout.pmPurposeExplanationText.applyCustomFont(
                        globalUiConfig.androidCustomFont?.androidRegularFontName,
                    )
                }
            }
        }
    }

    /**
     * With full consent the link offers to revoke, otherwise it offers to give consent. For
     * example, hasAllConsent() returning true sets isSwitchOn true and shows revokeConsentToAll.
     */
    private fun setLabelText() {
        isSwitchOn = ConsentState.hasAllConsent()
        binding.consentAllText.setUnderlinedHtmlText(
            if (isSwitchOn)
                ConsentState.langLocalization?.revokeConsentToAll
            else
                ConsentState.langLocalization?.giveConsentToAll
        )
    }

    /**
     * Runs on every resume, so each visit replaces both adapters and the consent-all click
     * listener. Missing custom font names are passed to the adapters as empty strings.
     */
    private fun setupUi() {
        context?.let {
            purposeAdapter = CategoryAdapter(
                listener = this, textColor = ConsentState.uiConfig?.paragraphFontColor,
                showSwitches = true,
                boldFontName = ConsentState.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName
                    ?: "",
                regularFontName = ConsentState.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName
                    ?: ""
            )
            binding.firstList.adapter = purposeAdapter
            // Fixed size is off and nested scrolling is disabled, so each list takes its full
            // content height inside the outer layout instead of scrolling on its own.
            binding.firstList.setHasFixedSize(false)
            binding.firstList.isNestedScrollingEnabled = false
            purposeAdapter?.setCategories(purposeList)

            featuresAdapter = CategoryAdapter(
                listener = this, textColor = ConsentState.uiConfig?.paragraphFontColor,
                showSwitches = true,
                boldFontName = ConsentState.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName
                    ?: "",
                regularFontName = ConsentState.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName
                    ?: ""
            )
            binding.secondList.adapter = featuresAdapter
            binding.secondList.setHasFixedSize(false)
            binding.secondList.isNestedScrollingEnabled = false
            featuresAdapter?.setCategories(featuresList)

            setLabelText()

            // Sets every row in both lists to the new state. A row being turned on adds its id to
            // VendorIdTable for its type; only if the id was absent does it call
            // updateVendorsOnPurposeAccepted, so vendors are granted once per acceptance. A row
            // being turned off only removes its id. Both adapters are then refreshed and the label
            // is recomputed from ConsentState.
            binding.consentAllText.setOnClickListener {
                isSwitchOn = !isSwitchOn
                purposeList.forEach { category ->
                    category.isTurned = isSwitchOn
                    if (category.isTurned) {
                        if (!VendorIdTable.getVendorIds(category.type)
                                .contains(category.id)
                        ) {
                            VendorIdTable
                                .getVendorIds(category.type)
                                .add(category.id)
                            updateVendorsOnPurposeAccepted(category.id, category.type)
                        }
                    } else {
                        if (VendorIdTable.getVendorIds(category.type)
                                .contains(category.id)
                        ) {
                            VendorIdTable
                                .getVendorIds(category.type)
                                .remove(category.id)
                        }
                    }
                }
                featuresList.forEach { category ->
                    category.isTurned = isSwitchOn
                    if (category.isTurned) {
                        if (!VendorIdTable.getVendorIds(category.type)
                                .contains(category.id)
                        ) {
                            VendorIdTable
                                .getVendorIds(category.type)
                                .add(category.id)
                            updateVendorsOnPurposeAccepted(category.id, category.type)
                        }
                    } else {
                        if (VendorIdTable.getVendorIds(category.type)
                                .contains(category.id)
                        ) {
                            VendorIdTable
                                .getVendorIds(category.type)
                                .remove(category.id)
                        }
                    }
                }

                purposeAdapter?.setCategories(purposeList)
                featuresAdapter?.setCategories(featuresList)
                setLabelText()
            }
        }
    }

    /**
     * Does nothing while ConsentState.vendorList is null, so the lists keep their previous
     * contents. Otherwise both lists are cleared and rebuilt, and each is pushed to its adapter.
     */
    private fun setAdapterData() {
        ConsentState.vendorList?.let { listVar ->
            val purposeCategoryList = mutableListOf<SwitchCategory>()
            purposeList.clear()

            purposeCategoryList.addAll(
                listVar.purposesList
                    ?.filter {
                        // A purpose is listed when any vendor or the publisher declares it, either
                        // for consent or for legitimate interest.
                        ConsentState.vendorPurposeIds.contains(it.id) || ConsentState.vendorLegIntPurposeIds.contains(it.id) || ConsentState.publisherConfiguration?.purposes?.contains(
                            it.id
                        ) == true || ConsentState.publisherConfiguration?.legIntPurposes?.contains(
                            it.id
                        ) == true
                    }
                    ?.let { filterPurposesByTag(it, "") }
                    ?.map {
                        // A purpose with active consent is recorded in purposeIdsToSkip. It is
                        // passed with isEnabled true and never gets the main label, even when
                        // vendors use it.
                        val isTurned: Boolean =
                            ConsentState.isPurposeConsentActive(it.id)
                        val isSkipped: Boolean = isTurned
                        if (isSkipped) {
                            ConsentState.purposeIdsToSkip.add(it.id)
                        }
                        SwitchCategory(
                            id = it.id,
                            name = it.getTranslated(ConsentState.currentLanguage).name,
                            iconResId = Purpose.Icons.getIconById(it.id),
                            isTurned = ConsentState.purposesAllowed.contains(it.id),
                            isMainLabel = ConsentState.hasPurposeForVendors(it.id) && !isSkipped,
                            type = 96,
                            isEnabled = isSkipped,
                        )
                    } ?: emptyList()
            )

            purposeCategoryList.addAll(
                listVar.specialPurposesList?.map {
                    SwitchCategory(
                        id = it.id,
                        name = it.getTranslated(ConsentState.currentLanguage).name,
                        iconResId = SpecialPurpose.Icons.getIconById(it.id),
                        isTurned = VendorIdTable.getVendorIds(97).contains(it.id),
                        isMainLabel = false,
                        type = 97,
                        isEnabled = ConsentState.publisherConfiguration?.lockedPurposes?.contains(it.id) == true,
                    )
                } ?: emptyList()
            )

            purposeList.addAll(purposeCategoryList)
            purposeAdapter?.setCategories(purposeList)

            val featureCategoryList = mutableListOf<SwitchCategory>()
            featuresList.clear()

            featureCategoryList.addAll(
                listVar.featuresList?.map {
                    SwitchCategory(
                        id = it.id,
                        name = it.getTranslated(ConsentState.currentLanguage).name,
                        iconResId = Feature.Icons.getIconById(it.id),
                        isTurned = false,
                        isMainLabel = false,
                        type = 99,
                    )
                } ?: emptyList()
            )

            featureCategoryList.addAll(
                listVar.specialFeaturesList?.map {
                    SwitchCategory(
                        id = it.id,
                        name = it.getTranslated(ConsentState.currentLanguage).name,
                        iconResId = SpecialFeature.Icons.getIconById(it.id),
                        isTurned = ConsentState.specialFeaturesAllowed.contains(it.id),
                        isMainLabel = true,
                        type = 100,
                    )
                } ?: emptyList()
            )

            featuresList.addAll(featureCategoryList)
            featuresAdapter?.setCategories(featuresList)
        }
    }

    /**
     * Passes the tapped row position, the adapter's list indicator under the key "listOf", and the
     * category id to the purpose details destination.
     */
    override fun onItemNameClicked(position: Int, list: Int, purposeId: Int) {
        findNavController(requireActivity(), R.id.lrNavigationHostFragment)
            .navigate(
                R.id.action_to_purposeDetailsScreen, bundleOf(
                    "position" to position,
                    "listOf" to list,
                    "purposeId" to purposeId
                )
            )
    }

    /**
     * applyVariables and setupUi must run before setAdapterData, because that method refreshes the
     * adapters created by setupUi.
     */
    override fun onResume() {
        super.onResume()

        applyVariables()
        setupUi()
        setAdapterData()
    }

    /**
     * The type decides which list and adapter position refer to. Types other than 96, 97, 99 and
     * 100 are ignored, and a position outside the list throws. After the row is flipped and
     * redrawn, VendorIdTable is updated the same way as in the consent-all handler, and the label
     * is recomputed.
     */
    override fun onSwitchItemClicked(position: Int, type: Int, purposeId: Int) {
        val category: SwitchCategory? = when (type) {
            // features and special features
            99, 100 -> {
                featuresList[position].also {
                    it.isTurned = !it.isTurned
                    featuresAdapter?.notifyItemChanged(position)
                }
            }
            // purposes and special purposes
            96, 97 -> {
                purposeList[position].also {
                    it.isTurned = !it.isTurned
                    purposeAdapter?.notifyItemChanged(position)
                }
            }
            else -> null
        }

        category?.let {
            if (it.isTurned) {
                if (!VendorIdTable.getVendorIds(it.type).contains(it.id)) {
                    VendorIdTable.getVendorIds(it.type).add(it.id)
                    updateVendorsOnPurposeAccepted(it.id, it.type)
                }
            } else {
                if (VendorIdTable.getVendorIds(it.type).contains(it.id)) {
                    VendorIdTable.getVendorIds(it.type).remove(it.id)
                }
            }

            setLabelText()
        }
    }

    /**
     * Only grants; this method never removes anything. For type 96, every vendor whose purposes
     * contain id goes into vendorsAllowed; for example, accepting purpose 3 adds vendors 10 and 12
     * if both list 3. The publisher consent flag is also set when the publisher uses that purpose.
     * Other types fall through with no effect.
     */
    private fun updateVendorsOnPurposeAccepted(id: Int, type: Int?) {
        when (type) {
            // Vendors declaring the accepted special feature are added to vendorsAllowed.
            100 -> {
                ConsentState.vendorList?.vendorsList?.filter { it.specialFeatures?.contains(id) == true }
                    ?.forEach {
                        ConsentState.vendorsAllowed.add(it.id)
                    }
            }
            103 -> {
                // Vendors listing id as a legitimate-interest purpose go into vendorIdsNoLegInt,
                // and the publisher flag is set when the publisher also uses it that way.
                ConsentState.vendorList?.vendorsList?.filter { it.legIntPurposes?.contains(id) == true }
                    ?.forEach {
                        ConsentState.vendorIdsNoLegInt.add(it.id)
                    }

                if (ConsentState.isPublisherLegIntPurpose(id)) {
                    ConsentState.publisherLegIntConsentGiven = true
                }
            }
            96 -> {
                ConsentState.vendorList?.vendorsList?.filter { it.purposes?.contains(id) == true }
                    ?.forEach {
                        ConsentState.vendorsAllowed.add(it.id)
                    }

                if (ConsentState.isPublisherPurpose(id)) {
                    ConsentState.publisherConsentGiven = true
                }
            }
        }
    }
}
