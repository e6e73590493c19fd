/*
 * Declares suspending save, read-all and clear operations for SpecialFeature lists, callable only
 * from coroutines.
 */
package app.storage2

import com.selmemex.mobilesdk.model.SpecialFeature

interface SpecialFeatureStore {
    suspend fun saveSpecialFeatures(specialFeatures: List<SpecialFeature>)

    suspend fun getSpecialFeatures(): List<SpecialFeature>

    suspend fun clearSpecialFeatures()
}
