/*
 * Shows the details of one consent type as a scrolling list. It reads a title and a consent type
 * from the navigation arguments, shows the title, and passes the type to the view model. It
 * observes the view model's result with the view lifecycle and passes each non-null result to
 * observeResultWithDefaults. Item lists go through showDetails into a private Epoxy controller,
 * which builds one binding model per header or description item.
 */
package nl.dralara.consent.ui.consentdetail

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import consent.databinding.FragmentConsentDetailBinding
import nl.dralara.commons.ui.BaseEpoxyController
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.consent.ConsentDetailDescriptionBindingModel
import nl.dralara.consent.ConsentDetailHeaderBindingModel
import nl.dralara.consent.R
import nl.dralara.ui.util.DralaRaFragment
import onboarding.ConsentOnboardingState

class ConsentDetailFragment : DralaRaFragment<FragmentConsentDetailBinding>() {

    /**
     * The same string resource serves as the analytics screen id through trackingScreenId.
     */
    private val titleRes = R.string.analytics_screen_consent_detail

    private val navArgs by navArgs<nl.dralara.consent.ui.consentdetail.ConsentDetailFragmentArgs>()
    private val controller by lazy { ConsentDetailEpoxyController() }

    /**
     * NONE skips synchronization, so this may only be reached from one thread, as the lifecycle
     * callbacks here are.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)
            .get(nl.dralara.consent.ui.consentdetail.ConsentDetailViewModel::class.java)
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Boolean) {
        with(binding) {
            // The recycler's adapter is cleared when the view is destroyed, while the controller
            // lives as long as the fragment.
            clearAdapterOnDestroyView(recycler)

            title.setText(navArgs.title)

            // Pull-to-refresh is switched off because nothing here reloads the details.
            refreshLayout.isEnabled = false

            toolbar.setNavigationOnClickListener {
                hideKeyboard()
                findNavController().navigateUp()
            }

            recycler.setController(controller)

            viewModel.consentDetailViewState.observe(
                viewLifecycleOwner,
                Observer { if (it != null) binding.content.observeResultWithDefaults(it, ::showDetails) }
            )

            // The view model keeps only the first type it receives, so calling this again after
            // the view is recreated does not start a new fetch.
            viewModel.selectConsentType(navArgs.consentType)
        }
    }

    override fun createInjectionModule() = ConsentOnboardingState()

    override val trackingScreenId: Int? get() = titleRes

    override fun createBinding(inflater: LayoutInflater): FragmentConsentDetailBinding {
        return FragmentConsentDetailBinding.inflate(layoutInflater)
    }

    private fun showDetails(details: List<ConsentDetailItem>) {
        controller.setData(details)
    }

    private class ConsentDetailEpoxyController : BaseEpoxyController<List<ConsentDetailItem>>() {

        /**
         * Model ids come from item ids, which the view model builds from a kind prefix plus a
         * number so they stay distinct within one list.
         */
        override fun buildModels(data: List<ConsentDetailItem>) {
            data.forEach { item ->
                when (item) {
                    is ConsentDetailItem.Header -> {
                        add(ConsentDetailHeaderBindingModel().apply { id(item.id).setItem(item) })
                    }
                    is ConsentDetailItem.Description -> {
                        add(ConsentDetailDescriptionBindingModel().apply { id(item.id).setItem(item) })
                    }
                }
            }
        }
    }
}
