/*
 * Saves a reordered home item list through the HomeApi, then records a home refresh in
 * AppPreferences.
 */
package app.core

import app.api.HomeApi
import app.prefs.AppPreferences
import nl.dralara.services.api.model.ApiReorderUserItems

class HomeEditService(
    val apiService: HomeApi,
    val preferencesService: AppPreferences,
) {
    suspend fun updateUserItemsOrder(items: ApiReorderUserItems) {
        apiService.reorderHome(items)
        // Runs only after reorderHome returns; if that call throws, no refresh is recorded.
        preferencesService.markHomeRefreshed()
    }
}
