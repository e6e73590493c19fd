/*
 * Declares suspending save, read-all and clear operations for Purpose lists.
 */
package app.storage2

import com.selmemex.mobilesdk.model.Purpose

interface PurposeStore {
    suspend fun savePurposes(purposes: List<Purpose>)

    suspend fun getPurposes(): List<Purpose>

    suspend fun clearPurposes()
}
