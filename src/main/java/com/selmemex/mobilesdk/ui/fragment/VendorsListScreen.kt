/*
 * Shows a list of vendors whose consent switches read and write the shared consent state imported
 * as ConsentState. On each resume, when a context and ui config exist, a new adapter is built; the
 * rows are then refilled in this order: a label row, the publisher row at index 1, the named
 * vendors, and a closing row. Switch and bulk-consent callbacks change row flags and the allowed
 * sets in ConsentState, and accepting a vendor also grants its known purposes and special
 * features. Name and publisher clicks open the detail screen with a vendor id and row position.
 */
package com.selmemex.mobilesdk.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation.findNavController
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.VendorAdapterItem
import app.privacy.FenviNiaDetailPresenter as ConsentState
import adapters.FacilityDetails
import app.consent2.VendorComparator
import app.databinding5.VendorsListFragmentBinding
import consent.ui.ConsentItemListener
import consent.ui.SwitchListener

/**
 * The fragment is passed to the adapter as both listeners, so every row action comes back to the
 * callbacks below.
 */
class VendorsListScreen : Fragment(), ConsentItemListener, SwitchListener {
    /**
     * Row model shared with the adapter through setItems; click positions index into it, and the
     * publisher row is always at index 1 after setAdapterData.
     */
    private var vendorsList: MutableList<VendorAdapterItem> = mutableListOf()
    private var vendorsAdapter: FacilityDetails? = null
    private var _binding: VendorsListFragmentBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!


    /**
     * Does nothing without a context or ui config, so the adapter from an earlier resume, or null,
     * stays attached.
     */
    private fun applyVariables() {
        context?.let {
            ConsentState.uiConfig?.run {
                backgroundColor?.let { color ->
                    if (color.isNotBlank())
                        // Color.parseColor throws IllegalArgumentException on a non-blank string
                        // it cannot parse.
                        binding.container.setBackgroundColor(Color.parseColor(color))
                }
                val customFontName =
                    ConsentState.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName
                        ?: ""
                // A fresh adapter is made on every resume, so setAdapterData must run after this
                // to attach it.
                vendorsAdapter = FacilityDetails(it, vendorsList, this@VendorsListScreen, this@VendorsListScreen, customFont = customFontName, uiConfig = ConsentState.uiConfig!!)
            }
        }
    }

    private fun setAdapterData() {
        binding.recyclerView.apply {
            setItemViewCacheSize(20)
            setHasFixedSize(true)
            adapter = vendorsAdapter
        }
        // Clearing first keeps repeated resumes from stacking duplicate rows.
        vendorsList.clear()
        // sortedWith is stable, so vendors that VendorComparator ranks equal keep this name order.
        val vendorList = ConsentState.vendorList?.vendorsList?.sortedBy { it.name }
        // Label row at the top of the list
        vendorsList.add(
            VendorAdapterItem(
                id = 9999,
                name = ConsentState.langLocalization?.vendorsTabDescription ?: "",
                consentGiven = false,
                type = 1,
                isCustomVendor = false,
                hasPurposes = false,
            )
        )
        // Publisher row, identified by id -5
        vendorsList.add(
            VendorAdapterItem(
                id = -5,
                name = "",
                consentGiven = ConsentState.publisherConsentGiven,
                type = 2,
                isCustomVendor = ConsentState.publisherConfiguration?.enabled ?: true,
                hasPurposes = ConsentState.hasPublisherPurposes(),
                locked = ConsentState.arePurposesLocked(),
            )
        )
        // Vendors with a null name get no row; a row starts switched on only if its id is already
        // in vendorsAllowed.
        vendorList?.let {
            it.sortedWith(VendorComparator).forEach { item ->
                item.name?.let { name ->
                    vendorsList.add(
                        VendorAdapterItem(
                            id = item.id,
                            name = name,
                            consentGiven = ConsentState.vendorsAllowed.contains(item.id),
                            type = 3,
                            isCustomVendor = item.isCustom,
                            hasPurposes = ConsentState.hasVendorPurposes(item),
                            locked = ConsentState.isVendorPurposeLocked(item.id),
                        )
                    )
                }
            }
        }
        // Closing row at the bottom of the list
        vendorsList.add(
            VendorAdapterItem(
                id = 9999,
                name = "",
                consentGiven = false,
                type = 4,
                isCustomVendor = false,
                hasPurposes = false,
            )
        )
        // The adapter receives the list before the full redraw so both show the same rows.
        vendorsAdapter?.setItems(vendorsList)
        vendorsAdapter?.notifyDataSetChanged()
    }

    /**
     * Only redraws the whole list so the label row reflects the changed switches.
     */
    private fun setLabelText() {
        vendorsAdapter?.notifyDataSetChanged()
    }

