/*
 * Keeps one ticket order in LiveData and rebuilds the person list view state from it each time the
 * order changes. initOrder seeds the order, and only does so while no order is set. updateName
 * reads the current view state, rebuilds the person list with one name changed, and writes a
 * copied order back, which runs the mapping again. saveState and restoreState keep the order as a
 * Parcelable in the Bundle, under the TicketOrder class name.
 */
package nl.dralara.ticketing.ui.ticketingpersoninfo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.model.StateViewModel
import resources.ResourceService
import nl.dralara.ticketing.R
import nl.dralara.ticketing.domain.TicketOrder
import nl.dralara.ticketing.services.api.model.ApiPersonInfo

class TicketingPersonInfoViewModel(resourceService: ResourceService) : StateViewModel() {

    private val resources = resourceService
    private val orderData = MutableLiveData<TicketOrder>()

    /**
     * This is a mapped LiveData, so its value is only kept current while it has an active
     * observer.
     */
    private val viewState: LiveData<PersonViewState> = orderData.map { createViewState(it) }

    private fun buildPersons(order: TicketOrder): List<PersonInfoListItem> {
        // A null person list gives an empty list, and all() on an empty list makes infoComplete
        // true.
        val personInfo = order.personInfo ?: return emptyList()
        return personInfo.mapIndexed { index, person ->
            PersonInfoListItem(
                person.id,
                when (index > 0) {
                    // Index 0 is the traveler; index 2, for example, gets the companion title
                    // formatted with 2.
                    true -> resources.getString(R.string.ticketing_companion_title, index)
                    else -> resources.getString(R.string.ticketing_traveler_title)
                },
                person.name ?: "",
                person.surname ?: ""
            )
        }
    }

    private fun createViewState(order: TicketOrder): PersonViewState {
        val persons = buildPersons(order)
        return PersonViewState(ticketOrder = order, personInfoItems = persons, infoComplete = hasNoNames(persons))
    }

    // True when every person has both a first name and a surname filled in.
    private fun hasNoNames(persons: List<PersonInfoListItem>): Boolean {
        return persons.all { item ->
            item.firstName.isNotEmpty() && item.surname.isNotEmpty()
        }
    }

    fun initOrder(ticketOrder: TicketOrder) {
        // If restoreState already set an order, a later initOrder call leaves it in place.
        if (orderData.value == null) {
            orderData.value = ticketOrder
        }
    }

    fun getViewState(): LiveData<PersonViewState> = viewState

    fun updateName(id: String, name: String, nameType: NameField) {
        // With no observed view state, the edit is dropped.
        val currentState = viewState.value ?: return
        val updatedInfo = currentState.personInfoItems.map { item ->
            if (item.id == id) {
                when (nameType) {
                    NameField.First -> ApiPersonInfo(item.id, name, item.surname)
                    NameField.Surname -> ApiPersonInfo(item.id, item.firstName, name)
                }
            } else ApiPersonInfo(item.id, item.firstName, item.surname)
        }
        // The copy gets the edited list; names that were null are now empty strings.
        orderData.value?.let {
            orderData.value = it.copy(personInfo = updatedInfo)
        }
    }

    fun resetName(id: String, nameType: NameField) {
        updateName(id, "", nameType)
    }

    override fun restoreState(savedState: Bundle) {
        // A missing or non-TicketOrder value sets the order to null.
        orderData.value = savedState.getParcelable<Parcelable>(TicketOrder::class.java.name) as? TicketOrder
    }

    override fun saveState(outState: Bundle) {
        orderData.value
            ?.let { outState.putParcelable(TicketOrder::class.java.name, it) }
    }
}
