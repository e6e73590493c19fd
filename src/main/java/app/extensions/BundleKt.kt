package app.extensions

import android.os.Build
import android.os.Bundle

/**
 * Copies the bundle, using a deep copy where the platform supports it.
 */
fun Bundle.copyBundle(): Bundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    // deepCopy also copies nested bundles. Below API 26 the copy is shallow, so nested bundles are
    // shared with the original.
    deepCopy()
} else {
    Bundle(this)
}
