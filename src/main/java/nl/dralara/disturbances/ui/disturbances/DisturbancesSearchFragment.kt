/*
 * The search screen for disturbances. Every text change in the search bar becomes the view model's
 * search term, and the resulting view state is shown through the same list controller the type
 * tabs use. On view setup it wires refresh, the clear button and a fresh text watcher. It then
 * resets the search, sets the toolbar's up navigation, selects the text at its end and starts
 * observing. Unlike the tab screen, it has no retry listener and reports no counts to a parent.
 * Tapping a row opens that disturbance's detail screen.
 */
package nl.dralara.disturbances.ui.disturbances

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding4.DisturbancesSearchBinding
import app.extensions.clearTextWatcher
import app.extensions.selectText
import app.extensions.setTextEditable
import nl.dralara.R
import nl.dralara.commons.utils.extensions.ItemScope
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.commons.utils.extensions.hideKeyboardOnStop
import nl.dralara.ui.util.DralaRaFragment
import app.injection2.AppInjector
import java.lang.ref.WeakReference

class DisturbancesSearchFragment : DralaRaFragment<DisturbancesSearchBinding>(), DisturbanceItemListener {

  override val trackingScreenId: Int? = R.string.analytics_screen_disturbances_search

  private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this, viewModelFactory).get(DisturbancesSearchViewModel::class.java)
  }
  private val controller by lazy { DisturbancesEpoxyController(WeakReference(this)) }

  override fun createBinding(inflater: LayoutInflater): DisturbancesSearchBinding = DisturbancesSearchBinding.inflate(inflater)

  override fun createInjectionModule(): AppInjector = AppInjector()

  override fun onDisturbanceClick(item: SearchResultItem.DisturbanceItem) {
    navigateWithTransition(DisturbancesSearchFragmentDirections.toDisturbanceDetail(disturbance = item.disturbance))
  }

  override fun onFragmentViewReady(view: View, isRestored: Boolean) {
    hideKeyboardOnStop()

    binding.disturbancesSwipeRefresh.apply {
      clearAdapterOnDestroyView(disturbancesRecyclerview)
      disturbancesRecyclerview.setController(controller)
      root.setOnRefreshListener { viewModel.refresh() }
    }

    binding.disturbanceSearchClearImageView.setOnClickListener { binding.disturbanceSearchBar.setTextEditable("") }
    binding.disturbanceSearchBar.apply {
      // This runs before the new watcher is created, added and also kept in the view's tag.
      clearTextWatcher()
      val watcher = object : TextWatcher {
        override fun onTextChanged(input: CharSequence, start: Int, before: Int, count: Int) {
          // This fires on every edit, so each typed or deleted character sends a new search term.
          viewModel.setSearchTerm(input.toString())
        }

        override fun afterTextChanged(p0: Editable) {}

        override fun beforeTextChanged(p0: CharSequence, start: Int, count: Int, after: Int) {}
      }
      tag = watcher
      addTextChangedListener(watcher)
    }

    // This runs on every view setup, including restored ones, because isRestored is never checked.
    viewModel.resetSearch()
    // Navigation hides the keyboard and leaves the screen.
    binding.disturbancesSearchToolbar.setNavigationOnClickListener {
      hideKeyboard()
      findNavController().navigateUp()
    }
    binding.disturbanceSearchBar.selectText(ItemScope.End)

    observeViewModel()
  }

  /**
   * Only the rows are shown, and no count goes to any parent.
   */
  private fun showResult(state: DisturbancesViewState) {
    controller.setData(state.disturbances)
  }

  private fun observeViewModel() {
    viewModel.disturbancesViewState.observe(viewLifecycleOwner, Observer {
      // Null states are ignored. Other states go to the error view with showResult as the result
      // callback.
      if (it != null) {
        binding.disturbancesSwipeRefresh.disturbancesContentError.observeResultWithDefaults(it, ::showResult)
      }
    })
  }
}
