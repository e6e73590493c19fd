/*
 * Orders vendors by name, ignoring case. Names that start with a character that is not a letter or
 * digit are placed after all other names.
 */
package app.consent2

import com.selmemex.mobilesdk.model.Vendor
import java.util.Locale

class VendorComparator {
    companion object : Comparator<Vendor> {
        override fun compare(v1: Vendor, v2: Vendor): Int {
            // If either name is null or empty, the comparison returns 0, so that vendor counts as
            // equal to any other.
            if (!v1.name.isNullOrEmpty() && !v2.name.isNullOrEmpty()) {
                val isANonLetterOrDigit = !v1.name!!.first().isLetterOrDigit()
                val isBNonLetterOrDigit = !v2.name!!.first().isLetterOrDigit()

                // sort vendor names starting with non letter or digit to end of list
                if (isANonLetterOrDigit || isBNonLetterOrDigit) {
                    if (isANonLetterOrDigit && !isBNonLetterOrDigit) {
                        return 1
                    } else if (!isANonLetterOrDigit && isBNonLetterOrDigit) {
                        return -1
                    } else {
                        // When both names start with a symbol, they are compared with case.
                        return v1.name!!.compareTo(v2.name!!)
                    }
                }

                // For example, "apple" sorts before "Banana", while "#ads" sorts after "Zeta".
                return v1.name!!.lowercase(Locale.getDefault())
                    .compareTo(v2.name!!.lowercase(Locale.getDefault()))
            }

            return 0
        }
    }
}
