/*
 * Shows the detail page for one vendor or for the publisher: name, privacy policy link, consent
 * and legitimate-interest switches, three expandable category lists and a device-storage
 * disclosure section. On every resume it styles the views from ConsentState, builds the adapters,
 * reads vendorId and position from the arguments, fills the views through setData, and only then
 * attaches the switch listeners. Switch handlers write straight into shared sets on ConsentState
 * and VendorIdTable and then rebuild the affected lists. Disclosures arrive through an
 * asynchronous callback, and a loaded flag lets the expand header show a progress bar until they
 * do.
 */
package com.selmemex.mobilesdk.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.consent.ui.CategoryAdapter
import app.consent.ui.DisclosureAdapter
import app.consent2.HtmlFormatter
import app.consent2.VendorIdTable
import app.databinding5.VendorsDetailsBinding
import app.privacy.FenviNiaDetailPresenter as ConsentState
import app.ui.applyCustomFont
import app.ui.filterPurposesByTag
import app.ui.isDarkMode
import app.ui.setBackgroundColorSafe
import app.ui.setDrawablesByResourceName
import app.ui.setEndIconColor
import app.ui.setLinkColor
import app.ui.setShapeColor
import app.ui.setSwitchTheme
import app.ui.setTextColorSafe
import app.ui.setUnderlinedHtmlText
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.Disclosure
import com.selmemex.mobilesdk.model.Feature
import com.selmemex.mobilesdk.model.LRVendorDisclosuresCallback
import com.selmemex.mobilesdk.model.Purpose
import com.selmemex.mobilesdk.model.SpecialFeature
import com.selmemex.mobilesdk.model.SpecialPurpose
import com.selmemex.mobilesdk.model.SwitchCategory
import com.selmemex.mobilesdk.model.Vendor
import com.selmemex.mobilesdk.model.configuration.LangLocalization
import com.selmemex.mobilesdk.ui.activity.WebViewScreen
import com.selmemex.mobilesdk.util.DurationFormatter
import consent.ui.ConsentStateListener
import java.util.Locale

/**
 * Acts as the click listener for its three CategoryAdapters and as the ConsentStateListener. It
 * keeps the current item (itemId, itemType, itemPosition) in fields so the switch handlers know
 * which vendor or publisher they are editing.
 */
