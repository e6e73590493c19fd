/*
 * Shows a disturbance's details as a list built by an Epoxy controller. On view creation it picks
 * its source from the navigation arguments, loading by id or showing a passed disturbance. It then
 * wires pull-to-refresh, retry and back navigation, and observes the view model's view state. Each
 * non-null state goes to the error view, whose data callback passes the subjects list to the inner
 * controller. The controller turns every DetailItem into a title or a subject model.
 */
package nl.dralara.disturbances.ui.disturbancedetail

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding4.DisturbanceDetailBinding
import app.injection2.AppInjector
import nl.dralara.R
import nl.dralara.commons.ui.BaseEpoxyController
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.disturbances.DisturbanceDetailSubjectModel
import nl.dralara.disturbances.DisturbanceDetailTitleModel
import nl.dralara.ui.util.DralaRaFragment

class DisturbanceDetailFragment :
    DralaRaFragment<DisturbanceDetailBinding>() {

    override fun createInjectionModule(): AppInjector = AppInjector()

    /**
     * Null leaves the screen untracked by default. The screen event is logged by hand in
     * onFragmentViewReady, and only when a source is found.
     */
    override val trackingScreenId: Int? = null

    /**
     * One controller exists per fragment instance and is reused whenever the view is recreated.
     */
    private val epoxyController by lazy { DisturbanceDetailEpoxyController() }

    private val viewModel: DisturbanceDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(DisturbanceDetailViewModel::class.java)
    }

    private val navArgs: DisturbanceDetailFragmentArgs by navArgs()

    override fun createBinding(inflater: LayoutInflater): DisturbanceDetailBinding {
        val inflated = DisturbanceDetailBinding.inflate(inflater)
        return inflated
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Boolean) {
        clearAdapterOnDestroyView(binding.disturbanceDetailRecycler)

        // Load by id when a non-blank one is given, otherwise show the passed disturbance
        val hasValidId = navArgs.disturbanceId?.isNotBlank() ?: false
        when {
            hasValidId -> navArgs.disturbanceId?.let { id ->
                viewModel.loadDisturbance(id)
                analyticsService.logSimpleEvent(R.string.analytics_screen_disturbance_detail)
            }
            // For example, a disturbanceId of "  " counts as blank, so the passed disturbance is
            // shown instead. If that is null too, neither branch does anything: nothing is loaded
            // and no analytics event is logged.
            !hasValidId -> navArgs.disturbance?.let { disturbance ->
                viewModel.showDisturbance(disturbance)
                analyticsService.logSimpleEvent(R.string.analytics_screen_disturbance_detail)
            }
        }

        binding.apply {
            // Refresh and retry share reloadDisturbance; what it reloads is decided inside the
            // view model.
            disturbanceDetailRefresh.setOnRefreshListener(viewModel::reloadDisturbance)
            disturbanceDetailError.setOnRetryListener(viewModel::reloadDisturbance)
            disturbanceDetailToolbar.setNavigationOnClickListener {
                hideKeyboard()
                findNavController().navigateUp()
            }
            disturbanceDetailRecycler.setController(epoxyController)
        }

        observeViewState()
    }

    private fun showResults(viewState: DisturbanceDetailViewState) {
        epoxyController.setData(viewState.subjects)
    }

    private fun observeViewState() {
        // Null states are skipped, so the list keeps its last data.
        viewModel.viewState.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.disturbanceDetailError.observeResultWithDefaults(it, ::showResults)
            }
        }
    }

    private inner class DisturbanceDetailEpoxyController
    : BaseEpoxyController<List<DetailItem>>() {

        // Models are added in list order, so the rows follow the order of viewState.subjects.
        override fun buildModels(data: List<DetailItem>) {
            data.forEach {
                when (it) {
                    is DetailItem.TitleItem -> {
                        val model = DisturbanceDetailTitleModel()
                        // The item's id becomes the subtitle, and the whole item is handed to the
                        // info action.
                        model.setSubtitle(it.id)
                            .setOnInfoAction(it)
                        add(model)
                    }

                    is DetailItem.SubjectItem -> {
                        val model = DisturbanceDetailSubjectModel()
                        // The subject row is titled with the item's id and passes the whole item
                        // to its detail action.
                        model.setTitle(it.id)
                            .setOnDetailAction(it)
                        add(model)
                    }
                }
            }
        }
    }
}
