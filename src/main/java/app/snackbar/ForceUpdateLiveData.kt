/*
 * Fetches the kill-switch response once, at construction, and publishes it to observers; a failed
 * call is logged as a warning and no value is ever set.
 */
package app.snackbar

import androidx.lifecycle.LiveData
import app.api.HomeApi
import app.logging.Logger
import com.q42.tolbaaken.LogLevel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.dralara.services.api.model.ApiKillSwitchResponse

class ForceUpdateLiveData(private val apiService: HomeApi) : LiveData<ApiKillSwitchResponse>(), CoroutineScope {
    private val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = job

    init {
        // With no dispatcher in the job-only context, the coroutine runs on Dispatchers.Default,
        // hence postValue rather than setValue.
        launch {
            try {
                val response = apiService.getKillSwitch()
                postValue(response)
            } catch (ex: Throwable) {
                Logger.target?.let {
                    Logger.log(it, null, "Error checking supported client version", ex, LogLevel.Warn)
                }
            }
        }
    }
}
