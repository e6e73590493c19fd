/*
 * Fades the bottom tagline in once the home list can no longer scroll down, and out again when it
 * can, tracking the shown state so each change animates only once.
 */
package nl.dralara.features.ui.home

import app.databinding.HomeFragmentBinding

internal class HomeScrollFadeAction(private val binding: HomeFragmentBinding) : () -> Unit {
    private var visible = false

    override operator fun invoke() {
        val canScrollMore = binding.home.canScrollVertically(1)

        // Fading in takes 200 ms and fading out 50 ms; calls with an unchanged state do nothing.
        when {
            canScrollMore && visible -> {
                visible = false
                binding.bottomTagline.root.animate()
                    .alpha(0f)
                    .setDuration(50)
            }
            !canScrollMore && !visible -> {
                visible = true
                binding.bottomTagline.root.animate()
                    .alpha(1f)
                    .setDuration(200)
            }
            else -> Unit
        }
    }

}
