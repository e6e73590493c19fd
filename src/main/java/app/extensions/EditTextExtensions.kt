/*
 * Helpers for EditText text, focus and selection. clearTextWatcher expects the current TextWatcher
 * to be stored in the view's tag.
 */
package app.extensions

import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import nl.dralara.commons.utils.extensions.ItemScope

fun EditText.getTextOrNull(): String? = this.text?.toString()

fun EditText.clearTextWatcher() {
    removeTextChangedListener(tag as TextWatcher?)
    tag = null
}

fun EditText.setTextEditable(text: String?) = this.setText(text, TextView.BufferType.EDITABLE)

/**
 * Focuses this EditText, shows the keyboard and selects its content according to [selectionMode]
 */
fun EditText.selectText(selectionMode: ItemScope) {
    this.requestFocus()
    context.getInputMethodManager().showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)

    when (selectionMode) {
        // End puts the cursor after the last character. Any mode other than End or All leaves the
        // selection as it is.
        ItemScope.End -> this.getTextOrNull()?.let { this.setSelection(it.length) }
        ItemScope.All -> this.selectAll()
        else -> { }
    }
}
