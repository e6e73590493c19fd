// Stand-in for the preference-link SDK (com.selmemex.plsdkandroid), which can't be had here:
// the synchronization errors that the app's callers use, each with its message.
package com.selmemex.plsdkandroid.util

enum class PLError(val message: String) {
    NO_DATA("No data found for the subject."),
    TIMESTAMP_NOT_FOUND("Timestamp not found in the data."),
    IDENTIFYING_FIELD_NOT_FOUND("Identifying field not found in the data."),
    UNKNOWN_SYNC_STATUS_ERROR("Unknown synchronization status."),
    BAD_REQUEST_ERROR("Bad request.")
}
