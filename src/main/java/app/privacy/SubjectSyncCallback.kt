/*
 * Supplies a SubjectSyncListener that discards every synchronization callback it receives.
 */
package app.privacy

import com.selmemex.plsdkandroid.model.PLSubjectData
import com.selmemex.plsdkandroid.util.PLSynchronizationStatus
import errors.LRError
import listeners.SubjectSyncListener

// Synchronization results are ignored here.
internal class SubjectSyncCallback : SubjectSyncListener {
    /**
     * Returns Unit, so a reported error is neither logged nor rethrown.
     */
    override fun onSynchronized(data: PLSubjectData?, status: PLSynchronizationStatus, error: LRError?) = Unit
}
