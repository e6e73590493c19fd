package app.net.io

import java.io.Closeable
import java.io.IOException

/**
 * Supplies a stream of bytes.
 */
interface Source : Closeable {
	/**
	 * Byte counts are passed and returned as Long, the same as Sink.write.
	 */
	@Throws(IOException::class)
	fun read(sink: Buffer, byteCount: Long): Long

	/** Returns the timeout for this source.  */
	fun timeout(): Timeout

	@Throws(IOException::class)
	override fun close()
}
