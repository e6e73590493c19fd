/*
 * Declares an empty ViewModel with no state or behavior of its own.
 */
package app.di3

import androidx.lifecycle.ViewModel

class AppViewModel : ViewModel()
