/*
 * Sync listener that ignores every result, for use where awaitPlSync is called only to wait.
 */
package app.privacy

import com.selmemex.plsdkandroid.model.PLSubjectData
import com.selmemex.plsdkandroid.util.PLSynchronizationStatus
import errors.LRError
import listeners.SubjectSyncListener

class SetPlConfigNoOpListener : SubjectSyncListener {

    override fun onSynchronized(data: PLSubjectData?, status: PLSynchronizationStatus, error: LRError?) {
    }
}
