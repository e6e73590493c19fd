/*
 * Shows one vendor's details and lets the user switch the vendor and its single consents on or
 * off. onFragmentViewReady sets up the toolbar and the recycler, observes status and viewState,
 * and then gives the view model the vendor id from the navigation arguments. A loaded state goes
 * to showResults, which sets the title and hands the items to the Epoxy controller. The controller
 * builds one model per item, and its handlers send toggles and link clicks back to the view model
 * or the activity. A result on status calls reload, so the list is rebuilt after a toggle action.
 */
package nl.dralara.consent.ui.vendordetail

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.extensions.checkedChangeHandler
import app.extensions.clickHandler
import app.extensions.openUrl
import onboarding.ConsentOnboardingState
import consent.databinding.FragmentConsentVendorDetailBinding
import nl.dralara.commons.ui.BaseEpoxyController
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.consent.ConsentToggleEpoxyModel
import nl.dralara.consent.ConsentVendorDetailToggleBindingModel
import nl.dralara.consent.R
import nl.dralara.consent.VendorDescriptionEpoxyModel
import nl.dralara.consent.VendorHeaderEpoxyModel
import nl.dralara.consent.VendorLinkEpoxyModel
import nl.dralara.ui.util.DralaRaFragment

/**
 * Shows a detailed description about the selected vendor.
 * With the ability to toggle the vendor and its consents.
 * */
class VendorDetailFragment : DralaRaFragment<FragmentConsentVendorDetailBinding>() {

    override val trackingScreenId = R.string.analytics_screen_consent_vendor_detail

    /**
     * NONE skips locking; the view model is only read from this fragment's view callbacks and
     * listeners.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(VendorDetailViewModel::class.java)
    }
    /**
     * The controller is an inner class so its handlers can reach viewModel and requireActivity.
     */
    private val epoxyController by lazy { VendorDetailEpoxyController() }
    private val navArgs: VendorDetailFragmentArgs by navArgs()

    override fun createBinding(inflater: LayoutInflater) = FragmentConsentVendorDetailBinding.inflate(layoutInflater)
    override fun createInjectionModule() = ConsentOnboardingState()

    override fun onFragmentViewReady(view: View, viewCreated: Boolean) {
        with(binding) {
            clearAdapterOnDestroyView(recycler)

            // The keyboard is hidden before navigating up, so it does not stay open over the
            // previous screen.
            toolbar.setNavigationOnClickListener {
                hideKeyboard()
                findNavController().navigateUp()
            }
            // Pull to refresh is turned off; new content only comes through viewModel.viewState.
            refreshLayout.isEnabled = false
            recycler.setController(epoxyController)
        }

        viewModel.status.observeActionResult {
            viewModel.reload()
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            // Null values are ignored. Other outcomes go to content's observeResultWithDefaults,
            // with showResults as the handler for the loaded state.
            if (it != null) binding.content.observeResultWithDefaults(it, ::showResults)
        }

        // The vendor id is passed last, after the observers and the controller are in place.
        viewModel.initVendorId(navArgs.vendorId)
    }

    private fun showResults(state: VendorDetailViewState) {
        binding.title.text = state.vendorName
        // setData passes the list on to buildModels.
        epoxyController.setData(state.vendorItems)
    }

    private inner class VendorDetailEpoxyController : BaseEpoxyController<List<VendorDetailItem>>() {

        /**
         * Opens the vendor's privacy url in the hosting activity.
         */
        val onVendorPrivacyClick = clickHandler { model: VendorLinkEpoxyModel ->
            requireActivity().openUrl(model.item.url)
        }

        /**
         * The consent id comes from the toggled model's item and is sent with the new checked
         * state.
         */
        val onConsentToggle = checkedChangeHandler { model: ConsentToggleEpoxyModel, checked: Boolean ->
            viewModel.setVendorConsentActive(model.item.consentId, checked)
        }

        /**
         * The model is ignored because the screen shows a single vendor; only the checked state is
         * passed on.
         */
        val onVendorToggle = checkedChangeHandler { _: ConsentVendorDetailToggleBindingModel, checked: Boolean ->
            viewModel.setVendorActive(checked)
        }

        /**
         * Builds one model per item, in list order, with the item's id as the model id. Only the
         * vendor toggle, the consent toggles and the privacy link get listeners; the description
         * and title rows are display only.
         */
        override fun buildModels(data: List<VendorDetailItem>) {
            data.forEach { item ->
                when (item) {
                    is VendorDetailItem.VendorToggle -> ConsentVendorDetailToggleBindingModel()
                        .id(item.id)
                        .vendorDetailItem(item)
                        .vendorToggleListener(onVendorToggle)
                        .also(this::add)
                    is VendorDetailItem.ConsentDescription -> VendorDescriptionEpoxyModel().id(item.id)
                        .item(item)
                        .also(this::add)
                    is VendorDetailItem.ConsentTitle -> VendorHeaderEpoxyModel().id(item.id)
                        .item(item)
                        .also(this::add)
                    is VendorDetailItem.VendorConsentToggleItem -> ConsentToggleEpoxyModel()
                        .id(item.id)
                        .item(item)
                        .onConsentToggle(onConsentToggle)
                        .also(this::add)
                    is VendorDetailItem.VendorPrivacyLink -> VendorLinkEpoxyModel().id(item.id)
                        .item(item)
                        .onPrivacyClick(onVendorPrivacyClick)
                        .also(this::add)
                }
            }
        }
    }
}
