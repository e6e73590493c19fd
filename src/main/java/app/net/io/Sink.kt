package app.net.io

import java.io.Closeable
import java.io.Flushable
import java.io.IOException

/**
 * Receives a stream of bytes.
 */
interface Sink : Closeable, Flushable {
	/**
	 * Writing, flushing and closing may each fail with IOException.
	 */
	@Throws(IOException::class)
	fun write(source: Buffer, byteCount: Long)

	@Throws(IOException::class)
	override fun flush()

	@Throws(IOException::class)
	override fun close()

	/** Returns the timeout for this sink. */
	fun timeout(): Timeout
}
