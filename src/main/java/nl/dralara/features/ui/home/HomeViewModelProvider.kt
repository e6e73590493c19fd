/*
 * Gets HomeViewModel through the fragment's own ViewModelProvider and factory, so repeated calls
 * return the same fragment-scoped instance.
 */
package nl.dralara.features.ui.home

import androidx.lifecycle.ViewModelProvider
import nl.dralara.ui.util.DralaRaFragment

internal class HomeViewModelProvider(
    private val fragment: DralaRaFragment<*>,
) : () -> HomeViewModel {
    override fun invoke(): HomeViewModel {
        return ViewModelProvider(fragment, fragment.viewModelFactory)[HomeViewModel::class.java]
    }
}
