// Stand-in for the preference-link SDK (com.selmemex.plsdkandroid), which can't be had here:
// the synchronization result states that the app's callers use.
package com.selmemex.plsdkandroid.util

enum class PLSynchronizationStatus {
    UPDATE_ON_SERVER,
    UPDATE_LOCALLY,
    NOTHING_CHANGED,
    FAILURE
}
