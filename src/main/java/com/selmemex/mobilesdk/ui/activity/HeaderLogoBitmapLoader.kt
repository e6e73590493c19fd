/*
 * Loads the header logo bitmap through the screen's loadBitmap, returning null without any load
 * when the UI config has no header logo URL.
 */
package com.selmemex.mobilesdk.ui.activity

import android.graphics.Bitmap
import com.selmemex.mobilesdk.model.configuration.UiConfig

internal class HeaderLogoBitmapLoader(
    private val config: UiConfig,
    private val screen: ParentHomeScreen
) {
    /**
     * Resolves the bitmap for the header logo configuration.
     */
    fun load(): Bitmap? {
        val url = config.headerLogoUrl ?: return null
        return screen.run { loadBitmap(url) }
    }
}
