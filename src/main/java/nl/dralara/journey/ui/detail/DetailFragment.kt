package nl.dralara.journey.ui.detail

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import app.databinding3.FragmentDetailBinding
import app.snackbar.LoadingCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import app.extensions.openUrl
import app.extensions.take
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import app.core.OpenStreetMapService
import nl.dralara.R
import nl.dralara.commons.ui.components.ContentState
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.commons.utils.extensions.startIntentAndRun
import nl.dralara.domain.NavigationParams
import nl.dralara.domain.PlanOrigin
import nl.dralara.domain.PlannerInfo
import nl.dralara.journey.R as JourneyR
import nl.dralara.journey.ui.price.PriceDetailArgs
import nl.dralara.services.ConsentDialogType
import nl.dralara.services.FeatureEvent
import nl.dralara.services.ScreenEvent
import nl.dralara.services.api.model.ApiRentalDetails
import nl.dralara.ui.models.JourneySource
import nl.dralara.ui.util.DralaRaFragment
import nl.dralara.ui.util.showResultSnackbar
import app.model.ActionState
import app.model.HttpErrorMessage
import nl.dralara.ui.util.observeActionResult
import app.injection.DetailScreenState
import app.core.AnalyticsTracker
class DetailFragment : DralaRaFragment<FragmentDetailBinding>() {

    private var toolbarMenuId: Int? = null

