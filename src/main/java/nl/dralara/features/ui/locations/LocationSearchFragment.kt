/*
 * Runs a location search screen with two text fields, one for the journey start and one for its
 * end. Typing in a field or focusing it records which part is being edited and sends the field's
 * text to `viewModel` as a query. The results come back through `viewModel.viewState` and are fed
 * into `controller`. `FromToViewModel` sends back label text that refills the fields, a part that
 * is focused, and finished `PlannerOptions` that go to `selectionComplete`. Subclasses decide what
 * picking a location or completing the options leads to.
 */
package nl.dralara.features.ui.locations

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.FromToFragmentBinding
import app.di.AppInjectionModule
import app.extensions.clearTextWatcher
import app.extensions.getTextOrNull
import app.extensions.selectText
import app.extensions.setTextEditable
import app.location.CurrentLocationResult
import nl.dralara.R
import nl.dralara.commons.utils.extensions.ItemScope
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.commons.utils.extensions.hideKeyboardOnStop
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.PlannerOptions
import nl.dralara.services.api.model.ApiLocation
import nl.dralara.ui.locations.LocationsBaseFragment
import app.planner.FromToViewModel

abstract class LocationSearchFragment : LocationsBaseFragment<FromToFragmentBinding>() {

    /**
     * `LazyThreadSafetyMode.NONE` skips locking, so the first access must not race across threads.
     * The view model is scoped to this fragment through `viewModelFactory`.
     */
    val fromToViewModel: FromToViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this, viewModelFactory)[FromToViewModel::class.java] }
    override val trackingScreenId: Int = R.string.analytics_screen_planner_search

    /**
     * Starts as `From` and is changed only by `applyLocationQuery`, so it names the field that
     * last sent a query.
     */
    private var selectedPart: JourneyPart = JourneyPart.From

    abstract fun onLocationSelected(location: ApiLocation?, part: JourneyPart)

    abstract fun selectionComplete(options: PlannerOptions)

    protected val journeyPart: JourneyPart
        get() = selectedPart

    private fun expandAndFocus(part: JourneyPart) {
        // For `Unspecified` no text is selected, but the app bar is still expanded below.
        when (part) {
            JourneyPart.From -> binding.fromTo.locationFrom.selectText(ItemScope.End)
            JourneyPart.To -> binding.fromTo.locationTo.selectText(ItemScope.End)
            JourneyPart.Unspecified -> Unit
        }
        binding.locationAppbar.setExpanded(true)
    }

    private fun bindInputField(input: EditText, part: JourneyPart, clearButton: View) {
        // The watcher is removed and added again on each bind, so a recreated view does not keep
        // an earlier watcher next to the new one.
        input.clearTextWatcher()

        val watcher = object : TextWatcher {
            override fun onTextChanged(input: CharSequence, start: Int, before: Int, count: Int) {
                // Each change re-sends the whole current text, not only the typed delta, and marks
                // this field's part as selected.
                applyLocationQuery(part, input)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable) = Unit
        }
        input.tag = watcher
        input.addTextChangedListener(watcher)

        input.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val editText = v as EditText
                // When a field gains focus, its label is refreshed and the old suggestions are
                // cleared. The field's current text is then queried again, so the list matches the
                // field now in focus.
                fromToViewModel.refreshLabel(part)
                viewModel.clearLocations()
                applyLocationQuery(part, editText.getTextOrNull())
            }
        }

        // Returns true only when a first suggestion exists, which consumes the keyboard action.
        // With no suggestions it returns false and leaves the action to the default handling.
        input.setOnEditorActionListener { _, _, _ ->
            selectFirstLocation(part)
        }

        clearButton.setOnClickListener {
            // A null location tells the subclass to clear this part.
            onLocationSelected(null, part)
        }
    }

    private fun applyLocationQuery(part: JourneyPart, query: CharSequence?) {
        selectedPart = part
        viewModel.query(query?.toString())
    }

    private fun selectFirstLocation(part: JourneyPart): Boolean {
        // Takes the top entry the controller currently holds. If there is none, nothing is
        // selected.
        val firstLocation = controller.getFirstLocation() ?: return false
        onLocationSelected(firstLocation.location, part)
        return true
    }

    /**
     * Observing `uiState` keeps that `LiveData` active while the view lives, even though its
     * values are dropped here.
     */
    private class IgnoringObserver : Observer<CurrentLocationResult> {

        override fun onChanged(value: CurrentLocationResult?) {
            // the emitted result is not used
        }
    }

    override fun createBinding(inflater: LayoutInflater): FromToFragmentBinding {
        return FromToFragmentBinding.inflate(inflater)
    }

    override fun createInjectionModule(): AppInjectionModule {
        return AppInjectionModule()
    }

    protected open fun observeViewModel() {
        fromToViewModel.uiState.observe(this@LocationSearchFragment.viewLifecycleOwner, IgnoringObserver())
        fromToViewModel.toLabelData.observe(this@LocationSearchFragment.viewLifecycleOwner) { text ->
            text?.let {
                binding.fromTo.locationTo.setTextEditable(text)
            }
        }
        fromToViewModel.fromLabelData.observe(this@LocationSearchFragment.viewLifecycleOwner) { text ->
            text?.let {
                binding.fromTo.locationFrom.setTextEditable(text)
            }
        }
        fromToViewModel.journeyPartData.observe(this@LocationSearchFragment.viewLifecycleOwner) { part ->
            part?.let {
                // Focuses the field for the emitted part and expands the app bar.
                expandAndFocus(it)
            }
        }
        fromToViewModel.optionsEventData.observeViewLifecycle { options ->
            selectionComplete(options)
        }
        viewModel.state.showSnackbarsInto(binding.locationsSwipeRefresh.locationContentError)
        viewModel.viewState.observe(this@LocationSearchFragment.viewLifecycleOwner) {
            it?.let {
                // Each non-null state is rendered by the content/error view, and the loaded data
                // is handed to `controller.setData`.
                binding.locationsSwipeRefresh.locationContentError.observeResultWithDefaults(it, controller::setData)
            }
        }
    }

    /**
     * Sets up the list first, then binds the input fields, and only then starts observing. Label
     * and focus updates therefore reach fields whose listeners are already attached.
     */
    override fun onFragmentViewReady(view: View, isInitial: Boolean) {

        hideKeyboardOnStop()

        // recycler view
        clearAdapterOnDestroyView(binding.locationsSwipeRefresh.locationSuggestions)
        binding.locationsSwipeRefresh.locationSuggestions.setController(controller)
        // Swipe-to-refresh and the error retry button both reload through the same
        // `viewModel.refresh`.
        binding.locationsSwipeRefresh.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        binding.locationsSwipeRefresh.locationContentError.setOnRetryListener { viewModel.refresh() }

        // input form
        val progressLocationToButton = binding.fromTo.locationToClear
        val progressLocationFromButton = binding.fromTo.locationFromClear

        binding.fromTo.locationTo.let {
            bindInputField(it, JourneyPart.To, progressLocationToButton)
        }
        binding.fromTo.locationFrom.let {
            bindInputField(it, JourneyPart.From, progressLocationFromButton)
        }

        binding.locationToolbar.setNavigationOnClickListener {
            // Hides the keyboard before leaving, so it does not stay open over the previous
            // screen.
            hideKeyboard()
            findNavController().navigateUp()
        }

        observeViewModel()
    }
}
