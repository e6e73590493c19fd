/*
 * Feeds the disturbances view model a fixed server answer and checks which list items it keeps.
 * The JSON is parsed with the app component's own Moshi, so the app's real type mapping is
 * exercised. A stub DisturbanceApiService returns that parsed response, and the view model is
 * built around a DisturbanceRepository over the stub. The test observes the view model's state,
 * selects a type, and waits for a loaded value before it reads the items.
 */
package nl.dralara.disturbances

import disturbances.DisturbanceRepository
import disturbances.api.DisturbanceApiService
import nl.dralara.DralaRaApplication
import nl.dralara.awaitUntil
import nl.dralara.disturbances.services.api.model.ApiDisturbancePlannerItem
import nl.dralara.disturbances.services.api.model.ApiDisturbanceType
import nl.dralara.disturbances.services.api.model.ApiDisturbancesResponse
import nl.dralara.disturbances.ui.disturbances.DisturbancesViewModel
import nl.dralara.disturbances.ui.disturbances.SearchResultItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rule behind "the ads among them": the list keeps disruptions and ads in the server's order and drops kinds it does not know. */
@RunWith(RobolectricTestRunner::class)
class DisturbanceListRulesTest {

    /**
     * Three entries in server order: a disruption, a kind the list should drop ("Survey"), and an
     * advertisement with its parameters. totalDisturbances is 2, matching the two entries that
     * survive.
     */
    private val json = """
        {"totalDisturbances": 2, "disturbances": [
          {"type": "Disturbance", "id": "d-1", "disturbanceType": "Unplanned", "title": "Bus 12", "description": "Omleiding", "subjects": []},
          {"type": "Survey", "id": "s-1"},
          {"type": "Advertisement", "id": "ad-1", "advertisementParameters": {"unitId": "/1/disturbances", "sizes": ["320x50"]}}
        ]}
    """.trimIndent()

    @Test
    fun adsStayBetweenDisruptionsAndUnknownKindsAreDropped() {
        val app = RuntimeEnvironment.getApplication() as DralaRaApplication
        val component = app.getAppComponent()
        val response = component.getMoshi().adapter(ApiDisturbancesResponse::class.java).fromJson(json)!!
        val api = object : DisturbanceApiService {
            // Ignores both arguments, so whichever type is selected receives the same three
            // entries.
            override suspend fun getDisturbances(id: String?, type: ApiDisturbanceType?) = response
            // error throws, so a planner-item request makes the test fail instead of returning
            // made-up data.
            override suspend fun getPlannerItem(id: String): ApiDisturbancePlannerItem = error("not asked")
        }
        val viewModel = DisturbancesViewModel(DisturbanceRepository(api), component.getConsentStateProvider(), component.getAnalyticsTracker())
        // The empty observer keeps the LiveData active for the whole test, so its value can be
        // produced and then polled.
        viewModel.disturbancesViewState.observeForever { }
        viewModel.selectType(ApiDisturbanceType.Unplanned)

        awaitUntil { viewModel.disturbancesViewState.value?.value != null }
        val items = viewModel.disturbancesViewState.value!!.value!!.disturbances
        // Maps each item to its id. A DisturbanceItem gives its own id, and anything else is cast
        // to AdvertisementItem, so an unexpected item class fails with a cast error instead of
        // producing a wrong list.
        assertEquals(listOf("d-1", "ad-1"), items.map { (it as? SearchResultItem.DisturbanceItem)?.id ?: (it as SearchResultItem.AdvertisementItem).id })
        // items[1] is the advertisement, so the unitId from advertisementParameters must reach the
        // item unchanged.
        assertEquals("/1/disturbances", (items[1] as SearchResultItem.AdvertisementItem).advertisement.parameters.unitId)
    }
}
