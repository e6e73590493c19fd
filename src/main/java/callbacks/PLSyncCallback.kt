/*
 * One method receives the synced subject data, the sync status and an error; the data and the
 * error may each be null.
 */
package callbacks

import com.selmemex.plsdkandroid.model.PLSubjectData
import com.selmemex.plsdkandroid.util.PLError
import com.selmemex.plsdkandroid.util.PLSynchronizationStatus

/** Told the result of one preference-link sync (PreferenceLinkManager.sync). */
interface PLSyncCallback {
    fun onResult(dataBundle: PLSubjectData?, status: PLSynchronizationStatus, error: PLError?)
}
