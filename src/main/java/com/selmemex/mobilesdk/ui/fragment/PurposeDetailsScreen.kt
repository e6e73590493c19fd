/*
 * Shows the details of one consent item (a purpose, special purpose, feature or special feature)
 * as a single scrolling list built from the shared `ConsentState`, and writes the user's switch
 * changes back into that state. Each `onResume` resets the section flags, reads the fragment
 * arguments and calls `setData`, which resolves the item in `findData` and rebuilds every row in
 * `findVendors`. The rows sit in `newVendorList`, which holds two collapsible sections:
 * `firstList` for consent and `secondList` for legitimate interest. Their start offsets are
 * recorded so `onShowHideList` can hide or show them in place. The section toggle and switch
 * callbacks read `itemType`, both lists and the offsets, so they only work after `findVendors` has
 * run at least once.
 */
package com.selmemex.mobilesdk.ui.fragment

import app.consent.ui.ConsentListAdapter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.Vendor
import com.selmemex.mobilesdk.model.VendorAdapterItem
import app.consent2.VendorComparator
import app.consent2.VendorIdTable
import app.databinding5.PurposeDetailsBinding
import consent.ui.ConsentStateListener
import consent.ui.ShowHideListener
import app.privacy.FenviNiaDetailPresenter as ConsentState
import app.ui.setBackgroundColorSafe

/**
 * Passed to `ConsentListAdapter` as both listeners, so the override methods below are where the
 * adapter's toggle, switch and back events arrive.
 */
class PurposeDetailsScreen : Fragment(), ShowHideListener, ConsentStateListener {

    private var _binding: PurposeDetailsBinding? = null
    /**
     * Non-null only between `onCreateView` and `onDestroyView`; any read outside that span throws
     * `NullPointerException`.
     */
    private val binding get() = _binding!!

    private var navController: NavController? = null
    private var purposeDetailsAdapter: ConsentListAdapter? = null

    /**
     * Holds every row in display order for the adapter. `firstList` and `secondList` hold the same
     * item objects for the two collapsible sections, so a change to a section row also shows in
     * `newVendorList`.
     */
    private val newVendorList = ArrayList<VendorAdapterItem>()
    private val firstList = ArrayList<VendorAdapterItem>()
    private val secondList = ArrayList<VendorAdapterItem>()

    /**
     * -1 means no item has been resolved yet, and both switch callbacks return early on it.
     * `itemType` stores 96 for both list types 96 and 98.
     */
    private var itemId: Int = -1
    private var itemType: Int = -1
    private var itemPosition: Int = -1
    private var itemListOf: Int = -1
    private var title: String = ""
    private var itemName: String = ""
    private var itemDescription: String = ""
    private var itemDescLegal: String = ""

    /**
     * Set to true before each build; the toggle calls in `onResume` then flip them to false.
     */
    private var fistListVisible = true
    private var secondListVisible = true

    /**
     * `firstListIndex` is the row position where `firstList` starts. `secondListIndex` counts
     * every row up to the end of `secondList`, so the start of the second section is found by
     * subtracting its size.
     */
    private var firstListIndex: Int = 0
    private var secondListIndex: Int = 0

