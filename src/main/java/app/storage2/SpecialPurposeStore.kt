/*
 * Declares suspending save, read-all and clear operations for SpecialPurpose lists, callable only
 * from coroutines.
 */
package app.storage2

import com.selmemex.mobilesdk.model.SpecialPurpose

interface SpecialPurposeStore {
    suspend fun saveSpecialPurposes(specialPurposes: List<SpecialPurpose>)

    suspend fun getSpecialPurposes(): List<SpecialPurpose>

    suspend fun clearSpecialPurposes()
}
