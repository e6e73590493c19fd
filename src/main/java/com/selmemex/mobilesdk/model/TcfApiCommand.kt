/*
 * commandName holds the exact string a __tcfapi caller passes, such as "getTCData" for
 * GET_TC_DATA.
 */
package com.selmemex.mobilesdk.model

/**
 * The IAB TCF v2 __tcfapi commands that the SDK answers.
 */
enum class TcfApiCommand(val commandName: String) {
    GET_TC_DATA("getTCData"),
    PING("ping"),
    ADD_EVENT_LISTENER("addEventListener"),
    REMOVE_EVENT_LISTENER("removeEventListener")
}
