/*
 * The url is kept in a Bundle under the key "url"; toBundle and fromBundle must use the same key.
 */
package ie

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of UrlActivity: url is the id of the string resource holding the address. */
data class UrlArgs(
    val url: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UrlArgs {
            bundle.setClassLoader(UrlArgs::class.java.classLoader)
            val url: Int
            // An Int cannot be null, so the key's presence is checked first; getInt alone would
            // quietly return 0 when the key is missing.
            if (bundle.containsKey("url")) {
                url = bundle.getInt("url")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return UrlArgs(url)
        }
    }
}
