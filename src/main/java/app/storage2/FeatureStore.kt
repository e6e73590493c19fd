/*
 * Declares suspending save, read-all and clear operations for Feature lists.
 */
package app.storage2

import com.selmemex.mobilesdk.model.Feature

interface FeatureStore {
    suspend fun saveFeatures(features: List<Feature>)

    suspend fun getFeatures(): List<Feature>

    suspend fun clearFeatures()
}
