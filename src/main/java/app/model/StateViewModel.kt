/*
 * View model base whose subclasses save and restore their state through a Bundle.
 */
package app.model

import android.os.Bundle
import androidx.lifecycle.ViewModel

abstract class StateViewModel : ViewModel() {
    abstract fun restoreState(state: Bundle)
    abstract fun saveState(state: Bundle)
}
