/*
 * Implements SubjectSyncListener with an empty onSynchronized, so any data, status and error
 * passed to it are discarded.
 */
package app.privacy

import com.selmemex.plsdkandroid.model.PLSubjectData
import com.selmemex.plsdkandroid.util.PLSynchronizationStatus
import errors.LRError
import listeners.SubjectSyncListener

class SyncCallback : SubjectSyncListener {
    override fun onSynchronized(
        data: PLSubjectData?,
        status: PLSynchronizationStatus,
        error: LRError?
    ) {
        // The result is ignored
    }
}
