/*
 * A fun interface, so a Kotlin lambda can be passed wherever one is expected.
 */
package loading

/**
 * Told when a screen's content starts or stops loading.
 */
fun interface LoadingListener {
    fun onLoadingChanged(isLoading: Boolean)
}
