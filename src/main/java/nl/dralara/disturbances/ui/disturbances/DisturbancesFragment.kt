/*
 * Shows the list for one disturbance type inside a pager parent, and reads that type from its
 * Parcelable arguments. When the view is ready, pull-to-refresh and the error view's retry both
 * call the view model's refresh. The type is then selected and the view state is observed. Each
 * non-null state goes to the error view, with showResult as its result callback. showResult feeds
 * the rows to the list controller and sends the total count to the parent pager for this type's
 * tab. Tapping a row navigates to its detail screen.
 */
package nl.dralara.disturbances.ui.disturbances

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding4.DisturbancesBinding
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.ui.util.DralaRaFragment
import app.injection2.AppInjector
import java.lang.ref.WeakReference

class DisturbancesFragment : DralaRaFragment<DisturbancesBinding>(), DisturbanceItemListener {

  override val trackingScreenId: Int? = null

  /**
   * This is read on first use. It throws when the arguments bundle lacks this key, which
   * newInstance is the shown way of setting.
   */
  private val args by lazy(LazyThreadSafetyMode.NONE) {
    arguments?.getParcelable<Parcelable>(DisturbancesFragmentArgs::class.java.name) as? DisturbancesFragmentArgs
      ?: throw IllegalArgumentException("Arguments required")
  }
  private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this, viewModelFactory).get(DisturbancesViewModel::class.java)
  }
  /**
   * The controller holds the fragment only weakly, so it can call the listener without keeping the
   * fragment alive.
   */
  private val controller by lazy { DisturbancesEpoxyController(WeakReference(this)) }

  override fun createBinding(inflater: LayoutInflater) = DisturbancesBinding.inflate(inflater)

  override fun createInjectionModule() = AppInjector()

  override fun onDisturbanceClick(item: SearchResultItem.DisturbanceItem) {
    navigateWithTransition(DisturbancesPagerFragmentDirections.toDisturbanceDetail(disturbance = item.disturbance))
  }

  override fun onFragmentViewReady(view: View, isRestored: Boolean) {
    binding.disturbancesSwipeRefresh.apply {
      clearAdapterOnDestroyView(disturbancesRecyclerview)
      disturbancesRecyclerview.setController(controller)
      root.setOnRefreshListener { viewModel.refresh() }
      disturbancesContentError.setOnRetryListener { viewModel.refresh() }
    }

    viewModel.selectType(args.disturbancesType)

    observeViewModel()
  }

  /**
   * The tab count is skipped when the parent is not a DisturbancesPagerFragment.
   */
  private fun showResult(state: DisturbancesViewState) {
    controller.setData(state.disturbances)
    (parentFragment as? DisturbancesPagerFragment)?.updateTabCount(state.totalDisturbances, args.disturbancesType)
  }

  private fun observeViewModel() {
    viewModel.disturbancesViewState.observe(viewLifecycleOwner, Observer {
      if (it != null) {
        binding.disturbancesSwipeRefresh.disturbancesContentError.observeResultWithDefaults(it, ::showResult)
      }
    })
  }

  companion object {
    fun newInstance(args: DisturbancesFragmentArgs): DisturbancesFragment {
      val fragment = DisturbancesFragment()
      val bundle = Bundle()
      // The class name is the key that args reads back.
      bundle.putParcelable(DisturbancesFragmentArgs::class.java.name, args)
      fragment.arguments = bundle
      return fragment
    }
  }
}
