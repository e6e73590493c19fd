/*
 * Both calls suspend and take an SDK request object. The result always arrives as a SubjectResult
 * rather than as an exception, and implementations decide how the request reaches the server.
 */
package sync

import app.result.SubjectResult
import com.selmemex.plsdkandroid.model.PLGetSubjectDataRequest
import com.selmemex.plsdkandroid.model.PLSaveSubjectDataRequest

/**
 * The preference-link server's subject data: reads the data stored for a subject and saves ours.
 * Each answer holds the subject data, or the error why there is none.
 */
internal interface AnalyticsService {

    suspend fun getSubjectData(request: PLGetSubjectDataRequest): SubjectResult

    suspend fun saveSubjectData(request: PLSaveSubjectDataRequest): SubjectResult
}
