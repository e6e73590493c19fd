/*
 * Loads a vendor list bundled in the app's assets. readAssetFile pulls the file into a string, and
 * loadVendorList decodes it into a VendorList with kotlinx.serialization. It returns null when the
 * file cannot be read or is blank.
 */
package app.consent4

import android.content.Context
import com.selmemex.mobilesdk.model.VendorList
import java.io.IOException
import java.io.InputStream
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import app.consent2.logError

class VendorListLoader(private val context: Context) {
    private fun readAssetFile(fileName: String): String? {
        try {
            val inputStream: InputStream = context.resources.assets.open(fileName)
            // The buffer is sized from available() and filled with a single read call; the bytes
            // are then decoded with Kotlin's default UTF-8.
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            return String(buffer)
        } catch (e: IOException) {
            logError(this, "Load file from assets failed. $e")
            return null
        }
    }


    fun loadVendorList(jsonFileName: String): VendorList? {
        val jsonString = readAssetFile(jsonFileName)
        return when {
            jsonString.isNullOrBlank() -> null
            else -> {
                // ignoreUnknownKeys lets the JSON carry fields VendorList does not declare.
                // Malformed JSON or a missing required field still throws from decodeFromString,
                // which is not caught here.
                val kotlinxJson = Json {
                    ignoreUnknownKeys = true
                }
                val serializer = kotlinxJson.serializersModule.serializer(typeOf<VendorList>())
                kotlinxJson.decodeFromString(serializer, jsonString) as VendorList
            }
        }
    }
}
