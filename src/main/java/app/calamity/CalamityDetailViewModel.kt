/*
 * Holds the detail screen's calamity as LiveData; postCalamity wraps it in Outcome.Success and
 * posts it asynchronously.
 */
package app.calamity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.Outcome
import nl.dralara.domain.Calamity

class CalamityDetailViewModel : ViewModel() {
    val calamityEvent = MutableLiveData<Outcome<Calamity>>()

    fun postCalamity(calamity: Calamity) = calamityEvent.postValue(Outcome.Success(calamity))
}
