/*
 * Hosts a tabbed pager with one DisturbancesFragment page per ApiDisturbanceType, in enum
 * declaration order, so a type's index in values() is both its page position and its tab position.
 * Tab titles are formatted from amountsByType, which updateTabCount changes. The fragment also
 * refreshes a CalamityViewModel and shows its snackbars over the pager. When a calamity is
 * specified, it reveals a bar that opens the calamity either in the app or at an external URL.
 */
package nl.dralara.disturbances.ui.disturbances

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.calamity.CalamityViewModel
import app.databinding4.DisturbancesPagerBinding
import app.extensions.openUrl
import app.injection2.AppInjector
import nl.dralara.R
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.disturbances.services.api.model.ApiDisturbanceType
import nl.dralara.domain.Calamity
import nl.dralara.services.FeatureEvent
import nl.dralara.services.ScreenEvent
import nl.dralara.ui.util.DralaRaFragment

class DisturbancesPagerFragment : DralaRaFragment<DisturbancesPagerBinding>() {

    override val trackingScreenId: Int? = R.string.analytics_screen_disturbances

    override fun createBinding(inflater: LayoutInflater) =
        DisturbancesPagerBinding.inflate(inflater)

    override fun createInjectionModule() = AppInjector()

    /**
     * Counts start at zero so tabs show a number before any count is reported.
     */
    private val amountsByType = mutableMapOf<ApiDisturbanceType, Int>(
        ApiDisturbanceType.Planned to 0,
        ApiDisturbanceType.Unplanned to 0
    )

    /**
     * Created without synchronization, so it must first be read on a single thread; here that
     * happens in onFragmentViewReady.
     */
    private val detailViewModel: CalamityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(CalamityViewModel::class.java)
    }

    /**
     * Example: updateTabCount(3, Unplanned) stores 3, finds Unplanned's index in values() and
     * relabels that tab with its string formatted with 3; if the tabs are not built yet, getTabAt
     * yields null and only the count is stored.
     */
    fun updateTabCount(amount: Int, disturbanceType: ApiDisturbanceType) {
        amountsByType[disturbanceType] = amount
        val position = ApiDisturbanceType.values().indexOf(disturbanceType)
        binding.disturbancesTabs.getTabAt(position)?.text = buildTabTitle(disturbanceType)
    }

    override fun onFragmentViewReady(view: View, created: Boolean) {
        with(binding) {
            disturbanceDetailPager.adapter = DisturbancesPagerAdapter(childFragmentManager)
            disturbancesToolbar.setNavigationOnClickListener {
                hideKeyboard()
                findNavController().navigateUp()
            }
            disturbancesSearchIc.setOnClickListener {
                openReportScreen()
            }
            // Only on first view creation is the Unplanned page selected as the starting page.
            if (created) {
                val position =
                    ApiDisturbanceType.values().indexOf(ApiDisturbanceType.Unplanned)
                disturbanceDetailPager.currentItem = position
            }
            observeCalamity()
            detailViewModel.refresh()
            detailViewModel.events.showSnackbarsInto(this.disturbanceDetailPager)
            // Runs after the adapter is set, since the tabs take their count and titles from it
            // through getPageTitle.
            disturbancesTabs.setupWithViewPager(disturbanceDetailPager)
        }
    }

    private fun buildTabTitle(type: ApiDisturbanceType): String {
        val amount = amountsByType[type]
        // Types missing from the map are shown with a count of 0.
        return requireContext().getString(type.stringRes, amount ?: 0)
    }

    private fun openCalamity(calamity: Calamity) {
        val url = calamity.url
        // Without a URL the calamity opens in the in-app detail screen; with one it opens outside
        // the app, and that departure is logged.
        if (url == null) {
            navigateWithTransition(DisturbancesPagerFragmentDirections.toCalamityDetail(calamity))
        } else {
            requireActivity().openUrl(url)
            analyticsService.logUserLeftApp(
                FeatureEvent.Calamity,
                ScreenEvent.Disturbances
            )
        }
    }

    private fun openReportScreen() {
        navigateWithTransition(DisturbancesPagerFragmentDirections.toDisturbancesSearch())
    }

    private fun observeCalamity() {
        detailViewModel.calamityLiveData.observe(viewLifecycleOwner) {
            // The bar is shown only for a non-null calamity whose isSpecified is true.
            if (it != null && it.isSpecified) {
                with(binding.calamityInclude) {
                    calamityBar.visibility = View.VISIBLE
                    calamityTitle.text = it.title
                    calamityMessage.text = it.subTitle
                    calamityBar.setOnClickListener { _ ->
                        openCalamity(it)
                    }
                }
            }
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed state.
     */
    private inner class DisturbancesPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return ApiDisturbanceType.values().size
        }

        override fun getItem(position: Int): Fragment {
            return DisturbancesFragment.newInstance(
                DisturbancesFragmentArgs(ApiDisturbanceType.values()[position])
            )
        }

        override fun getPageTitle(position: Int): String {
            val type = ApiDisturbanceType.values()[position]
            return buildTabTitle(type)
        }
    }
}
