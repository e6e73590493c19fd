/*
 * Shows the feature introduction as a pager fed by an Epoxy controller with
 * FeatureIntroductionService data, and a row of dots that mirrors the pager. NextClickListener
 * moves forward and isTransitionEnabled moves back. Past either end, both call finishIntroduction,
 * which records the intro as seen before navigating home.
 */
package nl.dralara.features.ui.feature_introduction

import android.view.LayoutInflater
import android.view.View
import app.core.FeatureIntroductionService
import app.databinding.FeatureIntroductionBinding
import app.di.AppInjectionModule
import app.extensions.onPageSelected
import app.prefs.OnboardingPrefs
import com.google.android.material.tabs.TabLayoutMediator
import nl.dralara.R
import nl.dralara.commons.ui.BaseEpoxyController
import nl.dralara.services.ConsentFlags
import nl.dralara.ui.util.DralaRaFragment

class FeatureIntroductionPagerFragment : DralaRaFragment<FeatureIntroductionBinding>() {

    lateinit var featureIntroductionService: FeatureIntroductionService

    lateinit var featureIntroPrefs: OnboardingPrefs

    override val trackingScreenId: Int? = null

    /**
     * Shared with NextClickListener, which compares the pager position against this adapter's item
     * count.
     */
    internal val controller by lazy { FeatureIntroductionController() }

    override fun createBinding(inflater: LayoutInflater) =
        FeatureIntroductionBinding.inflate(inflater)

    override fun createInjectionModule() = AppInjectionModule()

    override fun onFragmentViewReady(view: View, restored: Boolean) {
        requireBinding().run {
            pager.adapter = controller.adapter
            pager.onPageSelected { position ->
                val featureFlag = ConsentFlags.values()[position]
                analyticsService.logSimpleEvent(featureFlag.value)
            }
            TabLayoutMediator(dotsIndicator, pager) { tab, _ ->
                tab.setIcon(R.drawable.dot_selected)
                tab.text = ""
                // The dots are indicators only: disabling click and focus keeps a tap on a dot
                // from changing the page.
                tab.view.let {
                    it.isClickable = false
                    it.isFocusable = false
                }
            }.attach()
            continueButton.setOnClickListener(
                NextClickListener(this, this@FeatureIntroductionPagerFragment)
            )
            controller.setData(featureIntroductionService.getIntroFeatures())
        }
    }

    override val isTransitionEnabled: Boolean
        get() {
            // Each read steps the pager back one page, or finishes the introduction when it is on
            // the first page (index 0), and then returns true.
            requireBinding().pager.run {
                if (currentItem > 0) {
                    currentItem -= 1
                } else {
                    finishIntroduction()
                }
            }
            return true
        }

    private fun markIntroductionSeen() {
        featureIntroductionService.saveIntroVersion()
        featureIntroPrefs.plannerSettingsTooltipShown = false
    }

    internal fun finishIntroduction() {
        markIntroductionSeen()
        launchActionRequired(FeatureIntroductionDirections.toHomeDirections())
    }

    internal inner class FeatureIntroductionController :
        BaseEpoxyController<Array<ConsentFlags>>() {
        override fun buildModels(data: Array<ConsentFlags>) {
        }
    }
}
