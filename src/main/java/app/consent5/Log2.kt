/*
 * These extensions log to a java.util.logging logger named after the receiver's simple class name,
 * at FINE or SEVERE. A null message is logged as empty text.
 */
package app.consent5

import java.util.logging.Level

fun Any.logD(message: String?) {
    java.util.logging.Logger.getLogger(
        this::class.java.simpleName
    ).log(Level.FINE, message ?: "")
}

fun Any.logE(message: String?) {
    java.util.logging.Logger.getLogger(
        this::class.java.simpleName
    ).log(Level.SEVERE, message ?: "")
}
