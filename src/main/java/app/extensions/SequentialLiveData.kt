package app.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Follows the sources in order, moving on to the next one after the current one
 * has emitted a non-null value. The last source stays attached.
 */
internal class SequentialLiveData<T>(liveDataList: List<LiveData<T>>) : MediatorLiveData<T>() {
    private val sources: List<LiveData<T>> = liveDataList

    init {
        // With an empty list, nothing is subscribed and no value is ever emitted.
        subscribeFrom(0)
    }

    private fun subscribeFrom(index: Int) {
        val curLiveData = sources.getOrNull(index) ?: return
        addSource(curLiveData) {
            // Null values are skipped, and the same source keeps being observed.
            if (it != null) {
                value = it
                // The last source is never removed, so its later values keep flowing through.
                if (sources.lastIndex != index) {
                    removeSource(curLiveData)
                    subscribeFrom(index + 1)
                }
            }
        }
    }
}
