package listeners

import com.selmemex.plsdkandroid.model.PLSubjectData
import com.selmemex.plsdkandroid.util.PLSynchronizationStatus
import errors.LRError

/**
 * Told the result of a preference-link synchronization of the subject's data.
 */
interface SubjectSyncListener {
    fun onSynchronized(data: PLSubjectData?, status: PLSynchronizationStatus, error: LRError?) {}
}