class VendorsDetailsScreen : Fragment(),
    CategoryAdapter.CategoryClickListener, ConsentStateListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws once the view is
     * gone, so async callbacks must check this field first.
     */
    private var _binding: VendorsDetailsBinding? = null
    private val binding get() = _binding!!


    /**
     * All four adapters are recreated on each onResume by setupUi. The list-building methods call
     * them through ?. so they do nothing before the first setupUi.
     */
    private var firstAdapter: CategoryAdapter? = null
    private var secondAdapter: CategoryAdapter? = null
    private var thirdAdapter: CategoryAdapter? = null

    /**
     * disclosureLoaded is reset to false at the start of each setDisclosureData and set to true by
     * its callback. The disclosure header click reads it to choose between toggling the list and
     * showing the progress bar.
     */
    private var disclosureAdapter: DisclosureAdapter? = null
    private var disclosuresList: List<Disclosure>? = null
    private var disclosureLoaded: Boolean = false

    /**
     * Row models for the three expandable sections. prepareFirstList and the publisher builders
     * replace these references, while prepareSecondList and prepareThirdList clear and refill them
     * in place. onSwitchItemClicked mutates rows by adapter position.
     */
    private var firstList: MutableList<SwitchCategory> = mutableListOf()
    private var secondList: MutableList<SwitchCategory> = mutableListOf()
    private var thirdList: MutableList<SwitchCategory> = mutableListOf()

    /**
     * Looked up from the activity's navigation host in onViewCreated and released in
     * onDestroyView, together with the binding.
     */
    private var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = VendorsDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters. configureUi and setupUi must run first so that setData's list builders
     * find adapters to push rows into. Listeners are attached last so that the isChecked values
     * setData assigns on a fresh view do not reach the handlers.
     */
    override fun onResume() {
        super.onResume()
        configureUi()
        setupUi()
        // Bundle.getInt returns 0 for an absent key, and the !! throws when the fragment has no
        // arguments at all.
        val vendorId = arguments?.getInt("vendorId")!!
        val vendorPosition = arguments?.getInt("position")
        setData(vendorId, vendorPosition)
        addListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved through the activity with the host id rather than from this fragment's own
        // view.
        navController = Navigation.findNavController(requireActivity(), R.id.lrNavigationHostFragment)

        // The switch theme is applied once per view, based on whether the context is in dark mode.
        val isDarkMode = isDarkMode(requireContext())
        binding.svVendorConsent.setSwitchTheme(isDarkMode, requireContext())
        binding.svVendorLegitimateInterest.setSwitchTheme(isDarkMode, requireContext())
    }

    /**
     * Clearing _binding lets the disclosure callback detect that the view is gone and skip its UI
     * updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        navController = null
        _binding = null
    }

    /**
     * When the fragment is not attached, the call reposts itself after 100 ms, and each retry that
     * still has no context posts another. Otherwise it stores id and position for the switch
     * handlers, with a null position becoming -1, and fills the page from either the publisher
     * branch or the vendor branch.
     */
    fun setData(id: Int, position: Int?) {
        if (context != null) {
            itemId = id
            itemPosition = position ?: -1

            // -5 marks the publisher entry
            if (id == -5) {
                // The publisher has no disclosure data, so all four disclosure views are hidden.
                toggleDisclosure(View.GONE)
                ConsentState.langLocalization?.let { localization ->
                    val publisherTitle = localization.publisherDetailsTitle ?: ""
                    // With no publisher description, it falls back to the break-point string
                    // resource followed by the legitimate-interest note. The result is rendered as
                    // HTML, and LinkMovementMethod makes its links tappable.
                    val publisherTitleDesc = localization.publisherDetailsDescription
                        ?: (getString(com.selmemex.mobilesdk.R.string.html_break_point) + localization.legitimateInterestNote)
                    binding.pmVdTitleLayout.pmTitleTv.text = publisherTitle
                    binding.pmVdTitleLayout.pmTitleDescTv.text = HtmlFormatter.toSpanned(
                        publisherTitleDesc
                    )
                    binding.pmVdTitleLayout.pmTitleDescTv.movementMethod = LinkMovementMethod.getInstance()
                }

                // The publisher name is passed as custom, so it is shown without going through the
                // asterisk string resource.
                ConsentState.configuration?.consentDataConfig?.publisher?.let { publisher ->
                    setNameAndPolicy(
                        publisher.name ?: "",
                        isCustom = true,
                        policyUrl = publisher.policyUrl
                    )
                }
                // The switches are set before the lists. setFirstAdapterData and
                // setSecondAdapterData then overwrite the label visibility based on whether each
                // list is empty.
                setSwitchesForPublisher()
                prepareListsForPublisher()
            } else {
                // A null result, such as an id not in vendorsList, leaves the name, lists and
                // switches unchanged; only the title texts are set.
                val vendor: Vendor? =
                    ConsentState.vendorList?.vendorsList?.find { v -> v.id == id }

                ConsentState.langLocalization?.let { localization ->
                    val vendorsDetailsTitle = localization.vendorsDetailsTitle ?: ""
                    val vendorsDetailsDescription = localization.vendorsDetailsDescription
                        ?: (getString(com.selmemex.mobilesdk.R.string.html_break_point) + localization.legitimateInterestNote)
                    binding.pmVdTitleLayout.pmTitleTv.text = vendorsDetailsTitle
                    binding.pmVdTitleLayout.pmTitleDescTv.text = HtmlFormatter.toSpanned(
                        vendorsDetailsDescription
                    )
                    binding.pmVdTitleLayout.pmTitleDescTv.movementMethod = LinkMovementMethod.getInstance()

                    // The disclosure section is filled only when both flags are non-null, so
                    // setDisclosureDescription never sees a null pair. All of this runs only when
                    // langLocalization exists.
                    if (vendor?.usesCookies != null && vendor.usesNonCookieAccess != null) {
                        setDisclosureDescription(vendor, localization)
                        setDisclosureData(vendor)
                    } else {
                        toggleDisclosure(View.GONE)
                    }
                }

                vendor?.let {
                    setNameAndPolicy(
                        vendor.name,
                        vendor.isCustom,
                        vendor.policyUrl
                    )
                    // Here the lists are built before setSwitchesForVendor, so for vendors the
                    // switch logic decides the final visibility of the consent and
                    // legitimate-interest labels.
                    prepareFirstList(id)
                    prepareSecondList(id)
                    prepareThirdList(id)
                    // vendor category
                    itemType = 101
                    isTurned = ConsentState.vendorsAllowed.contains(id)
                    setSwitchesForVendor(vendor)
                }
            }
        } else {
            // Handler() with no argument binds to the calling thread's looper, so the retry runs
            // on the same thread that called setData.
            Handler().postDelayed({
                setData(id, position)
            }, 100)
        }
    }

    /**
     * The header shows only when the vendor has a non-blank deviceStorageDisclosureUrl. Both
     * result views start hidden, and the loaded flag is cleared before the request.
     */
    private fun setDisclosureData(v: Vendor?) {
        binding.tvVdDisclosureExpandableTitle.root.visibility =
            if (v?.deviceStorageDisclosureUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.disclosureList.visibility = View.GONE
        binding.tvVdDisclosureEmptyListMessage.visibility = View.GONE
        disclosureLoaded = false
        // The callback stores the list and the flag even after the view is destroyed, then returns
        // early if the binding is gone.
        v?.getDisclosures(object : LRVendorDisclosuresCallback {
            override fun invoke(dList: List<Disclosure>) {
                disclosureLoaded = true
                disclosuresList = dList
                if (_binding == null) return
                if (dList.isNotEmpty()) {
                    // A visible progress bar means the user tapped the header before the data
                    // arrived, so the callback completes that tap. For example, with 3 disclosures
                    // and the list GONE, the bar hides and the list toggles to VISIBLE. Without a
                    // pending tap, the adapter is only filled and the section stays collapsed.
                    if (binding.progressBar.visibility == View.VISIBLE) {
                        binding.progressBar.visibility = View.GONE
                        binding.disclosureList.visibility =
                            if (binding.disclosureList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        binding.tvVdDisclosureEmptyListMessage.visibility = View.GONE
                    }
                    disclosureAdapter?.setDisclosures(dList)
                } else if (binding.progressBar.visibility == View.VISIBLE) {
                    binding.progressBar.visibility = View.GONE
                    binding.tvVdDisclosureEmptyListMessage.visibility =
                        if (binding.tvVdDisclosureEmptyListMessage.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    binding.disclosureList.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Builds the description from the cookie flags plus optional max-age and refresh lines.
     */
    private fun setDisclosureDescription(v: Vendor?, langLocalization: LangLocalization) {
        // Below Lollipop, Locale.forLanguageTag is unavailable, so English is used for formatting
        // the duration.
        val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Locale.forLanguageTag(ConsentState.currentLanguage)
        } else {
            Locale.ENGLISH
        }
        // A null or non-positive max age adds no line. For 86400 seconds, it appends a newline,
        // the cookieMaxAgeSeconds label, a space, the formatted duration and a period.
        val cookieMaxAge = v?.cookieMaxAgeSeconds ?: 0L
        var cookiesMaxAgeStr = ""
        if (cookieMaxAge > 0) {
            cookiesMaxAgeStr = "\n" + langLocalization.cookieMaxAgeSeconds + " " + DurationFormatter(
                locale
            ).formatDuration(cookieMaxAge) + "."
        }
        // When the vendor's cookieRefresh is null, this value equals cookiesMaxAgeStr and the test
        // fails. So the refresh label is appended only when cookieRefresh is true.
        val cookieRefresh = v?.cookieRefresh ?: cookiesMaxAgeStr
        if (cookieRefresh != cookiesMaxAgeStr && v?.cookieRefresh == true) {
            cookiesMaxAgeStr += "\n" + langLocalization.cookieRefresh
        }
        // setData guarantees both flags are non-null, so each of the four combinations is covered.
        // false/true uses usesNonCookieAccessTrue, true/true uses usesCookieAccessTrue, true/false
        // uses usesNonCookieAccessFalse, and false/false gives an empty text that the next
        // statement hides.
        binding.tvVdDisclosureDesc.text = if (v?.usesCookies == false && v.usesNonCookieAccess == true)
            langLocalization.usesNonCookieAccessTrue + " " + cookiesMaxAgeStr
        else if (v?.usesCookies == true && v.usesNonCookieAccess == true)
            langLocalization.usesCookieAccessTrue + " " + cookiesMaxAgeStr
        else if (v?.usesCookies == true && v.usesNonCookieAccess == false)
            langLocalization.usesNonCookieAccessFalse + " " + cookiesMaxAgeStr
        else
            ""
        binding.tvVdDisclosureDesc.visibility =
            if (v?.usesCookies == false && v.usesNonCookieAccess == false) View.GONE else View.VISIBLE
    }

    /**
     * Creates the adapters with this fragment as the row-click listener and with font names
     * defaulting to an empty string. It binds them to the RecyclerViews and wires the header click
     * handlers.
     */
    private fun setupUi() {
        context?.let {
            firstAdapter = CategoryAdapter(
                this,
                ConsentState.uiConfig?.paragraphFontColor,
                boldFontName = ConsentState?.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName ?: "",
                regularFontName = ConsentState?.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName ?: ""
            )
            secondAdapter = CategoryAdapter(
                this,
                ConsentState.uiConfig?.paragraphFontColor,
                boldFontName = ConsentState?.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName ?: "",
                regularFontName = ConsentState?.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName ?: ""
            )
            thirdAdapter = CategoryAdapter(
                this,
                ConsentState.uiConfig?.paragraphFontColor,
                boldFontName = ConsentState?.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName ?: "",
                regularFontName = ConsentState?.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName ?: ""
            )

            disclosureAdapter = DisclosureAdapter(
                ConsentState.uiConfig?.paragraphFontColor,
                ConsentState?.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidBoldFontName ?: "",
                ConsentState?.configuration?.uiConfig?.globalUiConfig?.androidCustomFont?.androidRegularFontName ?: "",
                ConsentState.uiConfig?.secondaryBackgroundColor,
                ConsentState.langLocalization,
                ConsentState.currentLanguage
            )
            // setHasFixedSize(false) lets each list's height follow its row count, which changes
            // whenever the prepare methods replace the rows.
            binding.disclosureList.setHasFixedSize(false)
            binding.disclosureList.isNestedScrollingEnabled = false
            binding.disclosureList.adapter = disclosureAdapter
            binding.firstList.adapter = firstAdapter
            binding.firstList.setHasFixedSize(false)
            binding.firstList.isNestedScrollingEnabled = false
            // On a later resume these are still the rows from the previous setData, and they are
            // replaced when setData runs next.
            firstAdapter?.setCategories(firstList)

            binding.secondList.adapter = secondAdapter
            binding.secondList.setHasFixedSize(false)
            binding.secondList.isNestedScrollingEnabled = false
            secondAdapter?.setCategories(secondList)

            binding.thirdList.adapter = thirdAdapter
            binding.thirdList.setHasFixedSize(false)
            binding.thirdList.isNestedScrollingEnabled = false
            thirdAdapter?.setCategories(thirdList)

        }

        // The name row doubles as the back control; configureUi gives it an arrow drawable and
        // setNameAndPolicy gives it the accessibilityBack description.
        binding.pmVdNameTv.setOnClickListener {
            activity?.onBackPressed()
        }

        // Before the data has loaded, a tap only shows the progress bar, and setDisclosureData's
        // callback later opens the right view. After loading, a null or empty list toggles the
        // empty-list message, and otherwise it toggles the list.
        binding.tvVdDisclosureExpandableTitle.root.setOnClickListener {
            if (disclosureLoaded) {
                binding.progressBar.visibility = View.GONE
                if (disclosuresList.isNullOrEmpty()) {
                    binding.tvVdDisclosureEmptyListMessage.visibility =
                        if (binding.tvVdDisclosureEmptyListMessage.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    binding.disclosureList.visibility = View.GONE
                } else {
                    binding.disclosureList.visibility =
                        if (binding.disclosureList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    binding.tvVdDisclosureEmptyListMessage.visibility = View.GONE
                }
                // The arrow points down when both result views are hidden and up when either is
                // showing.
                if (binding.tvVdDisclosureEmptyListMessage.visibility == View.GONE && binding.disclosureList.visibility == View.GONE) {
                    binding.tvVdDisclosureExpandableTitle.tvExpandTitle.setEndIconColor(
                        ContextCompat.getDrawable(requireContext(), com.selmemex.mobilesdk.R.drawable.lr_privacy_manager_ic_arrow_down_white),
                        ConsentState.uiConfig?.accentFontColor
                    )
                } else {
                    binding.tvVdDisclosureExpandableTitle.tvExpandTitle.setEndIconColor(
                        ContextCompat.getDrawable(requireContext(), com.selmemex.mobilesdk.R.drawable.lr_privacy_manager_ic_arrow_up),
                        ConsentState.uiConfig?.accentFontColor
                    )
                }
            } else {
                binding.progressBar.visibility = View.VISIBLE
            }
        }
        // Each header toggles its own list and sets the end arrow to match: up when expanded, down
        // when collapsed. The three handlers differ only in which list and header they use.
        binding.pmVdFirstExpandableTitle.root.setOnClickListener {
            if (binding.firstList.visibility == View.VISIBLE) {
                binding.firstList.visibility = View.GONE
                binding.pmVdFirstExpandableTitle.tvExpandTitle.setEndIconColor(
                    ContextCompat.getDrawable(requireContext(), com.selmemex.mobilesdk.R.drawable.lr_privacy_manager_ic_arrow_down_white),
                    ConsentState.uiConfig?.accentFontColor
                )
            } else {
                binding.firstList.visibility = View.VISIBLE
                binding.pmVdFirstExpandableTitle.tvExpandTitle.setEndIconColor(
                    ContextCompat.getDrawable(requireContext(), com.selmemex.mobilesdk.R.drawable.lr_privacy_manager_ic_arrow_up),
                    ConsentState.uiConfig?.accentFontColor
                )
            }

        }
        binding.pmVdSecondExpandableTitle.root.setOnClickListener {
            if (binding.secondList.visibility == View.VISIBLE) {
                binding.secondList.visibility = View.GONE
                binding.pmVdSecondExpandableTitle.tvExpandTitle.setEndIconColor(
                    ContextCompat.getDrawable(requireContext(), com.selmemex.mobilesdk.R.drawable.lr_privacy_manager_ic_arrow_down_white),
                    ConsentState.uiConfig?.accentFontColor
                )
            } else {
                binding.secondList.visibility = View.VISIBLE
                binding.pmVdSecondExpandableTitle.tvExpandTitle.setEndIconColor(
                    ContextCompat.getDrawable(requireContext(), com.selmemex.mobilesdk.R.drawable.lr_privacy_manager_ic_arrow_up),
                    ConsentState.uiConfig?.accentFontColor
                )
            }
        }
        binding.pmVdThirdExpandableTitle.root.setOnClickListener {
            if (binding.thirdList.visibility == View.VISIBLE) {
                binding.thirdList.visibility = View.GONE
                binding.pmVdThirdExpandableTitle.tvExpandTitle.setEndIconColor(
                    ContextCompat.getDrawable(requireContext(), com.selmemex.mobilesdk.R.drawable.lr_privacy_manager_ic_arrow_down_white),
                    ConsentState.uiConfig?.accentFontColor
                )
            } else {
                binding.thirdList.visibility = View.VISIBLE
                binding.pmVdThirdExpandableTitle.tvExpandTitle.setEndIconColor(
                    ContextCompat.getDrawable(requireContext(), com.selmemex.mobilesdk.R.drawable.lr_privacy_manager_ic_arrow_up),
                    ConsentState.uiConfig?.accentFontColor
                )
            }
        }
    }

    /**
     * Applies colors from uiConfig, texts from langLocalization, custom fonts from the global UI
     * config and the progress-bar tint. Runs only while attached, and each block is skipped when
     * its config object is null.
     */
    private fun configureUi() {
        context?.let {
            ConsentState.uiConfig?.apply {
                binding.tvVdDisclosureDesc.setTextColorSafe(paragraphFontColor)
                (binding.tvVdDisclosureDesc.background?.current as? GradientDrawable)?.let {
                    it.setShapeColor(
                        secondaryBackgroundColor
                    )
                }
                (binding.tvVdDisclosureEmptyListMessage.background?.current as? GradientDrawable)?.let {
                    it.setShapeColor(
                        secondaryBackgroundColor
                    )
                }
                binding.pmVdTitleLayout.pmTitleTv.setTextColorSafe(tabTitleFontColor)
                binding.pmVdTitleLayout.pmTitleDescTv.setTextColorSafe(paragraphFontColor)
                // With no accent color configured, links fall back to a fixed color literal.
                binding.pmVdTitleLayout.pmTitleDescTv.setLinkColor(accentFontColor ?: "#ff8b00")
                // Color.parseColor throws on strings it cannot parse; only blank or null values
                // are skipped here.
                if (!backgroundColor.isNullOrBlank()) {
                    binding.contentLayout.setBackgroundColor(Color.parseColor(backgroundColor))
                }
                binding.pmVdLegitimeInterestTv.setTextColorSafe(paragraphFontColor)
                binding.pmVdNameTv.setTextColorSafe(paragraphFontColor)
                binding.pmVdVendorConsentTv.setTextColorSafe(paragraphFontColor)
                // Picks the light or dark arrow resource by dark mode. Index 0 of
                // compoundDrawables is the left drawable, which is tinted with the paragraph color
                // when one is set.
                binding.pmVdNameTv.setDrawablesByResourceName(
                    if (app.ui.isDarkMode(requireContext())) "arrow_left_white" else "arrow_left",
                    "no_icon",
                )
                if (binding.pmVdNameTv.compoundDrawables.isNotEmpty()) {
                    binding.pmVdNameTv.compoundDrawables[0]?.let {
                        if (!paragraphFontColor.isNullOrBlank()) DrawableCompat.setTint(
                            DrawableCompat.wrap(it),
                            Color.parseColor(paragraphFontColor)
                        )
                    }
                }
                binding.pmVdIabLayout.pmPurposeExplanationText.setTextColorSafe(
                    paragraphFontColor
                )
                binding.tvVdDisclosureExpandableTitle.tvExpandTitle.setTextColorSafe(
                    paragraphFontColor
                )
                // Every header is reset to the down arrow on each resume.
                binding.tvVdDisclosureExpandableTitle.tvExpandTitle.setEndIconColor(
                    ContextCompat.getDrawable(requireContext(), com.selmemex.mobilesdk.R.drawable.lr_privacy_manager_ic_arrow_down_white),
                    ConsentState.uiConfig?.accentFontColor
                )
                binding.pmVdFirstExpandableTitle.tvExpandTitle.setTextColorSafe(paragraphFontColor)
                binding.pmVdFirstExpandableTitle.tvExpandTitle.setEndIconColor(
                    ContextCompat.getDrawable(requireContext(), com.selmemex.mobilesdk.R.drawable.lr_privacy_manager_ic_arrow_down_white),
                    ConsentState.uiConfig?.accentFontColor
                )
                binding.pmVdSecondExpandableTitle.tvExpandTitle.setTextColorSafe(paragraphFontColor)
                binding.pmVdSecondExpandableTitle.tvExpandTitle.setEndIconColor(
                    ContextCompat.getDrawable(requireContext(), com.selmemex.mobilesdk.R.drawable.lr_privacy_manager_ic_arrow_down_white),
                    ConsentState.uiConfig?.accentFontColor
                )
                binding.pmVdThirdExpandableTitle.tvExpandTitle.setTextColorSafe(paragraphFontColor)
                binding.pmVdThirdExpandableTitle.tvExpandTitle.setEndIconColor(
                    ContextCompat.getDrawable(requireContext(), com.selmemex.mobilesdk.R.drawable.lr_privacy_manager_ic_arrow_down_white),
                    ConsentState.uiConfig?.accentFontColor
                )
                binding.tvVdDisclosureEmptyListMessage.setTextColorSafe(paragraphFontColor)
                binding.pmVdViewPrivacyPolicyLink.setTextColorSafe(
                    ConsentState.uiConfig?.accentFontColor
                )
                binding.dividerView.setBackgroundColorSafe(
                    ConsentState.uiConfig?.accentFontColor
                )
            }

            ConsentState.langLocalization?.apply {
                // Uses the star_at_start string resource with the IAB explanation, or an empty
                // string when there is none.
                binding.pmVdIabLayout.pmPurposeExplanationText.text =
                    getString(com.selmemex.mobilesdk.R.string.star_at_start, iabExplanation ?: "")
                binding.tvVdDisclosureExpandableTitle.tvExpandTitle.text =
                    deviceStorageDisclosure ?: ""
                binding.tvVdDisclosureExpandableTitle.tvExpandTitle.contentDescription =
                    accessibilityDeviceStorageDisclosure ?: ""
                // The alwaysOn label is the text shown in place of a switch when setPurposeSwitch
                // or setLegIntSwitch receive isLocked.
                binding.tvPurposeAlwaysOn.text = alwaysOn
                binding.tvPurposeAlwaysOn.contentDescription = alwaysOn
                binding.tvLegIntAlwaysOn.text = alwaysOn
                binding.tvLegIntAlwaysOn.contentDescription = alwaysOn
                binding.pmVdFirstExpandableTitle.tvExpandTitle.text =
                    vendorDetailsRequiringConsentFor ?: ""
                binding.pmVdFirstExpandableTitle.tvExpandTitle.contentDescription =
                    accessibilityPurposesConsent ?: ""
                binding.pmVdSecondExpandableTitle.tvExpandTitle.text =
                    vendorDetailsClaimingLegitimateInterestFor ?: ""
                binding.pmVdSecondExpandableTitle.tvExpandTitle.contentDescription =
                    accessibilityPurposesLI ?: ""
                binding.pmVdThirdExpandableTitle.tvExpandTitle.text =
                    vendorDetailsSupportingFeature ?: ""
                binding.pmVdThirdExpandableTitle.tvExpandTitle.contentDescription =
                    accessibilityVendorFeatures ?: ""
                binding.pmVdVendorConsentTv.text = consent ?: ""
                binding.pmVdLegitimeInterestTv.text = legitimateInterest ?: ""
                binding.pmVdViewPrivacyPolicyLink.setUnderlinedHtmlText(viewPrivacyPolicy)
                binding.pmVdViewPrivacyPolicyLink.contentDescription =
                    accessibilityPrivacyPolicy ?: ""
                binding.svVendorConsent.contentDescription =
                    accessibilityBooleanConsent ?: ""
                binding.svVendorLegitimateInterest.contentDescription =
                    accessibilityBooleanLI ?: ""
                binding.tvVdDisclosureEmptyListMessage.text =
                    deviceStorageDisclosureNote ?: ""
            }

            // Font customization

            ConsentState.configuration?.uiConfig?.globalUiConfig
                ?.let { globalUiConfig ->
                    binding.pmVdTitleLayout.pmTitleTv.applyCustomFont(globalUiConfig.androidCustomFont?.androidBoldFontName)
                    binding.pmVdTitleLayout.pmTitleDescTv.applyCustomFont(globalUiConfig.androidCustomFont?.androidRegularFontName)
                    binding.pmVdNameTv.applyCustomFont(globalUiConfig.androidCustomFont?.androidBoldFontName)
                    binding.pmVdViewPrivacyPolicyLink.applyCustomFont(globalUiConfig.androidCustomFont?.androidSemiBoldFontName)
                    binding.pmVdVendorConsentTv.applyCustomFont(globalUiConfig.androidCustomFont?.androidRegularFontName)
                    binding.pmVdLegitimeInterestTv.applyCustomFont(globalUiConfig.androidCustomFont?.androidRegularFontName)
                    binding.tvVdDisclosureExpandableTitle.tvExpandTitle.applyCustomFont(globalUiConfig.androidCustomFont?.androidBoldFontName)
                    binding.pmVdFirstExpandableTitle.tvExpandTitle.applyCustomFont(globalUiConfig.androidCustomFont?.androidBoldFontName)
                    binding.pmVdSecondExpandableTitle.tvExpandTitle.applyCustomFont(globalUiConfig.androidCustomFont?.androidBoldFontName)
                    binding.pmVdThirdExpandableTitle.tvExpandTitle.applyCustomFont(globalUiConfig.androidCustomFont?.androidBoldFontName)
                    binding.pmVdIabLayout.pmPurposeExplanationText.applyCustomFont(globalUiConfig.androidCustomFont?.androidRegularFontName)
                    binding.tvPurposeAlwaysOn.applyCustomFont(globalUiConfig.androidCustomFont?.androidRegularFontName)
                    binding.tvLegIntAlwaysOn.applyCustomFont(globalUiConfig.androidCustomFont?.androidRegularFontName)
                    binding.tvVdDisclosureDesc.applyCustomFont(globalUiConfig.androidCustomFont?.androidRegularFontName)
                    binding.tvVdDisclosureEmptyListMessage.applyCustomFont(globalUiConfig.androidCustomFont?.androidRegularFontName)
                }
            // The progress bar's indeterminate drawable is tinted with the accent color only when
            // that color is non-blank.
            ConsentState.uiConfig?.apply {
                binding.progressBar.indeterminateDrawable?.let {
                    if (!accentFontColor.isNullOrBlank()) {
                        DrawableCompat.setTint(
                            DrawableCompat.wrap(it),
                            android.graphics.Color.parseColor(accentFontColor)
                        )
                    }
                }
            }

        }
    }


    /**
     * Rebuilds all three publisher lists, and only when a context is available.
     */
    private fun prepareListsForPublisher() {
        context?.let {
            prepareFirstListForPublisher(it)
            prepareSecondListForPublisher(it)
            prepareThirdListForPublisher(it)
        }
    }

    /**
     * Custom names are shown as they are; other names go through the asterisk string resource. The
     * policy link opens WebViewScreen with the URL under the privacy_url extra, and a null
     * policyUrl is passed on as null.
     */
    private fun setNameAndPolicy(name: String?, isCustom: Boolean, policyUrl: String?) {
        binding.pmVdNameTv.text = if (isCustom) name else getString(com.selmemex.mobilesdk.R.string.asterisk, name)
        binding.pmVdNameTv.contentDescription = ConsentState.langLocalization?.accessibilityBack ?: ""
        binding.pmVdViewPrivacyPolicyLink.setOnClickListener {
            val intent = Intent(activity, WebViewScreen::class.java)
            intent.putExtra("privacy_url", policyUrl)
            startActivity(intent)
        }
    }

    /**
     * show controls the label, and the switch when unlocked. A locked state always hides the
     * switch and shows the always-on text, even when show is false. isChecked is assigned only
     * when the switch is unlocked.
     */
    private fun setPurposeSwitch(isOn: Boolean, show: Boolean, isLocked: Boolean) {
        binding.pmVdVendorConsentTv.visibility = if (show) View.VISIBLE else View.GONE
        if (isLocked) {
            binding.svVendorConsent.visibility = View.GONE
            binding.tvPurposeAlwaysOn.visibility = View.VISIBLE
        } else {
            binding.svVendorConsent.isChecked = isOn
            binding.svVendorConsent.visibility = if (show) View.VISIBLE else View.GONE
            binding.tvPurposeAlwaysOn.visibility = View.GONE
        }
    }

    /**
     * Publisher switch states come from ConsentState's publisher flags and lock checks rather than
     * from vendor id sets.
     */
    private fun setSwitchesForPublisher() {
        val hasPs = ConsentState.hasPublisherPurposes()
        val hasLIs = ConsentState.hasPublisherLegIntPurposes()
        val isPLock = ConsentState.arePurposesLocked()
        val isLILock = ConsentState.isLegIntCoveredByLockedPurposes()
        setPurposeSwitch(ConsentState.publisherConsentGiven, hasPs, isPLock)
        setLegIntSwitch(ConsentState.publisherLegIntConsentGiven, hasLIs, isLILock)
    }

    private fun setSwitchesForVendor(vendor: Vendor) {
        val hasPs = ConsentState.hasVendorPurposes(vendor)
        // The legitimate-interest row also appears for vendors that only declare special purposes.
        val hasLIs =
            ConsentState.hasLegIntPurposes(vendor) || ConsentState.hasSpecialPurposes(vendor)
        val isPLock = ConsentState.isVendorPurposeLocked(vendor.id)
        val isLILock = ConsentState.isLegIntPurposeLockedForVendor(vendor.id)
        val consentVendors: Set<Int> = ConsentState.vendorsAllowed
        val legIntVendors: Set<Int> = ConsentState.vendorIdsNoLegInt
        // Reads itemId rather than vendor.id, so setData must have stored the id first, which it
        // does.
        setPurposeSwitch(consentVendors.contains(itemId), hasPs, isPLock)
        setLegIntSwitch(legIntVendors.contains(itemId), hasLIs, isLILock)
    }

    /**
     * Same rules as setPurposeSwitch, applied to the legitimate-interest label, switch and
     * always-on text.
     */
    private fun setLegIntSwitch(isOn: Boolean, show: Boolean, isLocked: Boolean) {
        binding.pmVdLegitimeInterestTv.visibility = if (show) View.VISIBLE else View.GONE
        if (isLocked) {
            binding.svVendorLegitimateInterest.visibility = View.GONE
            binding.tvLegIntAlwaysOn.visibility = View.VISIBLE
        } else {
            binding.svVendorLegitimateInterest.visibility = if (show) View.VISIBLE else View.GONE
            binding.svVendorLegitimateInterest.isChecked = isOn
            binding.tvLegIntAlwaysOn.visibility = View.GONE
        }
    }

    /**
     * Flips isTurned only on the local row and resubmits the list; no ConsentState set is changed
     * here. position must be a valid index in the matching list, and any other type is ignored.
     */
    override fun onSwitchItemClicked(position: Int, type: Int, id: Int) {
        // 96-97 toggle the first list, 98 the second, 99-100 the third
        when (type) {
            96,
            97 -> {
                firstList[position].isTurned = !firstList[position].isTurned
                firstAdapter?.setCategories(firstList)
            }

            98 -> {
                secondList[position].isTurned = !secondList[position].isTurned
                secondAdapter?.setCategories(secondList)
            }

            99,
            100 -> {
                thirdList[position].isTurned = !thirdList[position].isTurned
                thirdAdapter?.setCategories(thirdList)
            }
        }
    }

    override fun onItemNameClicked(position: Int, type: Int, id: Int) {
    }

    /**
     * Set by setData's vendor branch from vendorsAllowed.
     */
    private var isTurned = false


    /**
     * itemId stays -1 until setData runs, and -5 means the publisher. itemType is set to 101 only
     * for vendors and stays -1 for the publisher. itemPosition is -1 when no position was passed.
     */
    private var itemId = -1
    private var itemType = -1
    private var itemPosition = -1

    /**
     * Nothing happens when no position was stored. For the publisher, the flag is set, the
     * publisher purposes are added when checked, and all three lists are rebuilt. For a vendor,
     * itemId is added to or removed from the VendorIdTable set for itemType. Only the first and
     * third lists are rebuilt, since those are the lists that read purposesAllowed and
     * specialFeaturesAllowed.
     */
    override fun onConsentStateChanged(isChecked: Boolean) {
        if (itemPosition != -1) {
            //if edited from publisher tab
            if (itemId == -5) {
                ConsentState.publisherConsentGiven = isChecked
                updatePurposesOnVendorAccepted(itemId, isChecked)
                prepareListsForPublisher()

            } else {
                if (isChecked) {
                    if (!VendorIdTable.getVendorIds(itemType)
                            .contains(itemId)
                    ) {
                        VendorIdTable.getVendorIds(itemType).add(itemId)
                    }
                } else {
                    if (VendorIdTable.getVendorIds(itemType)
                            .contains(itemId)
                    ) {
                        VendorIdTable.getVendorIds(itemType).remove(itemId)
                    }
                }
                // Turning consent off only removes the vendor id; purposes and special features
                // added earlier stay in the allowed sets, because the update acts only on true.
                updatePurposesOnVendorAccepted(itemId, isChecked)
                prepareFirstList(itemId)
                prepareThirdList(itemId)
            }
        }
    }

    /**
     * Unlike onConsentStateChanged, this handler has no itemPosition check.
     */
    override fun onLegIntStateChanged(isChecked: Boolean) {
        if (itemId == -5) {
            ConsentState.publisherLegIntConsentGiven = isChecked
            if (isChecked) {
                updateLegIntsOnVendorLegIntAccepted(itemId)
            }
            prepareListsForPublisher()
        } else {
            // A vendor is added only once: the purposes are added and the second list rebuilt only
            // on the first check. Unchecking removes the id but leaves purposesLegIntAllowed and
            // the list untouched.
            val vendors: MutableSet<Int> = ConsentState.vendorIdsNoLegInt
            if (isChecked) {
                if (!vendors.contains(itemId)) {
                    vendors.add(itemId)
                    updateLegIntsOnVendorLegIntAccepted(itemId)
                    prepareSecondList(itemId)
                }
            } else {
                if (vendors.contains(itemId)) {
                    vendors.remove(itemId)
                }
            }
        }


    }

    override fun onBackClick() {
        activity?.onBackPressed()
    }

    /**
     * Builds publisher consent rows from the purposes listed in publisherConfiguration. Every row
     * gets a checkbox, and isEnabled marks the purposes in the publisher's lockedPurposes. Missing
     * lists give an empty result, which hides the section.
     */
    private fun prepareFirstListForPublisher(context: Context) {
        firstList = ConsentState.vendorList?.purposesList
            ?.filter {
                ConsentState.publisherConfiguration?.purposes?.contains(it.id) ?: false
            }
            ?.let { filterPurposesByTag(it, "") }
            ?.map { p ->
                SwitchCategory(
                    id = p.id,
                    name = p.getTranslated(ConsentState.currentLanguage).name ?: "",
                    iconResId = Purpose.Icons.getIconById(p.id),
                    isTurned = ConsentState.purposesAllowed.contains(p.id),
                    isMainLabel = true,
                    type = 96,
                    isEnabled = ConsentState.configuration?.consentDataConfig?.publisher?.lockedPurposes?.contains(
                        p.id
                    ) ?: false
                )
            }?.toMutableList() ?: mutableListOf()
        setFirstAdapterData()
    }

    /**
     * Publisher legitimate-interest rows are not passed through filterPurposesByTag, and their on
     * state comes from purposesLegIntAllowed.
     */
    private fun prepareSecondListForPublisher(context: Context) {

        secondList = ConsentState.vendorList?.purposesList?.filter {
            ConsentState.publisherConfiguration?.legIntPurposes?.contains(it.id) ?: false
        }?.map { p ->
            SwitchCategory(
                id = p.id,
                name = p.getTranslated(ConsentState.currentLanguage).name ?: "",
                iconResId = Purpose.Icons.getIconById(p.id),
                isTurned = ConsentState.purposesLegIntAllowed.contains(p.id),
                isMainLabel = true,
                type = 98,
                isEnabled = ConsentState.configuration?.consentDataConfig?.publisher?.lockedPurposes?.contains(
                    p.id
                ) ?: false
            )
        }?.toMutableList() ?: mutableListOf()
        setSecondAdapterData()
    }

    /**
     * The publisher's third list holds only features, all off and without a checkbox; special
     * features are not included.
     */
    private fun prepareThirdListForPublisher(context: Context) {
        thirdList = ConsentState.vendorList?.featuresList?.filter {
            ConsentState.publisherConfiguration?.features?.contains(it.id) ?: false
        }?.map { f ->
            SwitchCategory(
                id = f.id,
                name = f.getTranslated(ConsentState.currentLanguage).name ?: "",
                iconResId = Feature.Icons.getIconById(f.id),
                isTurned = false,
                isMainLabel = false,
                type = 99
            )
        }?.toMutableList() ?: mutableListOf()
        setThirdAdapterData()
    }


    /**
     * Rows with a per-vendor lock get no checkbox and are marked locked. isMainLabel (the checkbox)
     * is always the inverse of isEnabled (the lock).
     */
    private fun prepareFirstList(vendorId: Int) {
        // For example, if the vendor lists purposes 1 and 3 and its lockedPurposesPerVendor entry
        // lists 3, then row 1 gets a checkbox and is unlocked, while row 3 is locked with no
        // checkbox. An unknown vendorId yields an empty list.
        val vendor = ConsentState.vendorList?.vendorsList?.find { it.id == vendorId }
        firstList = ConsentState.vendorList?.purposesList
            ?.filter { p -> vendor?.purposes?.contains(p.id) ?: false }
            ?.let { filterPurposesByTag(it, "") }
            ?.map { p ->
                SwitchCategory(
                    id = p.id,
                    name = p.getTranslated(ConsentState.currentLanguage).name ?: "",
                    iconResId = Purpose.Icons.getIconById(p.id),
                    isTurned = ConsentState.purposesAllowed.contains(p.id),
                    isMainLabel = !ConsentState?.configuration?.consentDataConfig?.lockedPurposesPerVendor?.find { it.vendorId == vendorId }?.purposes.orEmpty()
                        .contains(p.id),
                    type = 96,
                    isEnabled = ConsentState?.configuration?.consentDataConfig?.lockedPurposesPerVendor
                        ?.find { it.vendorId == vendorId }?.purposes.orEmpty()
                        .contains(p.id)
                )
            }?.toMutableList() ?: mutableListOf()
        setFirstAdapterData()
    }

    /**
     * Special purposes come first, as type 97 rows that are always off and have no checkbox. The
     * vendor's legitimate-interest purposes follow as type 98 rows, locked per vendor as in
     * prepareFirstList. The list is refilled in place, so the adapter keeps the same list
     * reference.
     */
    private fun prepareSecondList(vendorId: Int) {
        val vendor = ConsentState.vendorList?.vendorsList?.find { it.id == vendorId }
        secondList.clear()
        (secondList as MutableList<SwitchCategory>).addAll(
            ConsentState.vendorList?.specialPurposesList
                ?.filter { p -> vendor?.specialPurposes?.contains(p.id) ?: false }
                ?.map { p ->
                    SwitchCategory(
                        id = p.id,
                        name = p.getTranslated(ConsentState.currentLanguage).name ?: "",
                        iconResId = SpecialPurpose.Icons.getIconById(p.id),
                        isTurned = false,
                        isMainLabel = false,
                        type = 97
                    )
                }?.toMutableList() ?: mutableListOf())
        (secondList as MutableList<SwitchCategory>).addAll(ConsentState.vendorList?.purposesList
            ?.filter { p -> vendor?.legIntPurposes?.contains(p.id) ?: false }
            ?.map { p ->
                SwitchCategory(
                    id = p.id,
                    name = p.getTranslated(ConsentState.currentLanguage).name ?: "",
                    iconResId = Purpose.Icons.getIconById(p.id),
                    isTurned = ConsentState.purposesLegIntAllowed.contains(p.id),
                    isMainLabel = !ConsentState?.configuration?.consentDataConfig?.lockedPurposesPerVendor?.find { it.vendorId == vendorId }?.purposes.orEmpty()
                        .contains(p.id),
                    type = 98,
                    isEnabled = ConsentState?.configuration?.consentDataConfig?.lockedPurposesPerVendor
                        ?.find { it.vendorId == vendorId }?.purposes.orEmpty()
                        .contains(p.id)
                )
            }?.toMutableList() ?: mutableListOf())
        setSecondAdapterData()
    }

    /**
     * Features come first, as type 99 rows that are off and have no checkbox. Special features
     * follow as type 100 rows with a checkbox, switched on when specialFeaturesAllowed holds their
     * id.
     */
    private fun prepareThirdList(vendorId: Int) {
        val vendor = ConsentState.vendorList?.vendorsList?.find { it.id == vendorId }
        thirdList.clear()
        (thirdList as MutableList<SwitchCategory>).addAll(
            ConsentState.vendorList?.featuresList
                ?.filter { p -> vendor?.features?.contains(p.id) ?: false }
                ?.map { f ->
                    SwitchCategory(
                        id = f.id,
                        name = f.getTranslated(ConsentState.currentLanguage).name ?: "",
                        iconResId = Feature.Icons.getIconById(f.id),
                        isTurned = false,
                        isMainLabel = false,
                        type = 99
                    )
                }?.toMutableList() ?: mutableListOf())
        (thirdList as MutableList<SwitchCategory>).addAll(ConsentState.vendorList?.specialFeaturesList
            ?.filter { p -> vendor?.specialFeatures?.contains(p.id) ?: false }
            ?.map { f ->
                SwitchCategory(
                    id = f.id,
                    name = f.getTranslated(ConsentState.currentLanguage).name ?: "",
                    iconResId = SpecialFeature.Icons.getIconById(f.id),
                    isTurned = ConsentState.specialFeaturesAllowed.contains(f.id),
                    isMainLabel = true,
                    type = 100
                )
            }?.toMutableList() ?: mutableListOf())
        setThirdAdapterData()
    }

    /**
     * An empty first list hides its header and the consent label; the RecyclerView's own
     * visibility is left alone.
     */
    private fun setFirstAdapterData() {
        binding.pmVdFirstExpandableTitle.root.visibility =
            if (firstList.isEmpty()) View.GONE else View.VISIBLE
        binding.pmVdVendorConsentTv.visibility =
            if (firstList.isEmpty()) View.GONE else View.VISIBLE
        firstAdapter?.setCategories(firstList)
    }

    /**
     * An empty second list hides the legitimate-interest label and its header.
     */
    private fun setSecondAdapterData() {
        if (secondList.isEmpty()) {
            binding.pmVdLegitimeInterestTv.visibility = View.GONE
            binding.pmVdSecondExpandableTitle.root.visibility = View.GONE
        } else {
            binding.pmVdLegitimeInterestTv.visibility = View.VISIBLE
            binding.pmVdSecondExpandableTitle.root.visibility = View.VISIBLE
        }
        secondAdapter?.setCategories(secondList)
    }

    /**
     * Only the third header depends on whether its list is empty.
     */
    private fun setThirdAdapterData() {
        binding.pmVdThirdExpandableTitle.root.visibility =
            if (thirdList.isEmpty()) View.GONE else View.VISIBLE
        thirdAdapter?.setCategories(thirdList)
    }

    /**
     * setOnCheckedChangeListener replaces any listener from an earlier resume. From here on, a
     * programmatic isChecked change also reaches the handlers.
     */
    private fun addListeners() {
        binding.svVendorLegitimateInterest.setOnCheckedChangeListener { _, isChecked ->
            onLegIntStateChanged(isChecked)
        }
        binding.svVendorConsent.setOnCheckedChangeListener { _, isChecked ->
            onConsentStateChanged(isChecked)
        }
    }

    /**
     * Adds purpose ids to purposesLegIntAllowed, taken from the publisher configuration for -5 or
     * from the vendor's legIntPurposes otherwise. Each id is added only if purposesList contains
     * it: for ids 2 and 7 where the list holds only 2, just 2 is added. Nothing is ever removed.
     */
    private fun updateLegIntsOnVendorLegIntAccepted(vendorId: Int) {
        when (vendorId) {
            -5 -> {
                ConsentState.publisherConfiguration?.legIntPurposes?.forEach { purposeId ->
                    ConsentState.vendorList?.purposesList?.find { it.id == purposeId }?.id?.let {
                        ConsentState.purposesLegIntAllowed.add(it)
                    }
                }
            }
            else -> {
                ConsentState.vendorList?.vendorsList?.find { it.id == vendorId }?.legIntPurposes?.forEach { purposeId ->
                    ConsentState.vendorList?.purposesList?.find { it.id == purposeId }?.id?.let {
                        ConsentState.purposesLegIntAllowed.add(it)
                    }
                }
            }
        }
    }

    /**
     * Acts only when isChecked is true. The publisher adds its configured purposes; a vendor adds
     * its purposes and special features. Each id is kept only if it exists in the matching
     * vendorList catalogue.
     */
    private fun updatePurposesOnVendorAccepted(vendorId: Int, isChecked: Boolean) {
        if (isChecked) {
            when (vendorId) {
                -5 -> {
                    ConsentState.publisherConfiguration?.purposes?.forEach { purposeId ->
                        ConsentState.vendorList?.purposesList?.find { it.id == purposeId }?.id?.let {
                            ConsentState.purposesAllowed.add(it)
                        }
                    }
                }
                else -> {
                    ConsentState.vendorList?.vendorsList?.find { it.id == vendorId }?.purposes?.forEach { purposeId ->
                        ConsentState.vendorList?.purposesList?.find { it.id == purposeId }?.id?.let {
                            ConsentState.purposesAllowed.add(it)
                        }
                    }
                    ConsentState.vendorList?.vendorsList?.find { it.id == vendorId }?.specialFeatures?.forEach { featureId ->
                        ConsentState.vendorList?.specialFeaturesList?.find { it.id == featureId }?.id?.let {
                            ConsentState.specialFeaturesAllowed.add(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives all four disclosure views the same visibility, including the header and description
     * that setDisclosureData and setDisclosureDescription otherwise control separately.
     */
    private fun toggleDisclosure(visibility: Int) {
        binding.disclosureList.visibility = visibility
        binding.tvVdDisclosureExpandableTitle.root.visibility = visibility
        binding.tvVdDisclosureDesc.visibility = visibility
        binding.tvVdDisclosureEmptyListMessage.visibility = visibility
    }

}
