/*
 * Sync listener whose callback does nothing, so a sync can be awaited without handling its data,
 * status or error.
 */
package app.privacy

import com.selmemex.plsdkandroid.model.PLSubjectData
import com.selmemex.plsdkandroid.util.PLSynchronizationStatus
import errors.LRError
import listeners.SubjectSyncListener

class UpdateDataNoOpListener :
    SubjectSyncListener {

    override fun onSynchronized(
        data: PLSubjectData?,
        status: PLSynchronizationStatus,
        error: LRError?
    ) {
    }
}
