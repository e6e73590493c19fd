/*
 * Answers SystemService queries by reading the Context's configuration and the accessibility
 * system service on every access; nothing is cached, so the values follow changes to the device
 * settings.
 */
package services

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager

/** [SystemService] over the application's Context. */
class ContextSystemService(private val context: Context) : SystemService {

    override val isRightToLeft: Boolean
        get() = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    override val isTalkbackEnabled: Boolean
        get() {
            // The safe cast gives null when the service is absent or of another type, and the
            // property then reports false.
            val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
                ?: return false
            // isEnabled alone is true for any accessibility service, so the spoken-feedback list
            // narrows the check to screen readers.
            return manager.isEnabled &&
                manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()
        }
}
