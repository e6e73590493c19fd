/*
 * Keeps a HomeApi as a private property; the ResourceService is only a constructor parameter.
 */
package app.core

import app.api.HomeApi
import resources.ResourceService

class ApiServiceWrapper(
    private val apiService: HomeApi,
    resourceService: ResourceService
)
