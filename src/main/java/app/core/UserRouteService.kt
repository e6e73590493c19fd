/*
 * Forwards adding, updating and deleting a user's saved routes to the user-data API, then calls
 * markHomeRefreshed after each. If the API call throws, that call is skipped.
 */
package app.core

import app.api.UserDataApi
import app.prefs.AppPreferences
import nl.dralara.services.api.model.ApiUserRoute

class UserRouteService(
    private val apiService: UserDataApi,
    private val preferencesService: AppPreferences,
) {
    suspend fun saveUserRoute(
        route: ApiUserRoute,
    ) {
        apiService.addUserRoute(route)
        preferencesService.markHomeRefreshed()
    }

    suspend fun updateUserRoute(
        routeId: String,
        route: ApiUserRoute,
    ) {
        // An existing route is updated through saveUserRoute with its id, while new routes go
        // through addUserRoute.
        apiService.saveUserRoute(routeId, route)
        preferencesService.markHomeRefreshed()
    }

    suspend fun deleteRoute(
        routeId: String,
    ) {
        apiService.deleteUserRoute(routeId)
        preferencesService.markHomeRefreshed()
    }
}
