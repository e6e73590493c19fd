/*
 * Holds the logic shared by the location save screens. It connects the toolbar back arrow, the
 * cancel and save buttons and the name field to the view model, then renders the view model's save
 * state. Subclasses supply the bindings, the view model, the render step and the back navigation.
 * Name edits go to setName and save taps go to save. A successful action result navigates back.
 */
package locationsave.detail.nav

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.viewbinding.ViewBinding
import app.databinding.HomeSaveButtonsBinding
import app.databinding.LocationSaveBinding
import app.extensions.clearTextWatcher
import app.extensions.selectText
import com.google.android.material.appbar.MaterialToolbar
import nl.dralara.commons.utils.extensions.ItemScope
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.commons.utils.extensions.hideKeyboardOnStop
import nl.dralara.commons.utils.extensions.onClick
import nl.dralara.ui.util.DralaRaFragment

abstract class BaseSaveLocationFragment<T : ViewBinding> : DralaRaFragment<T>() {
  abstract fun render(saveLocationState: SaveLocationState)
  abstract fun navigateBack()

  protected abstract val saveButton: HomeSaveButtonsBinding
  protected abstract val toolbar: MaterialToolbar
  protected abstract val details: LocationSaveBinding

  abstract val viewModel: SaveLocationViewModelBase

  override fun onFragmentViewReady(view: View, isRestored: Boolean) {
    hideKeyboardOnStop()
    with(toolbar) {
      setNavigationOnClickListener {
        // Hiding the keyboard first keeps it from staying open over the previous screen.
        hideKeyboard()
        navigateBack()
      }
    }
    with(saveButton) {
      cancelButton.onClick { navigateBack() }

      saveButton.onClick { viewModel.save() }
    }
    with(details) {
      // Drops the watcher that an earlier call left on this field, so that each edit reaches
      // setName once and not once per view setup.
      nameInput.clearTextWatcher()
      val nameWatcher =
          object : TextWatcher {
            override fun afterTextChanged(p0: Editable) = Unit

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(input: CharSequence, p1: Int, p2: Int, p3: Int) {
              // setName ignores text equal to the stored name, so unchanged text posts no new
              // state.
              viewModel.setName(input.toString())
            }
          }
      // The view's tag holds the active watcher.
      nameInput.tag = nameWatcher
      nameInput.addTextChangedListener(nameWatcher)

      clearButton.onClick {
        // Clearing the text triggers onTextChanged, so the view model's name becomes empty as
        // well.
        nameInput.setText("")
        nameInput.selectText(ItemScope.End)
      }
    }
    observeViewModel()
  }

  private fun observeViewModel() {
    with(viewModel) {
      // A successful result closes the screen; progress and errors show through the default
      // handling.
      results.observeActionResult { navigateBack() }
      // Updates stop with the view lifecycle, and the null check skips rendering until init has
      // set a state.
      saveState.observe(viewLifecycleOwner) { saveLocationState: SaveLocationState? ->
        saveLocationState?.let { render(it) }
      }
    }
  }
}
