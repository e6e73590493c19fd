/*
 * Lists the states a CMP view can move through, from stub to disabled.
 */
package com.selmemex.mobilesdk

enum class CmpViewState {
    STUB,
    LOADING,
    LOADED,
    ERROR,
    VISIBLE,
    HIDDEN,
    DISABLED
}