    /**
     * Taken as a snapshot by the adapter constructor in `findVendors`. `clearAllStartingVariables`
     * resets the first four before each build.
     */
    private var consentSwitchVisibility: Boolean = false
    private var consentInitialState: Boolean = false
    private var legIntSwitchVisibility: Boolean = false
    private var legIntInitialState: Boolean = false
    private var isPurposeLocked: Boolean = false
    private var isLegIntLocked: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = PurposeDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looks up the controller of the activity's `lrNavigationHostFragment` host;
        // `onDestroyView` drops it again.
        navController = Navigation.findNavController(requireActivity(), R.id.lrNavigationHostFragment)
    }

    override fun onResume() {
        super.onResume()

        // Must run before `setData`, so the section flags are true when the rows are built.
        applyVariables()

        // The `!!` throws if the fragment has no arguments. `Bundle.getInt` returns 0 for a
        // missing key, so a missing `listOf` gives 0, which matches no branch in `findData` and
        // builds nothing.
        val purposeId = arguments?.getInt("purposeId")!!
        val listOf = arguments?.getInt("listOf")
        val purposePos = arguments?.getInt("position")

        setData(purposeId, listOf, purposePos)

        // With both flags true, each call flips one to false, so both sections start collapsed. If
        // the adapter does not exist yet because `setData` was deferred, the calls only change the
        // flags.
        onShowHideList(1)
        onShowHideList(2)
    }

    private fun applyVariables() {
        fistListVisible = true
        secondListVisible = true

        binding.pmPurposeDetailsParentLayout.setBackgroundColorSafe(ConsentState.uiConfig?.backgroundColor)
    }

    /**
     * Stores the position and list type, then resolves and builds the item. While the fragment has
     * no context, it defers itself instead.
     */
    fun setData(purposeId: Int, listOf: Int?, position: Int?) {
        if (context != null) {
            this.itemPosition = position ?: -1
            this.itemListOf = listOf ?: -1
            this.itemId = purposeId

            // Runs before the item is resolved. `findVendors` resets these states through
            // `clearAllStartingVariables` and computes them again afterwards.
            setInitialSwitchStates()

            findData(purposeId, listOf)

        } else {
            // Reposts itself with the same arguments every 100 ms until a context is available.
            Handler().postDelayed({
                setData(purposeId, listOf, position)
            }, 100)

        }
    }

    // List types: 96 and 98 purposes, 97 special purposes, 99 features, 100 special features
    private fun findData(purposeId: Int, listOf: Int?) {

        // List type 98 takes the same branch as 96 and is stored with `itemType` 96. If the id is
        // not found, `apply` is skipped and no rows are built, so an adapter from an earlier build
        // stays in place.
        when {
            listOf == 96 || listOf == 98 -> {
                val purpose =
                    ConsentState.vendorList?.purposesList?.find { it.id == purposeId }
                purpose?.apply {
                    // Same value as `purposeId`, because `find` matched on the id.
                    itemId = id
                    itemType = 96
                    val purposeTranslated = getTranslated(ConsentState.currentLanguage)
                    // The labelled `this` sends each assignment to the fragment's field and not to
                    // any like-named member of the `apply` receiver.
                    this@PurposeDetailsScreen.title = ConsentState.langLocalization?.purposesDetailsTitle ?: ""
                    this@PurposeDetailsScreen.itemName = purposeTranslated.name ?: ""
                    this@PurposeDetailsScreen.itemDescription = purposeTranslated.description ?: ""
                    this@PurposeDetailsScreen.itemDescLegal = purposeTranslated.descriptionLegal ?: ""

                    findVendors(purposeId, listOf)

                }
            }
            listOf == 97 -> {
                val specialPurpose =
                    ConsentState.vendorList?.specialPurposesList?.find { it.id == purposeId }
                specialPurpose?.apply {
                    itemId = id
                    itemType = 97
                    val specialPurposeTranslated = getTranslated(ConsentState.currentLanguage)
                    this@PurposeDetailsScreen.title = ConsentState.langLocalization?.specialPurposeDetailsTitle ?: ""
                    this@PurposeDetailsScreen.itemName = specialPurposeTranslated.name ?: ""
                    this@PurposeDetailsScreen.itemDescription = specialPurposeTranslated.description ?: ""
                    this@PurposeDetailsScreen.itemDescLegal =
                        specialPurposeTranslated.descriptionLegal ?: ""

                    findVendors(purposeId, listOf)

                }
            }
            listOf == 99 -> {
                val feature =
                    ConsentState.vendorList?.featuresList?.find { it.id == purposeId }
                feature?.apply {
                    itemType = 99
                    itemId = id
                    val featureTranslated = getTranslated(ConsentState.currentLanguage)
                    this@PurposeDetailsScreen.title = ConsentState.langLocalization?.featureDetailsTitle ?: ""
                    this@PurposeDetailsScreen.itemName = featureTranslated.name ?: ""
                    this@PurposeDetailsScreen.itemDescription = featureTranslated.description ?: ""
                    this@PurposeDetailsScreen.itemDescLegal = featureTranslated.descriptionLegal ?: ""

                    findVendors(purposeId, listOf)
                }
            }
            listOf == 100 -> {
                val specialFeature =
                    ConsentState.vendorList?.specialFeaturesList?.find { it.id == purposeId }
                specialFeature?.apply {
                    itemType = 100
                    itemId = id
                    val specialFeatureTranslated = getTranslated(ConsentState.currentLanguage)
                    this@PurposeDetailsScreen.title =
                        ConsentState.langLocalization?.specialFeaturesDetailsTitle ?: ""
                    this@PurposeDetailsScreen.itemName = specialFeatureTranslated.name ?: ""
                    this@PurposeDetailsScreen.itemDescription = specialFeatureTranslated.description ?: ""
                    this@PurposeDetailsScreen.itemDescLegal =
                        specialFeatureTranslated.descriptionLegal ?: ""

                    findVendors(purposeId, listOf)
                }
            }
        }
    }

    /**
     * Rebuilds the whole row list for the resolved item, then creates a new adapter over it.
     */
    private fun findVendors(purposeId: Int, listOf: Int?, ) {

        clearAllStartingVariables()

        // Vendors for the consent section and for the legitimate-interest section. Only types 96
        // and 98 fill the second list, so for every other type the second section stays empty.
        var vendorIds: List<Vendor> = listOf()
        var vendorLegIntIds: List<Vendor> = listOf()

        val publisherEnabled = ConsentState.publisherConfiguration?.enabled ?: false

        var isPublisherConsent = false
        var isPublisherLegInt = false

        when(listOf){
            96, 98 -> {
                // Plain `let` (not `?.let`) so `it` may be null; each filter guards with `?.` and
                // falls back to an empty list.
                ConsentState.vendorList?.vendorsList.let {
                    vendorIds = it?.filter { vendor ->
                        vendor.purposes?.contains(purposeId) ?: false
                    } ?: listOf()

                    vendorLegIntIds = it?.filter { vendor ->
                        vendor.legIntPurposes?.contains(purposeId) ?: false
                    } ?: listOf()
                }

                // Elvis binds tighter than `&&`, so a missing configuration counts as false. Even
                // a listed id also needs `publisherEnabled`; for example, a listed id with
                // `enabled` false gives false.
                isPublisherConsent = ConsentState.publisherConfiguration?.purposes?.contains(purposeId) ?: false && publisherEnabled
                isPublisherLegInt = ConsentState.publisherConfiguration?.legIntPurposes?.contains(purposeId) ?: false && publisherEnabled
            }
            97 -> {
                ConsentState.vendorList?.vendorsList.let {
                    vendorIds = it?.filter { vendor ->
                        vendor.specialPurposes?.contains(purposeId) ?: false
                    } ?: listOf()
                }

                isPublisherConsent = ConsentState.publisherConfiguration?.specialPurposes?.contains(purposeId) ?: false && publisherEnabled
            }
            99 -> {
                ConsentState.vendorList?.vendorsList.let {
                    vendorIds = it?.filter { vendor ->
                        vendor.features?.contains(purposeId) ?: false
                    } ?: listOf()
                }

                isPublisherConsent = ConsentState.publisherConfiguration?.features?.contains(purposeId) ?: false && publisherEnabled
            }
            // Special features set no publisher flag, so their first section can hold only
            // third-party vendors.
            100 -> {
                ConsentState.vendorList?.vendorsList.let {
                    vendorIds = it?.filter { vendor ->
                        vendor.specialFeatures?.contains(purposeId) ?: false
                    } ?: listOf()
                }
            }
        }

        // Keyed on `itemListOf`: 96 asks `ConsentState`, 97 is always locked, and 98, 99 and 100
        // are unlocked.
        isPurposeLocked = when (itemListOf) {
            96 -> {
                ConsentState.isPurposeConsentActive(itemId)
            }
            97 -> {
                true
            }
            else -> {
                false
            }
        }

        isLegIntLocked = when (itemListOf) {
            96 -> {
                ConsentState.isLegIntPurposeActive(itemId)
            }
            97 -> {
                true
            }
            else -> {
                false
            }
        }

        // The call order is the row order, and the index counting relies on it. Example: header,
        // switches and first toggle give `firstListIndex` 3. A publisher row, a label and two
        // vendors take positions 3 to 6. The second toggle sits at 7, and a label plus three
        // vendors bring `secondListIndex` to 12, so the second section starts at 12 − 4 = 8.
        addHeaderAndDescription()
        addConsentAndLegIntSwitches()
        addShowHideViewForFirstList(isPublisherConsent, publisherEnabled, vendorIds.isEmpty())
        addPublisherForFirstList(isPublisherConsent, publisherEnabled, vendorIds.isEmpty())
        addVendorsClaimingConsent(vendorIds)
        addShowHideViewForSecondList(isPublisherLegInt, publisherEnabled, vendorLegIntIds.isEmpty())
        addPublisherForSecondList(isPublisherLegInt, publisherEnabled, vendorLegIntIds.isEmpty())
        addVendorsClaimingLegInt(vendorLegIntIds)
        addIabView()

        // Restores the switch states that `clearAllStartingVariables` zeroed, before they are
        // handed to the adapter.
        setInitialSwitchStates()

        // A new adapter is built on every pass, taking the current text, switch and lock values as
        // constructor arguments.
        purposeDetailsAdapter = ConsentListAdapter(
            itemId,
            itemListOf,
            this.title,
            this.itemName,
            this.itemDescription,
            this.itemDescLegal,
            requireContext(),
            ConsentState.langLocalization,
            ConsentState.uiConfig,
            newVendorList,
            this,
            this,
            ConsentState.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName,
            ConsentState.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidSemiBoldFontName,
            consentSwitchVisibility,
            legIntSwitchVisibility,
            consentInitialState,
            legIntInitialState,
            isPurposeLocked,
            isLegIntLocked
        )

        binding.list.adapter = purposeDetailsAdapter
        purposeDetailsAdapter?.setItems(newVendorList)
    }

    /**
     * Needed because each `onResume` rebuilds all rows; without it, rows would pile up and offsets
     * would keep growing. The lock flags and section visibility flags are not touched here.
     */
    private fun clearAllStartingVariables() {
        newVendorList.clear()
        firstList.clear()
        secondList.clear()
        firstListIndex = 0
        secondListIndex = 0
        consentSwitchVisibility = false
        consentInitialState = false
        legIntSwitchVisibility = false
        legIntInitialState = false
    }

    /**
     * For 96 and 98, a stored choice wins, then the publisher's value for a locked purpose, else
     * off. Special features read both switches from one set. Types 97 and 99 keep whatever values
     * are already set.
     */
    private fun setInitialSwitchStates(){
        when {
            itemListOf == 96 || itemListOf == 98 -> {
                consentInitialState = if (ConsentState.purposesAllowed.contains(itemId)) {
                    true
                } else if (ConsentState.publisherConfiguration?.lockedPurposes?.contains(itemId) ?: false) {
                    ConsentState.publisherConfiguration?.purposes?.contains(itemId) ?: false
                } else {
                    false
                }

                // Without any stored consent data, the legitimate-interest switch defaults to on;
                // with data, it follows the same rules as consent.
                legIntInitialState = if (ConsentState.consentData != null) {
                    if (ConsentState.purposesLegIntAllowed.contains(itemId)) {
                        true
                    } else if (ConsentState.publisherConfiguration?.lockedPurposes?.contains(itemId) ?: false) {
                        ConsentState.publisherConfiguration?.legIntPurposes?.contains(itemId) ?: false
                    } else {
                        false
                    }
                } else {
                    true
                }
            }
            itemListOf == 100 -> {
                consentInitialState = ConsentState.specialFeaturesAllowed.contains(itemId)
                legIntInitialState = ConsentState.specialFeaturesAllowed.contains(itemId)
            }
        }
    }

    // typeOf: 96 purpose consent, 100 special feature, 103 legitimate interest
    private fun updateVendorsOnPurposeAccepted(purposeId: Int, typeOf: Int?){
        // Only adds ids, and nothing here removes them when a switch is turned off.
        // `onConsentStateChanged` passes `itemType`, so type 98 arrives as 96, while 97 and 99
        // match no branch. Type 103 comes from `onLegIntStateChanged`.
        when(typeOf){
            96 -> {
                ConsentState.vendorList?.vendorsList?.filter {
                    it.purposes?.contains(purposeId) ?: false
                }?.forEach { vendor ->
                    ConsentState.vendorsAllowed.add(vendor.id)
                }

                // The publisher flag is only ever set to true here.
                if(ConsentState.isPublisherPurpose(purposeId)){
                    ConsentState.publisherConsentGiven = true
                }
            }

            103 -> {
                ConsentState.vendorList?.vendorsList?.filter {
                    it.legIntPurposes?.contains(purposeId) ?: false
                }?.forEach { vendor ->
                    ConsentState.vendorIdsNoLegInt.add(vendor.id)
                }

                if(ConsentState.isPublisherLegIntPurpose(purposeId)){
                    ConsentState.publisherLegIntConsentGiven = true
                }
            }

            100 -> {
                ConsentState.vendorList?.vendorsList?.filter {
                    it.specialFeatures?.contains(purposeId) ?: false
                }?.forEach { vendor ->
                    ConsentState.vendorsAllowed.add(vendor.id)
                }
            }
        }
    }

    private fun addHeaderAndDescription() {
        // The `else` text applies to any list type outside 96–100.
        val description = when (itemListOf) {
            96, 98 -> {
                ConsentState.langLocalization?.purposesDetailsDescription ?: ""
            }
            97 -> {
                ConsentState.langLocalization?.specialPurposeDetailsDescription ?: ""
            }
            99 -> {
                ConsentState.langLocalization?.featureDetailsDescription ?: ""
            }
            100 -> {
                ConsentState.langLocalization?.specialFeaturesDetailsDescription ?: ""
            }
            else -> {
                ConsentState.langLocalization?.introDescription ?: ""
            }
        }

        // Header item
        newVendorList.add(VendorAdapterItem(type = 1, name = description))
        // Counted in both indices because the header comes before both sections.
        firstListIndex += 1
        secondListIndex += 1
    }

    private fun addConsentAndLegIntSwitches() {
        // Consent and legitimate interest switches item
        newVendorList.add(VendorAdapterItem(type = 2))
        firstListIndex += 1
        secondListIndex += 1
    }

    private fun addVendorsClaimingConsent(vendorIds: List<Vendor>){
        if (vendorIds.isNotEmpty()) {
            // Sorted by `VendorComparator`. Each vendor row raises only `secondListIndex`, since
            // it sits after the start of `firstList`.
            val sortedCustomVendors = vendorIds.sortedWith(VendorComparator)

            sortedCustomVendors.forEach {
                val purpose = VendorAdapterItem(
                    id = it.id,
                    name = it.name ?: "",
                    consentGiven = ConsentState.vendorsAllowed.contains(it.id),
                    type = 6,
                    hasPurposes = ConsentState.hasVendorPurposes(it),
                    locked = ConsentState.isPurposeLockedForVendor(itemId, it.id),
                    isCustomVendor = it.isCustom
                )
                firstList.add(purpose)
                secondListIndex += 1
            }
        }
        // Added outside the `if`, so publisher and label rows placed in `firstList` earlier still
        // appear when no vendors claim the item.
        newVendorList.addAll(firstList)
    }

    private fun addVendorsClaimingLegInt(vendorIds: List<Vendor>) {
        // No emptiness check is needed here, since an empty list adds no rows.
        val sortedCustomVendors = vendorIds.sortedWith(VendorComparator)

        sortedCustomVendors.forEach {
            // `consentGiven` reads `vendorIdsNoLegInt`, the same set that
            // `updateVendorsOnPurposeAccepted` fills for type 103.
            val purpose = VendorAdapterItem(
                id = it.id,
                name = it.name ?: "",
                consentGiven = ConsentState.vendorIdsNoLegInt.contains(it.id),
                type = 6,
                hasPurposes = ConsentState.hasLegIntPurposes(it),
                locked = ConsentState.isPurposeLockedForVendor(itemId, it.id),
                isCustomVendor = it.isCustom
            )
            secondList.add(purpose)
            secondListIndex += 1
        }
        newVendorList.addAll(secondList)
    }

    private fun addShowHideViewForFirstList(purposeAllowed: Boolean, publisherEnabled: Boolean, vendorsEmpty: Boolean) {
        // The toggle appears when the publisher applies or when any vendor exists; for example, an
        // enabled publisher with no vendors still gets a toggle row.
        if((purposeAllowed && publisherEnabled) || vendorsEmpty.not()) {
            val accessibility = when (itemListOf) {
                96, 97 -> {
                    ConsentState.langLocalization?.accessibilityVendorsConsent ?: ""
                }
                else -> {
                    ConsentState.langLocalization?.accessibilityFeatureVendors ?: ""
                }
            }

            val description = when (itemListOf) {
                96, 97 -> {
                    ConsentState.langLocalization?.purposeDetailsRequiringConsentFor ?: ""
                }
                else -> {
                    ConsentState.langLocalization?.featureDetailsProcessingDataFor ?: ""
                }
            }

            // Show/hide toggle for the first list
            newVendorList.add(
                VendorAdapterItem(
                    id = 1,
                    type = 3,
                    accessibility = accessibility,
                    name = description
                )
            )
            firstListIndex += 1
            secondListIndex += 1

            fistListVisible = true
            // The consent switch is shown for every type but features (99), and only when this
            // section exists.
            consentSwitchVisibility = itemListOf != 99
        }
    }

    private fun addShowHideViewForSecondList(purposeAllowed: Boolean, publisherEnabled: Boolean, vendorsEmpty: Boolean) {
        // Only types 96 and 98 can pass this test, since the other types never set
        // `isPublisherLegInt` or legitimate-interest vendors.
        if((purposeAllowed && publisherEnabled) || vendorsEmpty.not()) {
            // Show/hide toggle for the second list
            newVendorList.add(
                VendorAdapterItem(
                    id = 2,
                    type = 3,
                    accessibility = ConsentState.langLocalization?.accessibilityVendorsLI ?: "",
                    name = ConsentState.langLocalization?.purposeDetailsClaimingLegitimateInterestFor ?: ""
                )
            )
            secondListIndex += 1

            secondListVisible = true
            legIntSwitchVisibility = itemListOf != 99
        }
    }

    private fun addPublisherForFirstList(purposeAllowed: Boolean, publisherAllowed: Boolean, vendorsEmpty: Boolean) {
        // The publisher row needs both flags. The third-party label (type 5 here, type 8 in the
        // second section) is added only when vendors follow it.
        if(publisherAllowed && purposeAllowed) {
            val purpose = VendorAdapterItem(
                name = ConsentState.configuration?.consentDataConfig?.publisher?.name ?: "",
                consentGiven = ConsentState.publisherConsentGiven,
                type = 4,
                hasPurposes = ConsentState.hasPublisherPurposes(),
                locked = ConsentState.isLegIntCoveredByLocks(itemId),
            )
            firstList.add(purpose)
            secondListIndex += 1
        }

        if(vendorsEmpty.not()) {
            firstList.add(
                VendorAdapterItem(
                    name = ConsentState.langLocalization?.thirdPartyVendors ?: "",
                    type = 5
                )
            )
            secondListIndex += 1
        }
    }

    private fun addPublisherForSecondList(purposeAllowed: Boolean, publisherAllowed: Boolean, vendorsEmpty: Boolean) {
        if(publisherAllowed && purposeAllowed) {
            val purposeLeg = VendorAdapterItem(
                name = ConsentState.configuration?.consentDataConfig?.publisher?.name ?: "",
                consentGiven = ConsentState.publisherLegIntConsentGiven,
                type = 4,
                hasPurposes = ConsentState.hasPublisherLegIntPurposes(),
                locked = ConsentState.isLegIntCoveredByLocks(itemId),
            )

            secondList.add(purposeLeg)
            secondListIndex += 1
        }

        if(vendorsEmpty.not()) {
            secondList.add(
                VendorAdapterItem(
                    name = ConsentState.langLocalization?.thirdPartyVendors ?: "",
                    type = 8
                )
            )

            secondListIndex += 1
        }
    }

    private fun addIabView() {
        // Always the last row, so it needs no offset bookkeeping.
        newVendorList.add(VendorAdapterItem(type = 7))
    }

    override fun onLegIntStateChanged(isChecked: Boolean) {
        // Ignores switch events until `findData` has resolved an item.
        if(itemId == -1 || itemType == -1)
            return
        
        if(isChecked){
            // The `contains` check keeps a single entry for the id.
            if(!ConsentState.purposesLegIntAllowed.contains(itemId)) {
                ConsentState.purposesLegIntAllowed.add(itemId)
            }
            // Runs on every turn-on, unlike the consent path, which updates vendors only when the
            // id is newly added.
            updateVendorsOnPurposeAccepted(itemId, 103)
        } else {
            if(ConsentState.purposesLegIntAllowed.contains(itemId)) {
                ConsentState.purposesLegIntAllowed.remove(itemId)
            }
        }
        // Keeps the field in step with the switch.
        legIntInitialState = isChecked
        purposeDetailsAdapter?.setShowHideState(isChecked)

        // Only turning on is pushed down to the rows; turning off leaves each vendor's consentGiven as
        // it was.
        secondList.forEach{
            if(isChecked){
                it.consentGiven = isChecked
            }
        }

        // `post` defers the refresh to the view's message queue, so it runs after the current
        // event handling returns.
        binding.list.post {
            purposeDetailsAdapter?.notifyDataSetChanged()
        }
    }

    override fun onShowHideList(whichList: Int) {
        if (whichList == 1) {
            fistListVisible = !fistListVisible
            // Passes the section rows, the new visibility and the start offset, for example 3 in
            // the trace in `findVendors`.
            purposeDetailsAdapter?.updateItems(firstList, fistListVisible, firstListIndex)
        } else if (whichList == 2) {
            secondListVisible = !secondListVisible
            // The start of the second section is found by subtracting its size from the running
            // count; in the earlier example, 12 − 4 = 8.
            purposeDetailsAdapter?.updateItems(secondList, secondListVisible, secondListIndex - secondList.size)
        }
    }

    override fun onBackClick() {
        activity?.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so both references are dropped here; after this,
        // `binding` throws until the next `onCreateView`.
        navController = null
        _binding = null
    }

    override fun onConsentStateChanged(isChecked: Boolean) {
        if(itemId == -1 || itemType == -1)
            return

        if(isChecked){
            // Vendors are updated only when the id is newly added to the set for `itemType`, so
            // ticking again on an id already present adds nothing.
            if(!VendorIdTable.getVendorIds(itemType).contains(itemId)) {
                VendorIdTable.getVendorIds(itemType).add(itemId)
                updateVendorsOnPurposeAccepted(itemId, itemType)
            }
        } else {
            if(VendorIdTable.getVendorIds(itemType).contains(itemId)) {
                VendorIdTable.getVendorIds(itemType).remove(itemId)
            }
        }

        // Keeps the field in step with the switch.
        consentInitialState = isChecked

        purposeDetailsAdapter?.setAllSwitchesOn(isChecked)

        // As with legitimate interest, only turning on is copied to the rows. These are the same
        // objects held in `newVendorList`.
        firstList.forEach{
            if(isChecked) {
                it.consentGiven = isChecked
            }
        }

        binding.list.post {
            purposeDetailsAdapter?.notifyDataSetChanged()
        }
    }
}
