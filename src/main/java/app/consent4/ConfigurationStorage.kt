/*
 * Keeps one Configuration as JSON in an app-private file and reads it back. getConfiguration reads
 * that file on the IO dispatcher, decodes it and returns null when the file is missing or any step
 * fails. storeConfiguration encodes the value and overwrites the file in a coroutine it does not
 * wait for, so a read started right after a store may still see the earlier content.
 */
package app.consent4

import android.content.Context
import app.consent2.logError
import app.consent2.logInfo
import com.selmemex.mobilesdk.model.configuration.Configuration
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.FileOutputStream
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ConfigurationStorage(private val appContext: Context) {

    /**
     * Suspends until the IO-dispatcher read finishes. Only the first line is read, so any text
     * after a line break is dropped. An empty file makes readLine return null, and the resulting
     * exception falls through to the last catch, which yields null.
     */
    suspend fun getConfiguration(): Configuration? =
        GlobalScope.async(Dispatchers.IO) {
            var configuration: Configuration? = null
            try {
                val configurationStream = appContext.openFileInput("gdpr-mobile-selmemex.json")
                val sb = StringBuilder()
                val inputStreamReader = InputStreamReader(configurationStream)
                val bufferedReader = BufferedReader(inputStreamReader)

                // The configuration is stored as a single line of JSON
                bufferedReader.readLine().forEach {
                    sb.append(it)
                }

                configurationStream.close()
                inputStreamReader.close()
                bufferedReader.close()
                // With ignoreUnknownKeys, stored JSON that has fields Configuration lacks still
                // decodes instead of failing.
                val json = Json { ignoreUnknownKeys = true }
                configuration = json.decodeFromString<Configuration>(sb.toString())
            } catch (fnf: FileNotFoundException) {
                logInfo("Configuration file not found because SDK is started for the first time.")
            } catch (io: IOException) {
                logError("Error reading stored configuration.")
            } catch (ex: Exception) {
                logError("Configuration reading failed.")
            }
            return@async configuration
        }.await()


    /**
     * Returns before the write happens, and failures are only logged. MODE_PRIVATE replaces the
     * file's earlier content rather than appending to it.
     */
    fun storeConfiguration(configuration: Configuration) {
        CoroutineScope(Dispatchers.IO).launch {
            var out: FileOutputStream? = null
            try {
                val data = Json.encodeToString(configuration)
                val bytes = data.toByteArray()
                out = appContext.openFileOutput("gdpr-mobile-selmemex.json", Context.MODE_PRIVATE)
                out.write(bytes)
                logInfo("Configuration stored successfully.")
            } catch (ex: Exception) {
                logError("Configuration saving failed.")
            } finally {
                // Runs even when encoding or writing throws; out stays null if openFileOutput was
                // never reached.
                out?.close()
            }
        }
    }
}
