/*
 * Keeps a selected index as observable LiveData, empty until first set.
 */
package nl.dralara.journey.ui.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DetailViewModel : ViewModel() {
    val selectedIndex = MutableLiveData<Int>()
}
