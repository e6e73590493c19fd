/*
 * Runs the journey planner screen. It binds the header, toolbar and plan list to PlannerViewModel,
 * and it turns taps into view-model calls or navigation. onFragmentViewReady wires the listeners
 * and applies the navigation arguments, then calls super and observeViewModel. observeViewModel
 * pushes options into the toolbar and header texts, list results into the Epoxy controller, and
 * the current-location flag into a device-location subscription. The date-time picker answers
 * through DateTimeSelectionListener. The via, from/to, BrireVan and detail screens open with the
 * current options, and they share the app bar when a transition name was passed.
 */
package nl.dralara.features.ui.planner

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.PlannerDateRangeService
import app.databinding.FragmentPlannerBinding
import app.di.AppInjectionModule
import app.formatting.TravelTextFormatter
import app.location.CurrentLocationService
import app.location.CurrentLocationResult
import app.model.StateViewModel
import app.prefs.AppPreferences
import javax.inject.Inject
import nl.dralara.R
import nl.dralara.commons.ui.BaseEpoxyController
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.TargetDateTime
import nl.dralara.domain.TargetDateTimeType
import nl.dralara.features.JourneyCancelledBindingModel
import nl.dralara.features.JourneyMessageBindingModel
import nl.dralara.features.JourneyNormalBindingModel
import nl.dralara.features.MoreSectionModel
import nl.dralara.features.SectionHeaderModel
import nl.dralara.features.ViewBuilderModel
import nl.dralara.services.api.model.ApiJourneyStatus
import nl.dralara.ui.models.BrireVanFromLocation
import nl.dralara.ui.models.JourneyIds
import nl.dralara.ui.models.JourneySource
import planner.datetime.DateTimePickerFragment
import planner.datetime.DateTimeSelectionListener

/**
 * The journey planner: the from, via and to header with its extra options, the chosen departure or
 * arrival time and the list of plans with earlier and later pages. Member names follow
 * PlannerFragmentMembersInjector.
 */
class PlannerFragment : BasePlannerFragment<FragmentPlannerBinding>(), DateTimeSelectionListener {

    @Inject
    lateinit var currentLocationService: CurrentLocationService

    @Inject
    lateinit var formatter: TravelTextFormatter

    @Inject
    lateinit var plannerDateRangeService: PlannerDateRangeService

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Read lazily from the fragment arguments. transitionNameAppBar is reused by every navigation
     * that shares the app bar, and the whole object goes to applyArguments each time the view is
     * built.
     */
    private val navArgs by navArgs<PlannerFragmentArgs>()

