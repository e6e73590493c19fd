/*
 * Drives a disturbance detail screen. An id passed to loadDisturbance is turned into a fetched
 * disturbance by retrieveData, and a disturbance already at hand can be pushed in directly with
 * showDisturbance. Both streams are combined into disturbanceData. viewState maps each outcome
 * through mapResult into a view state that holds the id and a list of detail items: one title item
 * followed by one item per subject.
 */
package nl.dralara.disturbances.ui.disturbancedetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.extensions.mapResult
import app.extensions.mergeWith
import app.extensions.switchMapCoroutineSticky
import app.model.Outcome
import disturbances.DisturbanceRepository
import nl.dralara.disturbances.services.api.model.ApiDisturbance
import nl.dralara.disturbances.services.api.model.ApiDisturbanceSubject

class DisturbanceDetailViewModel(private val disturbancesService: DisturbanceRepository) : ViewModel() {

    private val disturbanceIdSource = MutableLiveData<String>()
    private val disturbanceItemSource =
        MutableLiveData<Outcome<ApiDisturbance>>()
    /**
     * Holds the combined stream; reloadDisturbance reads its current value to learn which id to
     * fetch again.
     */
    private var disturbanceData: LiveData<Outcome<ApiDisturbance>>

    val viewState: LiveData<Outcome<DisturbanceDetailViewState>>

    init {
        disturbanceData = disturbanceIdSource.switchMapCoroutineSticky(viewModelScope) { id ->
            retrieveData(id)
        }.mergeWith(disturbanceItemSource)

        viewState = disturbanceData.mapResult { disturbance ->
            mapResult(disturbance)
        }
    }

    fun loadDisturbance(id: String) {
        disturbanceIdSource.value = id
    }

    fun showDisturbance(disturbanceItem: ApiDisturbance) {
        disturbanceItemSource.value = Outcome.Success(disturbanceItem)
    }

    fun reloadDisturbance() {
        // Prefers the id of the disturbance currently held and falls back to the last requested
        // id; assigning even an unchanged value makes the LiveData notify its observers again.
        disturbanceIdSource.value = disturbanceData.value?.value?.id ?: disturbanceIdSource.value
    }

    private suspend fun retrieveData(id: String): ApiDisturbance {
        return disturbancesService.getPlannerItem(id).disturbance
    }

    private fun mapResult(disturbance: ApiDisturbance): DisturbanceDetailViewState {
        return DisturbanceDetailViewState(
            disturbance.id,
            buildDisplayItems(disturbance.title, disturbance.subjects)
        )
    }

    private fun buildDisplayItems(
        title: String,
        subjects: List<ApiDisturbanceSubject>?
    ): List<DetailItem> {
        val items: MutableList<DetailItem> = ArrayList()
        items.add(
            DetailItem.TitleItem(
                "title_$title", title
            )
        )

        // With null or empty subjects the list holds only the title item.
        if (subjects?.isNotEmpty() == true) {
            // The index suffix keeps keys distinct when subjects share a body, e.g. two bodies "X"
            // give "subject_X0" and "subject_X1".
            subjects.forEachIndexed { index, subject ->
                items += DetailItem.SubjectItem(
                    "subject_${subject.body}$index",
                    subject.header,
                    subject.body
                )
            }
        }
        return items
    }
}
