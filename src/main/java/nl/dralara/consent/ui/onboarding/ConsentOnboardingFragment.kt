/*
 * Shows the consent onboarding screen: an Epoxy controller fills a recycler with info, consent and
 * footer rows, and accept, settings and vendors buttons sit beside it. onFragmentViewReady wires
 * the buttons and attaches the controller before it starts observing the view model. Each view
 * state switches between the loader and the content, then hands the items to the controller to
 * rebuild. Accept-all goes through the view model, and its action result sends the user to the
 * feature intro or home. Tapping a consent row opens its detail screen.
 */
package nl.dralara.consent.ui.onboarding

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import app.feature.BuildConfig
import consent.databinding.FragmentConsentOnboardingBinding
import app.extensions.clickHandler
import app.core.FeatureIntroductionService
import javax.inject.Inject
import nl.dralara.commons.ui.BaseEpoxyController
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.onClick
import nl.dralara.consent.ConsentOnboardingConsentTypeBindingModel
import nl.dralara.consent.FooterEpoxyModel
import nl.dralara.consent.InfoEpoxyModel
import nl.dralara.consent.R
import nl.dralara.services.ConsentType
import nl.dralara.ui.util.DralaRaFragment
import onboarding.ConsentOnboardingState

class ConsentOnboardingFragment : DralaRaFragment<FragmentConsentOnboardingBinding>() {
    /**
     * Unsynchronized lazy, so the first read must happen on the main thread, from view setup or a
     * click; after that, every read returns the same fragment-scoped view model.
     */
    private val viewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(ConsentOnboardingViewModel::class.java)
    }
    override val trackingScreenId: Int = R.string.analytics_screen_consent_onboarding
    /**
     * Built once per fragment and kept across view recreations, so each new recycler gets this
     * same instance.
     */
    private val controller by lazy { OnboardingEpoxyController() }

    @Inject
    lateinit var buildConfig: BuildConfig

    @Inject
    lateinit var featureIntroductionService: FeatureIntroductionService

    override fun createBinding(inflater: LayoutInflater) =
        FragmentConsentOnboardingBinding.inflate(inflater)
    override fun createInjectionModule() = ConsentOnboardingState()

    override fun onFragmentViewReady(view: View, created: Boolean) {
        requireBinding().apply {
            clearAdapterOnDestroyView(recycler)
            // With a home background, the decorative image is hidden and the coordinator shows the
            // home-screen drawable, using the context theme when the fragment is attached.
            if (buildConfig.hasHomeBackground) {
                visualImage.visibility = View.GONE
                coordinator.background = ResourcesCompat.getDrawable(
                    resources,
                    nl.dralara.R.drawable.background_home_screen,
                    context?.theme,
                )
            }
            // This only makes the request; navigation waits for the status result handled in
            // observeViewModel.
            acceptButton.onClick { viewModel.acceptAllConsentSettings() }
            settingsButton.onClick {
                navigate(
                    ConsentOnboardingFragmentDirections.toConsentSettings()
                )
            }
            vendorsButton.onClick {
                navigate(
                    ConsentOnboardingFragmentDirections.toVendors()
                )
            }
            recycler.setController(controller)
        }
        // Each finished model build asks the recycler to re-layout; bindingOrNull skips this when
        // the build ends after the view is gone.
        controller.addModelBuildListener { bindingOrNull?.recycler?.requestLayout() }
        observeViewModel()
    }

    /**
     * Picks where onboarding leads: the feature intro graph by its id when the service asks for
     * it, otherwise the home action.
     */
    private fun navigateAfterOnboarding() {
        if (featureIntroductionService.shouldShowIntro()) {
            findNavController().navigate(nl.dralara.R.id.nav_graph_feature_intro)
        } else {
            navigate(ConsentOnboardingFragmentDirections.toHome())
        }
    }

    private fun navigateToConsentDetail(title: String, type: ConsentType) {
        navigate(ConsentOnboardingFragmentDirections.toConsentDetail(title, type))
    }

    /**
     * When consentServiceIsReady is false, only the loader is visible; when true, the loader is
     * hidden and the bottom sheet and content show. The items go to the controller in both cases.
     */
    private fun showResult(state: OnboardingViewState) {
        requireBinding().apply {
            loader.visibility = if (!state.consentServiceIsReady) View.VISIBLE else View.GONE
            bottomSheet.visibility = if (state.consentServiceIsReady) View.VISIBLE else View.GONE
            content.visibility = if (!state.consentServiceIsReady) View.GONE else View.VISIBLE

            controller.setData(state.consentItems)
        }
    }

    private fun observeViewModel() {
        // Bound to the view lifecycle so updates stop with the view; a null outcome is ignored,
        // and others pass through observeResultWithDefaults with showResult.
        viewModel.viewState.observe(viewLifecycleOwner) { outcome ->
            outcome?.let { requireBinding().content.observeResultWithDefaults(it, ::showResult) }
        }
        // Leaving onboarding depends on this result, not on the button tap itself.
        viewModel.status.observeActionResult {
            navigateAfterOnboarding()
        }
    }

    /**
     * Inner so that the click handler can call the fragment's navigateToConsentDetail.
     */
    private inner class OnboardingEpoxyController :
        BaseEpoxyController<List<OnboardingItem>>() {

        override fun buildModels(data: List<OnboardingItem>) {
            // Rows follow the list order. Info and footer models are keyed with setKey, and
            // consent rows take the item id and share one click listener.
            for (item: OnboardingItem in data) {
                when (item) {
                    is OnboardingItem.Info -> add(InfoEpoxyModel().setKey(item.id))
                    is OnboardingItem.ConsentItem ->
                        add(
                            ConsentOnboardingConsentTypeBindingModel()
                                .id(item.id)
                                .setItem(item)
                                .setOnConsentClick(onConsentClick)
                        )
                    is OnboardingItem.Footer -> add(FooterEpoxyModel().setKey(item.id))
                }
            }
        }

        /**
         * A single listener serves all consent rows and reads the name and Type from the clicked
         * model's item.
         */
        val onConsentClick: OnModelClickListener<ConsentOnboardingConsentTypeBindingModel, DataBindingEpoxyModel.DataBindingHolder> =
            clickHandler {
                navigateToConsentDetail(
                    title = it.item.name,
                    type = it.item.Type,
                )
            }
    }
}
