/*
 * Launches coroutines that publish their outcome to a MutableLiveData. launchActionResult and
 * launchResult wrap the block in ActionState or Outcome values and both hand off to
 * launchResultGeneric. That function cancels the previous job passed as linked, can post a loading
 * value before launching, and then launches a job that posts either the success value or an error
 * value. A cancelled job posts nothing. Jobs are cancelled through cancelJobSafely, which logs any
 * exception instead of rethrowing it.
 */
package app.extensions

import androidx.lifecycle.MutableLiveData
import app.model.ActionDescriptor
import app.model.ActionState
import app.model.Outcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.dralara.commons.utils.extensions.ApiCallException
import app.logging.Logger
import com.q42.tolbaaken.LogLevel
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Any exception from cancel is logged as a warning when Logger.target is set and is dropped
 * otherwise.
 */
fun Job.cancelJobSafely() {
    try {
        this.cancel()
    } catch (e: Exception) {
        Logger.target?.run {
            Logger.log(
                this,
                null,
                "Unexpected exception while cancelling coroutine jobs",
                e,
                LogLevel.Warn
            )
        }
    }
}

/**
 * SaveProgress is always posted first because isLoading is fixed to true. The block runs inside
 * onSuccess, so when it fails the result becomes a SaveResult with the same type.
 */
fun <T : Any> CoroutineScope.launchActionResult(
    type: ActionDescriptor,
    liveData: MutableLiveData<ActionState<T>>,
    isFinal: Boolean = true,
    linked: Job? = null,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend () -> T
) = launchResultGeneric(
    liveData,
    linked = linked,
    context = context,
    start = start,
    isLoading = true,
    onLoading = { ActionState.SaveProgress(type) },
    onSuccess = { ActionState.ContinueAction(type, block(), isFinal = isFinal) },
    onError = { e -> ActionState.SaveResult(type, e) }
)

fun <T> CoroutineScope.launchResult(
    liveData: MutableLiveData<Outcome<T>>,
    linked: Job? = null,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    isLoading: Boolean = true,
    block: suspend () -> T,
) = launchResultGeneric(
    liveData,
    linked = linked,
    context = context,
    start = start,
    isLoading = isLoading,
    onLoading = { Outcome.Loading },
    onSuccess = { Outcome.Success(block()) },
    onError = { e -> Outcome.Failure(e) }
)

/**
 * Cancels [linked] and sets the loading state before launching; the launched job stores the result of
 * [onSuccess], or of [onError] when it fails.
 */
fun <Y> CoroutineScope.launchResultGeneric(
    liveData: MutableLiveData<Y>,
    linked: Job?,
    context: CoroutineContext,
    start: CoroutineStart,
    isLoading: Boolean,
    onLoading: () -> Y,
    onSuccess: suspend () -> Y,
    onError: suspend (Throwable) -> Y
): Job {
    // The earlier job is cancelled before anything is posted. If it then ends with a
    // CancellationException, it leaves the live data unchanged.
    linked?.cancelJobSafely()
    if (isLoading) {
        liveData.postValue(onLoading())
    }
    return launch(context, start) {
        try {
            liveData.postValue(onSuccess())
        } catch (e: CancellationException) {
            // a cancelled job leaves the live data unchanged
        } catch (e: ApiCallException) {
            // The ApiCallException is unwrapped, so onError receives its cause and not the
            // wrapper.
            liveData.postValue(onError(e.cause!!))
        } catch (e: Throwable) {
            Logger.target?.run {
                Logger.log(this, null, "Error getting result", e, LogLevel.Error)
            }
            liveData.postValue(onError(e))
        }
    }
}
