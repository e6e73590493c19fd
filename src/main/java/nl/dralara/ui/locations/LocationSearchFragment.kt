/*
 * Base search screen where subclasses supply the title, the hint and what happens when a location
 * is picked. Each change to the input text is sent to the view model's query together with
 * searchActive. The view model's viewState flows back through the error view into the Epoxy
 * controller, which shows the results. The controller calls back into selectLocation,
 * contactSelectHandler and onToggleSaveLocation. Pressing the keyboard's action key picks the
 * controller's first location.
 */
package nl.dralara.ui.locations

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import app.databinding2.LocationSearchBinding
import app.extensions.clearTextWatcher
import app.extensions.selectText
import app.extensions.setTextEditable
import nl.dralara.commons.utils.extensions.ItemScope
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.commons.utils.extensions.hideKeyboardOnStop
import nl.dralara.services.api.model.ApiContactLocation
import nl.dralara.services.api.model.ApiLocation

abstract class LocationSearchFragment : LocationsBaseFragment<LocationSearchBinding>() {
    abstract val titleRes: Int

    abstract val searchHintRes: Int

    open val searchActive: Boolean = false

    open val suggestionsEnabled: Boolean = true

    open val contactSelectHandler: ((ApiContactLocation) -> Unit)? = null

    /**
     * Built lazily because a subclass's overridden contactSelectHandler and suggestionsEnabled are
     * only set after this base class finishes constructing; reading them during base construction
     * would give null or the default values instead.
     */
    override val controller: LocationsEpoxyController by lazy {
        LocationsEpoxyController(
            ::selectLocation,
            contactSelectHandler,
            ::onToggleSaveLocation,
            suggestionsEnabled
        )
    }

    override fun createBinding(inflater: LayoutInflater): LocationSearchBinding {
        return LocationSearchBinding.inflate(inflater)
    }

    override fun onFragmentViewReady(view: View, isRecreated: Boolean) {
        hideKeyboardOnStop()

        clearAdapterOnDestroyView(binding.swipeRefresh.locationSuggestions)
        binding.swipeRefresh.locationSuggestions.setController(controller)
        // The retry button and pull-to-refresh both lead to the same viewModel.refresh call.
        binding.swipeRefresh.locationContentError.setOnRetryListener {
            viewModel.refresh()
        }
        binding.swipeRefresh.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        with(binding.input) {
            // Drops a watcher left from an earlier view, so a recreated view never ends up calling
            // query twice for each keystroke.
            clearTextWatcher()
            val textWatcher = object : TextWatcher {
                override fun onTextChanged(input: CharSequence, start: Int, before: Int, count: Int) {
                    // Sends the whole current text, not just the changed part, so the view model
                    // always gets the full query.
                    viewModel.query(input.toString(), searchActive)
                }

                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }
            }
            // Kept as tag so the watcher can be removed again later
            setTag(textWatcher)
            addTextChangedListener(textWatcher)
        }

        // The returned Boolean tells Android whether the action was handled; false, when there is
        // no first location, leaves the default editor action in place.
        binding.input.setOnEditorActionListener { _, _, _ ->
            selectFirstLocation()
        }
        binding.clearButton.setOnClickListener { binding.input.setTextEditable("") }

        binding.toolbar.setNavigationOnClickListener {
            // The keyboard is hidden before leaving so it does not stay open over the previous
            // screen.
            hideKeyboard()
            findNavController().navigateUp()
        }

        binding.toolbar.title = getString(titleRes)
        binding.input.hint = getString(searchHintRes)
        binding.input.selectText(ItemScope.End)

        observeViewModel()
    }

    protected abstract fun selectLocation(location: ApiLocation?)

    private fun selectFirstLocation(): Boolean {
        // If getFirstLocation returns null, the run block is skipped and false is returned;
        // otherwise the function returns true from inside the block.
        controller.getFirstLocation()?.run {
            selectLocation(location)
            return true
        }
        return false
    }

    private fun observeViewModel() {
        viewModel.state.showSnackbarsInto(binding.swipeRefresh.locationContentError)
        // Null states are ignored; non-null ones go to the error view, which passes the data on to
        // controller.setData.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            binding.swipeRefresh.locationContentError.observeResultWithDefaults(state) { data ->
                controller.setData(data)
            }
        }
    }
}
