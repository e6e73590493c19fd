/*
 * Shows a two-page pager, with purposes on page 0 and vendors on page 1, under a custom tab bar.
 * onViewCreated styles the tabs from ConsentState's UI config, localization and font settings,
 * then wires the pager and tabs, then moves to the page from the "page" argument. Tab clicks set
 * the pager item, and pager scrolling slides the indicator under the matching tab. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.selmemex.mobilesdk.ui.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.consent.ui.ScreensPagerAdapter
import app.databinding5.ManagePreferencesBinding
import app.privacy.FenviNiaDetailPresenter as ConsentState
import app.ui.applyCustomFont
import app.ui.setBackgroundColorSafe
import app.ui.setRippleColor
import app.ui.setTextColorSafe

class ManagePreferencesScreen : Fragment() {
    private var _binding: ManagePreferencesBinding? = null
    /**
     * Usable only while the view exists, because onDestroyView sets the backing field to null.
     */
    private val binding get() = _binding!!

    private var adapter: ScreensPagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ManagePreferencesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt gives 0 for a missing key, so a missing key and missing arguments both
        // open page 0.
        val page = arguments?.getInt("page")
        applyVariables()
        setupUi()
        // Must run after setupUi so the pager already has its adapter when the page is selected.
        changeSide(page ?: 0)
    }

    private fun applyVariables() {
        // Each block is skipped when its source is null, which leaves the layout's own colors,
        // texts or fonts.
        ConsentState.uiConfig?.let {
            binding.pmMpTabLayout.root.setBackgroundColorSafe(it.backgroundColor)

            binding.pmMpTabLayout.pmVendorTab.setTextColorSafe(it.paragraphFontColor)
            binding.pmMpTabLayout.pmVendorTab.setRippleColor(it.accentFontColor)
            binding.pmMpTabLayout.pmPurposeTab.setTextColorSafe(it.paragraphFontColor)
            binding.pmMpTabLayout.pmPurposeTab.setRippleColor(it.accentFontColor)
            binding.pmMpTabLayout.pmTabIndicator.setBackgroundColorSafe(it.accentFontColor)
        }

        ConsentState.langLocalization?.let {
            binding.pmMpTabLayout.pmPurposeTab.text = it.purposes
            // A missing accessibility label becomes an empty content description.
            binding.pmMpTabLayout.pmPurposeTab.contentDescription = it.accessibilityPurposeList ?: ""
            binding.pmMpTabLayout.pmVendorTab.text = it.vendors
            binding.pmMpTabLayout.pmVendorTab.contentDescription = it.accessibilityVendorList ?: ""
        }

        ConsentState.configuration?.uiConfig?.globalUiConfig?.let { globalUiConfig ->
            binding.pmMpTabLayout.pmPurposeTab.applyCustomFont(
                globalUiConfig.androidCustomFont?.androidBoldFontName ?: ""
            )
            binding.pmMpTabLayout.pmVendorTab.applyCustomFont(
                globalUiConfig.androidCustomFont?.androidBoldFontName ?: ""
            )
        }
    }

    private fun selectTab(view: View) {
        // Animates only the indicator's x position to the tab's x over 100 ms; its width is not
        // changed.
        ObjectAnimator.ofFloat(
            binding.pmMpTabLayout.pmTabIndicator, "x",
            view.x
        ).apply {
            duration = 100
            start()
        }
    }

    private fun setupUi() {

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // position is the leftmost visible page, so swiping from page 0 to 1 keeps
                // reporting 0 and the indicator stays under purposes until page 1 settles. Other
                // positions do nothing.
                when (position) {
                    0 -> selectTab(binding.pmMpTabLayout.pmPurposeTab)
                    1 -> selectTab(binding.pmMpTabLayout.pmVendorTab)
                }
            }

            override fun onPageSelected(position: Int) {
            }
        })
        // childFragmentManager ties the page fragments to this fragment's lifecycle.
        adapter = ScreensPagerAdapter(childFragmentManager)
        binding.pager.adapter = adapter

        // The tab indices 0 and 1 must match the positions handled in onPageScrolled.
        binding.pmMpTabLayout.pmPurposeTab.setOnClickListener { _ ->
            binding.pager.currentItem = 0
        }

        binding.pmMpTabLayout.pmVendorTab.setOnClickListener { _ ->
            binding.pager.currentItem = 1
        }

    }

    /**
     * Uses the nullable binding so a call after the view is destroyed does nothing. The page
     * change is animated.
     */
    fun changeSide(position: Int) {
        _binding?.pager?.apply {
            setCurrentItem(position, true)
        }
    }
}