    /**
     * Acts only on acceptance; turning a vendor off never removes purposes. A purpose id is
     * granted only if it exists in purposesList: a vendor listing purposes 1 and 3 against a
     * purposesList holding 1 and 2 grants just 1.
     */
    private fun updatePurposesOnVendorAccepted(vendorId: Int, isVendorAccepted: Boolean) {
        if (isVendorAccepted) {
            if (vendorId == -5) {
                // The publisher row (id -5) grants its configured purposes but no special
                // features.
                ConsentState.publisherConfiguration?.purposes?.forEach { id ->
                    ConsentState.vendorList?.purposesList?.firstOrNull { it.id == id }
                        ?.let { procurPurpose ->
                            ConsentState.purposesAllowed.add(procurPurpose.id)
                        }
                }
            } else {
                val vendor = ConsentState.vendorList?.vendorsList?.firstOrNull { it.id == vendorId }
                vendor?.purposes?.forEach { id ->
                    ConsentState.vendorList?.purposesList?.firstOrNull { it.id == id }
                        ?.let { procurPurpose ->
                            ConsentState.purposesAllowed.add(procurPurpose.id)
                        }
                }
                // Special features are granted only to real vendors, looked up in
                // specialFeaturesList the same way as purposes.
                vendor?.specialFeatures?.forEach { id ->
                    ConsentState.vendorList?.specialFeaturesList?.firstOrNull { it.id == id }
                        ?.let { procurPurpose ->
                            ConsentState.specialFeaturesAllowed.add(procurPurpose.id)
                        }
                }
            }
        }
    }

    /**
     * Sets consentGiven on every row, label and closing rows included, but only publisher and
     * vendor rows touch ConsentState.
     */
    override fun onConsentClick(accepted: Boolean) {
        vendorsList.forEach {
            it.consentGiven = accepted
            if (it.type == 2 || it.type == 3) {
                // With the publisher configuration disabled or missing, the publisher row falls to
                // the vendor branch and -5 is written into vendorsAllowed.
                if (it.id == -5 && ConsentState.publisherConfiguration?.enabled == true) {
                    ConsentState.publisherConsentGiven = it.consentGiven == true
                    if (accepted) {
                        updatePurposesOnVendorAccepted(
                            it.id ?: 9999,
                            accepted
                        )
                    }
                } else {
                    if (accepted) {
                        // The contains check means a vendor already allowed is not granted its
                        // purposes again.
                        if (!ConsentState.vendorsAllowed.contains(it.id)) {
                            // A null id is stored as 9999, the id the label and closing rows also
                            // carry.
                            ConsentState.vendorsAllowed.add(it.id ?: 9999)
                            updatePurposesOnVendorAccepted(
                                it.id ?: 9999,
                                accepted
                            )
                        }
                    } else if (ConsentState.vendorsAllowed.contains(it.id)) ConsentState.vendorsAllowed.remove(
                        it.id
                    )
                }
            }
        }
        vendorsAdapter?.setItems(vendorsList)
        vendorsAdapter?.notifyDataSetChanged()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = VendorsListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onItemNameClicked(vendorId: Int, position: Int) {
        val navController = findNavController(requireActivity(), R.id.lrNavigationHostFragment)
        // The detail screen reads the vendor id and row position from these argument keys.
        val navOptions = bundleOf("vendorId" to vendorId, "position" to position)
        navController.navigate(
            R.id.action_to_vendorsDetailsScreen,
            navOptions,
        )
    }

    override fun onPublisherClick(position: Int) {
        val navController = findNavController(requireActivity(), R.id.lrNavigationHostFragment)
        // The fixed id -5 tells the detail screen to show the publisher.
        val navOptions = bundleOf("vendorId" to -5, "position" to position)
        navController.navigate(
            R.id.action_to_vendorsDetailsScreen,
            navOptions,
        )
    }

    override fun onPublisherSwitchClick() {
        // Throws if the list has fewer than two rows or the publisher row's consentGiven is null.
        vendorsList[1].consentGiven = !vendorsList[1].consentGiven!!
        // Only publisherConsentGiven changes here; vendorsAllowed and purposes are left as they
        // are.
        ConsentState.publisherConsentGiven = vendorsList[1].consentGiven == true
        vendorsAdapter?.setItems(vendorsList)
        vendorsAdapter?.notifyItemChanged(1)
    }

    override fun onResume() {
        super.onResume()
        // The adapter must exist before setAdapterData attaches it and fills the rows.
        applyVariables()
        setAdapterData()
    }

    override fun onSwitchClicked(position: Int) {
        vendorsList[position].let {
            // A row whose consentGiven is null has no switch state. The click is ignored and the row
            // is not redrawn.
            if (it.consentGiven != null) {
                // The row flips before ConsentState is updated, so the redraw below shows the new
                // state.
                it.consentGiven = !it.consentGiven!!
                vendorsAdapter?.notifyItemChanged(position)
                // Unlike onPublisherSwitchClick, toggling the publisher row here adds or removes
                // -5 in vendorsAllowed rather than setting publisherConsentGiven.
                if (it.type == 2 || it.type == 3) {
                    if (it.consentGiven == true) {
                        if (!ConsentState.vendorsAllowed.contains(it.id)) {
                            ConsentState.vendorsAllowed.add(it.id ?: 9999)
                            updatePurposesOnVendorAccepted(
                                it.id ?: 9999,
                                it.consentGiven == true
                            )
                        }
                    } else if (ConsentState.vendorsAllowed.contains(it.id)) ConsentState.vendorsAllowed.remove(
                        it.id
                    )
                }
                // The full redraw follows the single-row update so the other rows refresh too.
                setLabelText()
            }
        }
    }

}
