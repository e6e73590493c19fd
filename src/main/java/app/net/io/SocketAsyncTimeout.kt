/*
 * Adapts AsyncTimeout to a socket: when the timeout fires the socket is closed, and timeouts
 * surface as SocketTimeoutException.
 */
package app.net.io

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

/**
 * Closes the socket when the timeout fires.
 */
internal class SocketAsyncTimeout(private val socket: Socket) : AsyncTimeout() {

	override fun newTimeoutException(cause: IOException?): IOException {
		// Any underlying cause is chained so callers can see why the operation stopped.
		val ioe = SocketTimeoutException("timeout")
		if (cause != null) {
			ioe.initCause(cause)
		}
		return ioe
	}

	override fun timedOut() {
		try {
			socket.close()
		} catch (e: Exception) {
			FacilityDetails.logger().log(Level.WARNING,
					"Failed to close timed out socket " + socket, e)
		} catch (e: AssertionError) {
			// Only AssertionErrors accepted by this check are logged; any other is rethrown.
			if (BrireVanViewState.isAndroidGetsocknameError(e)) {
				FacilityDetails.logger().log(Level.WARNING,
						"Failed to close timed out socket " + socket, e)
			} else {
				throw e
			}
		}
	}
}
