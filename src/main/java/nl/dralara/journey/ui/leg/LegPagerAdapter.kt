/*
 * Gives the leg pager one page fragment per leg. Each page gets its position and the total leg
 * count in its arguments.
 */
package nl.dralara.journey.ui.leg

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import injection.LegPageFragment

internal class LegPagerAdapter(
    fragment: Fragment,
    val legCount: Int
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = legCount

    /**
     * A new fragment is created for each position the pager asks for.
     */
    override fun createFragment(position: Int): Fragment =
        LegPageFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
                putInt("itemsCount", legCount)
            }
        }
}
