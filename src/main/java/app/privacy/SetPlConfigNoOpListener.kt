package app.privacy

import com.selmemex.plsdkandroid.model.PLSubjectData
import com.selmemex.plsdkandroid.util.PLSynchronizationStatus
import g8.LRError
import i8.PlSyncListener

/**
 * Used where a sync must be awaited but its result is ignored.
 */
class SetPlConfigNoOpListener : PlSyncListener {

    override fun onSynchronized(data: PLSubjectData?, status: PLSynchronizationStatus, error: LRError?) {
    }
}
