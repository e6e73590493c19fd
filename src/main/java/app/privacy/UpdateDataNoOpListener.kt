package app.privacy

import com.selmemex.plsdkandroid.model.PLSubjectData
import com.selmemex.plsdkandroid.util.PLSynchronizationStatus
import g8.LRError
import i8.PlSyncListener

/**
 * Listener that ignores the sync result, status and error.
 */
class UpdateDataNoOpListener :
    PlSyncListener {

    override fun onSynchronized(
        data: PLSubjectData?,
        status: PLSynchronizationStatus,
        error: LRError?
    ) {
    }
}
