/*
 * Advances the introduction pager one page per button click, and finishes the introduction from
 * the last page.
 */
package nl.dralara.features.ui.feature_introduction

import android.view.View
import app.databinding.FeatureIntroductionBinding
import com.google.android.material.button.MaterialButton

internal class NextClickListener(
    private val binding: FeatureIntroductionBinding,
    private val fragment: FeatureIntroductionPagerFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        view as MaterialButton
        binding.pager.run {
            // With three pages, positions 0 and 1 advance, while position 2 equals itemCount - 1
            // and finishes.
            if (currentItem < fragment.controller.adapter.itemCount - 1) {
                currentItem += 1
            } else {
                with(fragment) { finishIntroduction() }
            }
        }
    }
}
