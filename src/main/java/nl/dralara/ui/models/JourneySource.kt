/*
 * Three source labels, and @KeepName keeps the enum's name through shrinking.
 */
package nl.dralara.ui.models

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class JourneySource {
    Saved,
    Cached,
    Refresh,
}
