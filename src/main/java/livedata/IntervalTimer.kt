/*
 * Counts elapsed intervals as LiveData: starting at 0, each launched coroutine waits one interval,
 * posts the next count and launches its successor in the parent scope.
 */
package livedata

import androidx.lifecycle.LiveData
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IntervalTimer(private val interval: Duration, private val parentScope: CoroutineScope) :
    LiveData<Int>(0) {
    init {
        startTicking(1)
    }

    private fun startTicking(ticks: Int) {
        parentScope.launch {
            delay(interval.toMillis())
            postValue(ticks)
            startTicking(ticks + 1)
        }
    }
}
