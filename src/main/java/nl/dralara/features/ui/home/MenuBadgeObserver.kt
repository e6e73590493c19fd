/*
 * Sets the account state's drawable at the right of the menu item's title view on each non-null
 * emission; null is ignored, and the item must have an action view containing menu_title.
 */
package nl.dralara.features.ui.home

import android.view.MenuItem
import android.widget.TextView
import androidx.lifecycle.Observer
import nl.dralara.commons.ui.components.setRightDrawable
import nl.dralara.features.R

internal class MenuBadgeObserver(
    private val menuItem: MenuItem,
) : Observer<AccountMenuState> {
    override fun onChanged(state: AccountMenuState?) {
        state?.let {
            menuItem.actionView!!
                .findViewById<TextView>(R.id.menu_title)!!
                .setRightDrawable(it.menuItem, null, null)
        }
    }
}
