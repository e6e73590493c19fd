package app.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class ViewModelFactory(
    private val viewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards javax.inject.Provider<ViewModel>>
) : ViewModelProvider.Factory {
    /**
     * An exact key match wins; otherwise the first entry in map iteration order whose class is a
     * subtype of the requested one is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Falls back to the first registered class that the requested class is assignable from
        val creator = viewModelsMap[modelClass]
            ?: viewModelsMap.entries.find { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        // The cast is unchecked, so a creator registered under the wrong key fails only where the
        // result is used.
        return creator.get() as T
    }
}
