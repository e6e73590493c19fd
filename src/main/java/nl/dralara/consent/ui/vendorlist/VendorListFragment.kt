/*
 * Shows the consent vendor list. The fragment observes the view model's vendorList, passes each
 * non-null result to the content view, and on success hands the items to an Epoxy controller that
 * draws headers and vendor rows. Tapping a vendor row opens the detail screen for that vendor's
 * id. A retry on the content view calls refresh, which fires the view model's trigger again.
 */
package nl.dralara.consent.ui.vendorlist

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.DataBindingEpoxyModel
import consent.databinding.FragmentConsentVendorListBinding
import app.extensions.clickHandler
import nl.dralara.commons.ui.BaseEpoxyController
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.consent.ConsentVendorBindingModel
import nl.dralara.consent.R
import nl.dralara.consent.consentVendor
import nl.dralara.consent.consentVendorHeader
import nl.dralara.ui.util.DralaRaFragment
import onboarding.ConsentOnboardingState

class VendorListFragment : DralaRaFragment<FragmentConsentVendorListBinding>() {

    override val trackingScreenId: Int = R.string.analytics_screen_consent_vendor_list

    /**
     * Built on first use with LazyThreadSafetyMode.NONE, so it must only be read from the main
     * thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(VendorListViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater): FragmentConsentVendorListBinding {
        return FragmentConsentVendorListBinding.inflate(layoutInflater)
    }

    /**
     * One controller lives as long as the fragment, so it is set again on the new recycler each
     * time the view is ready.
     */
    private val controller by lazy { VendorListEpoxyController() }

    override fun onFragmentViewReady(view: View, firstLaunch: Boolean) {
        val binding = requireBinding()

        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            findNavController().navigateUp()
        }

        // Pull-to-refresh is off, so in this fragment reloading starts only from the retry
        // listener.
        binding.refreshLayout.isEnabled = false
        binding.content.setOnRetryListener {
            viewModel.refresh()
        }

        clearAdapterOnDestroyView(binding.recycler)
        binding.recycler.setController(controller)

        // Bound to viewLifecycleOwner so the observer stops with the view. Null values are
        // skipped.
        viewModel.vendorList.observe(viewLifecycleOwner) {
            if (it != null) {
                requireBinding().content.observeResultWithDefaults(it, ::showResults)
            }
        }
    }

    override fun createInjectionModule() = ConsentOnboardingState()

    private fun showResults(vendors: List<VendorListItem>) {
        controller.setData(vendors)
    }

    fun navigateToVendorDetail(vendorId: Int) {
        navigate(VendorListFragmentDirections.actionToVendorDetail(vendorId))
    }

    /**
     * Inner class so its click handler can call the fragment's navigateToVendorDetail.
     */
    inner class VendorListEpoxyController : BaseEpoxyController<List<VendorListItem>>() {
        private val onVendorClick =
            clickHandler<ConsentVendorBindingModel> {
                navigateToVendorDetail(it.vendor.id)
            }

        /**
         * Emits one model per item, in list order. Each item's id becomes the Epoxy model id, so
         * ids should be unique within one list.
         */
        override fun buildModels(data: List<VendorListItem>) {
            data.forEach {
                when (it) {
                    is VendorListItem.Vendor -> {
                        consentVendor {
                            id(it.id)
                            vendor(it)
                            onVendorClick(onVendorClick)
                        }
                    }
                    is VendorListItem.Header -> {
                        consentVendorHeader {
                            id(it.id)
                            item(it)
                        }
                    }
                }
            }
        }
    }
}