    /**
     * Created on first access without locking and scoped to this fragment through
     * viewModelFactory, so it outlives view recreation while the fragment lives.
     */
    override val viewModel: PlannerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[PlannerViewModel::class.java]
    }

    override val viewModelClasses: List<Class<out StateViewModel>> = listOf(PlannerViewModel::class.java)

    override val trackingScreenId: Int = R.string.analytics_screen_planner_result

    override val startDestination: Int = R.string.analytics_screen_planner_first_mile

    override val endDestination: Int = R.string.analytics_screen_planner_last_mile

    /**
     * This is a getter, so the build configuration flag is read on each access rather than once.
     */
    override val isRentalAllowed: Boolean
        get() = buildConfig.rentalMapPlannerEnabled

    /**
     * One controller lives as long as the fragment. openJourney reads its currentData, so the
     * journey ids passed on match the rows that were last set.
     */
    private val controller by lazy { PlannerEpoxyController() }

    /**
     * Kept while the view follows the device location for a from, via or to at the current
     * location.
     */
    private var currentLocation: LiveData<CurrentLocationResult>? = null

    override fun createInjectionModule() = AppInjectionModule()

    override fun createBinding(inflater: LayoutInflater): FragmentPlannerBinding =
        FragmentPlannerBinding.inflate(inflater)

    /**
     * Null whenever bindingOrNull is null, that is, while no view binding is available. Otherwise
     * the three header views are handed over together as one PlannerScreenParts.
     */
    override fun getPlannerScreenParts(): PlannerScreenParts? = bindingOrNull?.let {
        PlannerScreenParts(
            plannerStartEnd = it.header.startEnd,
            plannerExtraOptions = it.extraOptions,
            plannerHeaderFromTo = it.header.headerFromTo,
        )
    }

    override fun onFragmentViewReady(view: View, restored: Boolean) {
        // As on the from/to and via screens, the app bar is the shared element when a transition
        // name was passed.
        if (!navArgs.transitionNameAppBar.isNullOrBlank()) {
            observeTransitionEnd()
            binding.appbar.transitionName = navArgs.transitionNameAppBar
        }

        // The arguments only fill the options while none are set, so options restored from saved
        // state or changed on this screen are kept.
        viewModel.applyArguments(navArgs)
        plannerDateRangeService.refreshIfStale()

        binding.travelAdvices.apply {
            clearAdapterOnDestroyView(this)
            setController(controller)
        }
        // Pull-to-refresh and the error view's retry both plan again with forceRefresh. This
        // differs from onResume's triggerRefresh, which only rebuilds rows.
        binding.swiperefresh.setOnRefreshListener { viewModel.refresh(forceRefresh = true) }
        binding.contentError.setOnRetryListener { viewModel.refresh(forceRefresh = true) }
        // Both toolbar variants, expanded and collapsed, navigate up the same way, so the back
        // arrow works in either app bar state.
        binding.toolbarExpanded.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.toolbarCollapsed.setNavigationOnClickListener { findNavController().navigateUp() }
        // Only the settings item is consumed; other ids return false and are left to the default
        // menu handling. Opening settings also dismisses the feature intro, the same call a tap on
        // the tooltip makes.
        binding.toolbarExpanded.setOnMenuItemClickListener { item ->
            if (item.itemId == nl.dralara.features.R.id.planner_settings) {
                viewModel.dismissFeatureIntro()
                navigateWithTransition(PlannerFragmentDirections.actionPlannerFragmentToPlannerSettingsFragment())
                true
            } else false
        }
        binding.header.headerTooltip.root.setOnClickListener { viewModel.dismissFeatureIntro() }
        binding.header.departureAndOption.departureBackground.setOnClickListener { showDateTimePicker() }
        // The app bar is expanded before the toggle, so the header area holding the options is
        // fully on screen when they change.
        binding.header.departureAndOption.extraOptionsButton.setOnClickListener {
            binding.appbar.setExpanded(true)
            viewModel.toggleNavigateFrom()
        }

        // super runs only after every listener is set, and observeViewModel runs last. This way
        // the first emitted values reach a controller and views that are already wired.
        super.onFragmentViewReady(view, restored)
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the planner settings, the rows are rebuilt from the last result with
        // the details now chosen, without planning again.
        viewModel.triggerRefresh()
        // Coming back from the rental map without a choice opens the first-mile dialog again; a
        // chosen facility has cleared the pending dialog by now.
        showPendingDialog()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // A null result is skipped. Otherwise the error view handles the result state and hands
        // the items to controller.setData, which rebuilds the Epoxy models.
        viewModel.plannerListItems.observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            binding.contentError.observeResultWithDefaults(result) { items ->
                controller.setData(items)
            }
        }

        // One instant feeds the toolbar day, the toolbar time and the header's date-time text, so
        // all three show the same moment. The from and to texts are null when that endpoint is
        // missing.
        viewModel.options.observe(viewLifecycleOwner) { options ->
            options ?: return@observe
            binding.toolbar.plannerToolbarFrom.text = options.from?.label
            binding.toolbar.plannerToolbarTo.text = options.to?.label
            val dateTime = options.targetDateTime.dateTime?.toInstant()
            binding.toolbar.plannerToolbarDay.text = formatter.formatRelativeDay(dateTime)
            binding.toolbar.plannerToolbarTime.text = formatter.formatTime(dateTime)
            binding.header.departureAndOption.departureArrival.text = formatter.formatDateTime(dateTime)
        }

        // Anything other than true, including null, hides the tooltip.
        viewModel.featureIntroVisible.observe(viewLifecycleOwner) { visible ->
            binding.header.headerTooltip.root.visibility = if (visible == true) View.VISIBLE else View.GONE
        }

        // The device location is only followed while an endpoint is the current location; it
        // feeds the first-mile option of the modality dialog.
        viewModel.usesCurrentLocation.observe(viewLifecycleOwner) { usesCurrentLocation ->
            currentLocation?.removeObservers(viewLifecycleOwner)
            // Observers are removed from the previous location LiveData before each decision, so
            // at most one location subscription is active. Turning the flag off also clears the
            // selected coordinate, so a stale position is not kept.
            currentLocation = if (usesCurrentLocation == true) {
                currentLocationService.observeLocation(this).also { location ->
                    location.observe(viewLifecycleOwner) { result ->
                        viewModel.setSelectedLatLng(result?.toLatLng())
                    }
                }
            } else {
                viewModel.setSelectedLatLng(null)
                null
            }
        }
    }

    /**
     * Opens the picker at the chosen target time, or at a default TargetDateTime while options are
     * not loaded. The target fragment is set so the picker can reach this fragment, which
     * implements DateTimeSelectionListener.
     */
    private fun showDateTimePicker() {
        val targetDateTime = viewModel.options.value?.targetDateTime ?: TargetDateTime()
        DateTimePickerFragment.newInstance(targetDateTime).also {
            @Suppress("DEPRECATION")
            it.setTargetFragment(this, 0)
        }.show(parentFragmentManager, DateTimePickerFragment::class.java.name)
    }

    override fun onDateTimeSelected(dateTime: TargetDateTime) {
        viewModel.setTargetDateTime(dateTime)
    }

    override fun onReset() {
        viewModel.selectNow()
    }

    /**
     * Does nothing until options are loaded. The via screen receives the full current options and
     * shares the app bar when a transition name exists.
     */
    override fun navigateToVia(openVia: Boolean) {
        val options = viewModel.options.value ?: return
        navigateWithTransition(
            PlannerFragmentDirections.actionPlannerFragmentToViaFragment(
                plannerOptions = options,
                transitionNameAppBar = navArgs.transitionNameAppBar,
            ),
            sharedAppBar(),
        )
    }

    override fun onLocationSelected(location: BrireVanFromLocation) {
        navigateWithTransition(PlannerFragmentDirections.actionPlannerFragmentToBrireVanFragment(location))
    }

    /**
     * Does nothing until options are loaded. The from/to screen gets the options, the tapped
     * journey part and the same app-bar transition.
     */
    override fun onPartSelected(part: JourneyPart) {
        val options = viewModel.options.value ?: return
        navigateWithTransition(
            PlannerFragmentDirections.actionPlannerFragmentToFromToFragment(
                plannerOptions = options,
                journeyPart = part,
                transitionNameAppBar = navArgs.transitionNameAppBar,
            ),
            sharedAppBar(),
        )
    }

    /**
     * The app bar travels as shared element to the location screens when it has a transition
     * name; without one nothing is shared.
     */
    private fun sharedAppBar(): List<Pair<View, String>> =
        navArgs.transitionNameAppBar?.let { listOf(binding.appbar as View to it) }.orEmpty()

    private fun openJourney(item: PlannerListItem.JourneyItem) {
        val options = viewModel.options.value ?: return
        // Every journey in the list goes along, so the detail screen can page through them.
        val journeyIds = controller.currentData.orEmpty()
            .filterIsInstance<PlannerListItem.JourneyItem>()
            .map { it.journeyId }
        // The detail screen opens on the tapped journey and loads it from the cached source rather
        // than the API. It also gets the options the journey was planned with.
        navigateWithTransition(
            PlannerFragmentDirections.actionPlannerFragmentToDetailFragment(
                journeyIds = JourneyIds(journeyIds),
                plannerOptions = options,
                journeySource = JourneySource.Cached,
                selectedJourneyId = item.journeyId,
            )
        )
    }

    /**
     * One model per list item: section headers, earlier and later page links, journeys, messages
     * and advertisements.
     */
    private inner class PlannerEpoxyController : BaseEpoxyController<List<PlannerListItem>>() {
        /**
         * Each row takes its id from its item, so Epoxy can match rows across rebuilds. The
         * advertisement model takes the hash of the item id because setIds takes an Int. Cancelled
         * journeys use their own layout model, but both journey models open the detail screen. A
         * more-section tap submits the request held by the tapped model's item.
         */
        override fun buildModels(data: List<PlannerListItem>) {
            data.forEach { item ->
                when (item) {
                    is PlannerListItem.SectionHeaderItem -> SectionHeaderModel()
                        .setId(item.id)
                        .setLabel(item.label)
                        .addTo(this)
                    is PlannerListItem.MoreSectionHeaderItem -> MoreSectionModel()
                        .setId(item.id)
                        .setItem(item)
                        .setOnClickListener { model, _, _, _ -> viewModel.submitRequest(model.item.request) }
                        .addTo(this)
                    is PlannerListItem.JourneyItem -> if (item.status == ApiJourneyStatus.Cancelled) {
                        JourneyCancelledBindingModel()
                            .id(item.id)
                            .item(item)
                            .onClick(View.OnClickListener { openJourney(item) })
                            .addTo(this)
                    } else {
                        JourneyNormalBindingModel()
                            .id(item.id)
                            .item(item)
                            .onClick(View.OnClickListener { openJourney(item) })
                            .addTo(this)
                    }
                    is PlannerListItem.MessageItem -> JourneyMessageBindingModel()
                        .id(item.id)
                        .item(item)
                        .addTo(this)
                    is PlannerListItem.AdvertisementItem -> ViewBuilderModel()
                        .setIds(item.id.hashCode())
                        .setAdvertisement(item.advertisement)
                        .addTo(this)
                }
            }
        }
    }
}
