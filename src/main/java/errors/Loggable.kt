/*
 * isLoggable checks the throwable and every cause beneath it, so a timeout wrapped in another
 * exception still counts as not worth reporting.
 */
package errors

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Whether a failure is worth reporting: failures of the device's connection (no network, no
 * route to the host, a timeout) and cancelled calls are not.
 */
fun Throwable.isLoggable(): Boolean {
    var current: Throwable? = this
    while (current != null) {
        // InterruptedIOException also covers socket timeouts, since SocketTimeoutException extends
        // it.
        when (current) {
            is UnknownHostException, is ConnectException, is InterruptedIOException, is CancellationException -> return false
        }
        // A throwable that is its own cause ends the walk instead of looping on itself.
        current = current.cause.takeIf { it !== current }
    }
    return true
}
