/*
 * Stores values of one type as JSON in a size-bounded DiskLruCache under the app's files
 * directory. Subclasses give the folder name and the Moshi adapter. Every key is hashed before
 * use, so get and put must get the same raw key. Decoding goes through readEntry, which logs and
 * returns null on malformed JSON.
 */
package app.core

import android.content.Context
import app.logging.Logger
import com.jakewharton.disklrucache.DiskLruCache
import com.q42.tolbaaken.LogLevel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import okio.ByteString.Companion.encodeUtf8
import okio.buffer
import okio.sink
import okio.source
import java.io.File

abstract class JsonDiskCache<T>(private val context: Context) {
    private val cacheDirectory: File by lazy { File(context.filesDir, cacheName) }
    /**
     * One value per entry, with total size capped at 5,242,880 bytes (5 MiB).
     */
    private val cache = DiskLruCache.open(cacheDirectory, 18563, 1, 5_242_880L)

    protected abstract val cacheName: String
    protected abstract val adapter: JsonAdapter<T>

    // Cache keys are the MD5 hex digest of the caller's key
    private fun hashKey(key: String): String =
        key.encodeUtf8().md5().hex()

    private fun readEntry(snapshot: DiskLruCache.Snapshot): T? {
        return snapshot.getInputStream(0)?.source()?.buffer()?.use {
            try {
                adapter.fromJson(it)
            } catch (e: JsonDataException) {
                val target = Logger.target
                if (target != null) {
                    Logger.log(target, null, "Failed to deserialize data in input stream", e, LogLevel.Error)
                }
                null
            }
        }
    }

    /**
     * Throws both when the key is absent and when its stored JSON cannot be decoded.
     */
    fun get(key: String): T {
        val snapshot = cache[hashKey(key)]
        val element = snapshot?.let { readEntry(it) }
        return element
            ?: throw Exception("Failed to retrieve element $key from cache. Cache size is ${cache.size()}")
    }

    fun put(key: String, element: T) {
        // A null editor means no write happens; it is logged and the element is dropped.
        val editor = cache.edit(hashKey(key)) ?: run {
            val target = Logger.target
            if (target != null) {
                Logger.log(target, null, "Unable to cache element $element with id:$key, editor is null", null, LogLevel.Error)
            }
            return
        }

        try {
            editor.newOutputStream(0).sink().buffer().use {
                adapter.toJson(it, element)
            }

            editor.commit()
        } catch (e: Exception) {
            // Abort keeps a partly written value from being committed before the error is
            // rethrown.
            editor.abort()
            throw e
        }
    }

    /**
     * Rebuilds keys from file names: "abc.0" becomes "abc", while names still holding a dot after
     * that strip are dropped.
     */
    fun getAll(): List<T> {
        return cacheDirectory.listFiles().orEmpty()
            .map { f -> f.name.replace("\\.\\d*$".toRegex(), "") }
            .filterNot { it.contains('.') }
            .mapNotNull {
                cache[it]?.let { entry -> readEntry(entry) }
            }
    }
}
