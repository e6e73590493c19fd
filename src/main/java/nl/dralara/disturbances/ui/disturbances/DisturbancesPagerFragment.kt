package nl.dralara.disturbances.ui.disturbances

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.t_2
import androidx.lifecycle.ViewModelProvider
import app.calamity.CalamityViewModel
import app.databinding4.DisturbancesPagerBinding
import extensions.openUrl
import app.injection2.AppInjector
import nl.dralara.R
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.disturbances.services.api.model.ApiDisturbanceType
import nl.dralara.domain.Calamity
import nl.dralara.services.FeatureEvent
import nl.dralara.services.ScreenEvent
import nl.dralara.ui.util.DralaRaFragment

class DisturbancesPagerFragment : DralaRaFragment<DisturbancesPagerBinding>() {

    override val titleRes: Int = R.string.analytics_screen_disturbances

    override fun createBinding(inflater: LayoutInflater) =
        DisturbancesPagerBinding.inflate(inflater)

    override fun createState() = AppInjector()

    /**
     * Starts both known types at zero so tab titles show a count before any list reports one.
     */
    private val amountsByType = mutableMapOf<ApiDisturbanceType, Int>(
        ApiDisturbanceType.Planned to 0,
        ApiDisturbanceType.Unplanned to 0
    )

    private val detailViewModel: CalamityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(CalamityViewModel::class.java)
    }

    fun updateTabCount(amount: Int, disturbanceType: ApiDisturbanceType) {
        amountsByType[disturbanceType] = amount
        // Tab position equals the enum's declaration order, matching how the pager adapter creates
        // its pages.
        val position = ApiDisturbanceType.values().indexOf(disturbanceType)
        binding().tabs.getTabAt(position)?.text = buildTabTitle(disturbanceType)
    }

    override fun onFragmentViewReady(view: View, created: Boolean) {
        with(binding()) {
            disturbanceDetailPager.adapter = DisturbancesPagerAdapter(childFragmentManager)
            toolbar.setNavigationOnClickListener {
                hideKeyboard()
            }
            searchButton.setOnClickListener {
                openReportScreen()
            }
            // Only on first creation, so a recreated view keeps the page the user was on instead
            // of jumping back to Unplanned.
            if (created) {
                val position =
                    ApiDisturbanceType.values().indexOf(ApiDisturbanceType.Unplanned)
                disturbanceDetailPager.currentItem = position
            }
            observeCalamity()
            detailViewModel.refresh()
            showSnackbarsInto(detailViewModel.events, this.disturbanceDetailPager)
            // Runs after the adapter is set so the tabs take their titles from the adapter's page
            // titles.
            tabs.setupWithViewPager(disturbanceDetailPager)
        }
    }

    private fun buildTabTitle(type: ApiDisturbanceType): String {
        val amount = amountsByType[type]
        // Counts are formatted into the type's string resource; a missing entry reads as zero.
        return requireContext().getString(type.stringRes, amount ?: 0)
    }

    private fun openCalamity(calamity: Calamity) {
        val url = calamity.url
        // Without a url the calamity is shown in-app; with one it opens externally and is logged
        // as a feature event.
        if (url == null) {
            navigateWithSharedElements(DisturbancesPagerFragmentDirections.actionToCalamity(calamity))
        } else {
            requireActivity().openUrl(url)
            analyticsService.logFeatureEvent(
                FeatureEvent.Calamity,
                ScreenEvent.Disturbances
            )
        }
    }

    private fun openReportScreen() {
        navigateWithSharedElements(DisturbancesPagerFragmentDirections.actionToReport())
    }

    private fun observeCalamity() {
        detailViewModel.calamityLiveData.observe(viewLifecycleOwner) {
            // The container is only ever made visible here; a later null or unspecified calamity
            // leaves it as it was.
            if (it != null && it.isSpecified) {
                with(binding().calamityInclude) {
                    calamityContainer.visibility = View.VISIBLE
                    title.text = it.title
                    subTitle.text = it.subTitle
                    calamityContainer.setOnClickListener { _ ->
                        openCalamity(it)
                    }
                }
            }
        }
    }

    /**
     * One page per ApiDisturbanceType, in declaration order.
     */
    private inner class DisturbancesPagerAdapter(fm: FragmentManager) : t_2(fm, 1) {

        override fun c(): Int {
            return ApiDisturbanceType.values().size
        }

        override fun p(position: Int): Fragment {
            return DisturbancesFragment.newInstance(
                DisturbancesFragmentArgs(ApiDisturbanceType.values()[position])
            )
        }

        override fun e(position: Int): String {
            val type = ApiDisturbanceType.values()[position]
            return buildTabTitle(type)
        }
    }
}