    lateinit var openStreetMapService: OpenStreetMapService

    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Reads the parcelable stored under the class name, the same key newInstance writes. A missing
     * entry or one of another type throws IllegalArgumentException on first access.
     */
    private val args: DetailFragmentArgs by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<Parcelable>(DetailFragmentArgs::class.java.name) as? DetailFragmentArgs
            ?: throw IllegalArgumentException("Arguments required")
    }

    /**
     * Built on first access when the list is set up, so openStreetMapService must be assigned by
     * then or the lateinit read throws. The weak reference keeps the controller from holding this
     * fragment strongly.
     */
    private val epoxyController by lazy {
        DetailEpoxyController(apiAvailabilityService, WeakReference(this), openStreetMapService)
    }

    /**
     * Scoped to this fragment, so each pager page gets its own view model instance.
     */
    val viewModel: JourneyDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[JourneyDetailViewModel::class.java]
    }

    override fun createBinding(inflater: LayoutInflater) = FragmentDetailBinding.inflate(inflater)

    override fun createInjectionModule() = DetailScreenState()

    override fun onFragmentViewReady(view: View, recreated: Boolean) {
        clearAdapterOnDestroyView(requireBinding().recyclerView)

        // The journey id gives each page's root view a distinct transition name for shared-element
        // transitions.
        view.transitionName = args.journeyId

        // Runs every time the view is ready, including after recreation, and passes whether Play
        // Services is available on this device.
        viewModel.loadJourney(
            args.journeyId,
            args.journeySource,
            apiAvailabilityService.isPlayServicesAvailable(requireActivity())
        )
        view.announceForAccessibility(getString(R.string.details_fragment_accessible))

        requireBinding().run {
            toolbar.setNavigationOnClickListener(::onNavigationClick)
            toolbar.inflateMenu(JourneyR.menu.detail_menu)
            recyclerView.setController(epoxyController)
        }

        setupErrorHandling()

        requireBinding().swipeRefresh.run {
            isEnabled = true
            setOnRefreshListener {
                onRefreshRequested()
            }
        }

        // Null values are ignored. The postponed enter transition is only resumed when the
        // arguments ask for it and the parent is a DetailPagerFragment.
        viewModel.getDetails().observe(viewLifecycleOwner) {
            if (it != null) {
                if (args.startPostponedEnterTransition) {
                    (parentFragment as? DetailPagerFragment)?.runOnPreDraw(view, 21)
                }
                // initializeDetails is passed as the callback that receives the loaded view state.
                requireBinding().contentState.observeResultWithDefaults(it, ::initializeDetails)
            }
        }
        // Save results show a result snackbar and the loading flag toggles the loading bar. The
        // trailing lambda shows a short snackbar titled from the action's type.
        viewModel.getActions().observeActionResult(
            object : LoadingCallback<Unit> {
                override fun onStateChanged(result: ActionState.SaveResult) {
                    showResultSnackbar(this@DetailFragment, result)
                }

                override fun onLoadingChanged(isLoading: Boolean, saveProgress: ActionState.SaveProgress?) {
                    requireBinding().loadingBar.isVisible = isLoading
                }
            }
        ) {
            Snackbar.make(view, it.type.titleRes, Snackbar.LENGTH_SHORT)
                .show()
        }

        observeParentPager()
    }

    /**
     * Builds an insert-event intent for the calendar. Begin and end times are departure and
     * arrival in epoch milliseconds, and only the origin is used as the event location.
     */
    private fun createCalendarIntent(item: DetailsViewState) = Intent(Intent.ACTION_INSERT).apply {
        data = CalendarContract.Events.CONTENT_URI
        putExtra(
            CalendarContract.Events.TITLE,
            getString(R.string.share_journey_title, item.from, item.to)
        )
        putExtra(CalendarContract.Events.EVENT_LOCATION, item.from)
        putExtra(CalendarContract.Events.DESCRIPTION, item.shareText)
        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, item.departure.toEpochMilli())
        putExtra(CalendarContract.EXTRA_EVENT_END_TIME, item.arrival.toEpochMilli())
    }

    /**
     * The send intent is wrapped in a chooser, so the user picks the target app each time.
     */
    private fun createShareIntent(item: DetailsViewState) = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(
            Intent.EXTRA_SUBJECT,
            getString(R.string.share_journey_title, item.from, item.to)
        )
        putExtra(Intent.EXTRA_TEXT, item.shareText)
    }.let { Intent.createChooser(it, getString(R.string.share_title)) }

    /**
     * The keyboard is hidden before dispatching back, so it does not stay open over the previous
     * screen.
     */
    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) {
        hideKeyboard()
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onRefreshRequested() {
        viewModel.refresh()
    }

    /**
     * The menu listener is set before anything else, so menu clicks act on this latest state
     * rather than an earlier one.
     */
    private fun initializeDetails(state: DetailsViewState) {
        setupMenuListener(state)
        requireBinding().toolbarTitle.text = state.title
        requireBinding().toolbarTitle.contentDescription = state.titleContentDescription
        updateMenuVisibility(state.isSaved)
        epoxyController.setData(state.listItems)
        requireBinding().recyclerView.alpha = state.listViewAlpha
    }

    /**
     * Replaces the previous listener on each state update, so the calendar and share intents
     * capture the current state. Returning false for unknown items leaves them to other handlers.
     */
    private fun setupMenuListener(state: DetailsViewState) {
        requireBinding().toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                JourneyR.id.calendar_journey -> startIntentAndRun(
                    createCalendarIntent(state),
                    R.string.no_calendar_application
                ) {
                    analyticsService.logSimpleEvent(R.string.analytics_event_journey_share_calendar)
                }
                JourneyR.id.detail_save_journey -> {
                    // The save and its analytics event only run inside the consent-gated block,
                    // but the click is reported handled right away.
                    launchActionRequired(ConsentDialogType.SaveJourney) {
                        viewModel.saveJourney(args.plannerOptions)
                        analyticsService.logSimpleEvent(R.string.analytics_event_journey_detail_save)
                    }
                    true
                }
                // Deleting has no consent step and runs immediately.
                JourneyR.id.detail_delete_saved_journey -> {
                    viewModel.deleteJourney()
                    analyticsService.logSimpleEvent(R.string.analytics_event_journey_detail_delete)
                    true
                }
                JourneyR.id.share_journey -> startIntentAndRun(
                    createShareIntent(state),
                    R.string.no_share_application
                ) {
                    analyticsService.logSimpleEvent(R.string.analytics_event_journey_share)
                }
                else -> false
            }
        }
    }

    // Notifies the view model the first time this page becomes the selected page of the parent pager.
    private fun observeParentPager() {
        // Returns without observing anything when this fragment is not hosted by a
        // DetailPagerFragment.
        val pagerViewModel =
            (parentFragment as? DetailPagerFragment)?.viewModel ?: return

        // Passes on only indexes equal to this page's position. For example, with position 2 and
        // selected indexes 0, 1, 2, only 2 is forwarded.
        val selectedPage = MediatorLiveData<Int>()
        selectedPage.addSource(pagerViewModel.selectedIndex) {
            if (it != null && it == args.position) {
                selectedPage.value = it
            }
        }
        // take(1) means showMapState is called at most once per view, on the first time this page
        // is selected.
        selectedPage.take(1).observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.showMapState()
            }
        }
    }

    private fun setupErrorHandling() {
        requireBinding().contentState.setOnRetryListener {
            viewModel.reloadJourney()
        }

        // For saved journeys a non-retryable error offers planning the journey again instead.
        if (args.journeySource == JourneySource.Saved) {
            // Only saved journeys get this interceptor. A non-retriable HTTP error is swapped for
            // a retriable one whose button opens the planner with the saved planner options. Any
            // other error passes through unchanged.
            requireBinding().contentState.setErrorInterceptor {
                val error = it.errorMessage
                if (error is HttpErrorMessage && !error.retriable) {
                    ContentState.ContentError(
                        {
                            navigateWithSharedElements(
                                DetailFragmentDirections.plannerAction(
                                    PlannerInfo(args.plannerOptions, PlanOrigin.Plan)
                                )
                            )
                        },
                        error.copy(
                            retriable = true,
                            retryText = R.string.save_journey_retry_button,
                            retryIcon = R.drawable.ic_arrow_forward_dark
                        )
                    )
                } else {
                    it
                }
            }
        }
    }

    /**
     * Walks every menu item, showing save only when unsaved and delete only when saved. For
     * example, isJourneySaved true hides save and shows delete. Other items keep their visibility.
     */
    private fun updateMenuVisibility(isJourneySaved: Boolean) {
        val menu = requireBinding().toolbar.menu
        menu.apply {
            (0 until size())
                .forEach { i ->
                    with(getItem(i)) {
                        when (itemId) {
                            JourneyR.id.detail_save_journey -> isVisible = !isJourneySaved
                            JourneyR.id.detail_delete_saved_journey -> isVisible = isJourneySaved
                        }
                    }
                }
        }
    }

    /**
     * The tracking screen id comes straight from toolbarMenuId, so it is null whenever that field
     * is.
     */
    override val trackingScreenId: Int? get() = toolbarMenuId

    fun showDisturbance(disturbanceId: String) = navigateWithSharedElements(
        DetailFragmentDirections.disturbanceDetailAction(disturbanceId)
    )

    fun showOperator(operator: String, location: LatLng) = navigateWithSharedElements(
        DetailFragmentDirections.fenviNiaDetailAction(operator, location)
    )

    /**
     * transit defaults to null when a caller gives none. The journey id always comes from the
     * arguments.
     */
    fun showJourney(transit: String? = null) = navigateWithSharedElements(
        DetailFragmentDirections.legAction(transit, args.journeyId)
    )

    /**
     * Navigation to ticketing only happens once the order-ticket consent step lets the block run.
     */
    fun orderTicket(journeyId: String) {
        launchActionRequired(ConsentDialogType.OrderTicket) {
            navigateWithSharedElements(
                DetailFragmentDirections.ticketingAction(journeyId)
            )
        }
    }

    /**
     * A null argument makes this a no-op.
     */
    fun showPriceDetail(args: PriceDetailArgs?) {
        if (args != null) navigateWithSharedElements(
            DetailFragmentDirections.priceDetailAction(args)
        )
    }

    fun showRentalVehicle(
        rentalDetails: ApiRentalDetails,
        originalNavigationParams: NavigationParams?
    ) {
        // Navigates only when the view model's rental cluster has a rental vehicle. Otherwise
        // nothing happens and rentalDetails is unused.
        viewModel.getRentalCluster()?.rentalVehicle?.let {
            navigateWithSharedElements(
                DetailFragmentDirections.rentalAction(
                    it,
                    rentalDetails,
                    originalNavigationParams
                )
            )
        }
    }

    fun showLocation(locationId: String) = navigateWithSharedElements(
        DetailFragmentDirections.stopAction(locationId)
    )

    fun showLink(url: String?) = navigateWithSharedElements(
        DetailFragmentDirections.ticketUnavailableAction(url)
    )

    /**
     * Opens the banner URL in an external handler instead of navigating inside the app.
     */
    fun showBanner(bannerUrl: String) = requireActivity().openUrl(bannerUrl)

    override fun onResume() {
        super.onResume()
        // Logs the map-selected event only while the fragment is resumed and showMap is true. A
        // false or null value logs nothing.
        viewModel.showMap.observe(viewLifecycleOwner) {
            if (it == true && isResumed) {
                analyticsService.logSimpleEvent(R.string.analytics_event_journey_map_selected)
            }
        }
    }

    /**
     * Opens the URL taken from resources, then records that the user left the app from journey
     * advice, tagged with this journey's id.
     */
    fun openUitCheckGemist() {
        requireActivity().openUrl(requireContext().getString(R.string.uitcheckgemist_url))
        analyticsService.logUserLeftApp(
            FeatureEvent.Uitcheckgemist,
            ScreenEvent.JourneyAdvice,
            args.journeyId
        )
    }

    /**
     * Uses the same leave-app logging as the previous method, under the playlist feature.
     */
    fun openPlaylist(playlistUrl: String) {
        requireActivity().openUrl(playlistUrl)
        analyticsService.logUserLeftApp(
            FeatureEvent.Playlist,
            ScreenEvent.JourneyAdvice,
            args.journeyId
        )
    }

    companion object {
        /**
         * Stores the arguments under the class name key, which the args property later reads back.
         */
        fun newInstance(args: DetailFragmentArgs) = DetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(DetailFragmentArgs::class.java.name, args)
            }
        }
    }
}
