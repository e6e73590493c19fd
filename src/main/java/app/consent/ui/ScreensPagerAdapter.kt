/*
 * Feeds a view pager two fixed screens, the purposes list at position 0 and the vendors list at 1,
 * both built once with the adapter.
 */
package app.consent.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selmemex.mobilesdk.ui.fragment.PurposesListScreen
import com.selmemex.mobilesdk.ui.fragment.VendorsListScreen

internal class ScreensPagerAdapter(
    fragmentManager: FragmentManager,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var screens: List<Fragment> = listOf(
        PurposesListScreen(),
        VendorsListScreen()
    )

    override fun getCount(): Int {
        return screens.size
    }

    /**
     * Only positions 0 and 1 exist; any other index throws.
     */
    override fun getItem(position: Int): Fragment {
        return screens[position]
    }
}
