/*
 * Error here is java.lang.Error through the Kotlin alias, not LRError.
 */
package initialization

/** Told whether the preference-link SDK started (PlSdkInitializer.initialize). */
interface ErrorListener {
    fun onResult(success: Boolean, error: Error?)
}
