/*
 * Runs the home screen: it connects the home list to an Epoxy controller fed by HomeViewModel,
 * sets up the navigation drawer, the add-button actions and the scroll effects, and turns list
 * taps into navigation actions. Setup happens in onFragmentViewReady, which configures the views
 * and builds the drawer menu before it subscribes to the view model's live data. Each home-items
 * emission goes to the controller. Each finished model build then reposts postLayoutUpdate, which
 * resets the list's scroll listeners for the menu bar and the bottom tagline fade. The helper
 * classes in this package reach the binding through homeBinding.
 */
package nl.dralara.features.ui.home

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.GravityCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.google.android.material.internal.NavigationMenuItemView
import app.feature.BuildConfig
import app.databinding.HomeFragmentBinding
import app.extensions.showAlertDialog
import app.extensions.openUrl
import java.lang.ref.WeakReference
import javax.inject.Inject
import nl.dralara.R
import nl.dralara.commons.utils.extensions.clearAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.onDestroyView
import nl.dralara.domain.Calamity
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.PlanOrigin
import nl.dralara.domain.PlannerInfo
import nl.dralara.domain.PlannerOptions
import nl.dralara.services.ConsentDialogType
import nl.dralara.services.FeatureEvent
import nl.dralara.services.ScreenEvent
import nl.dralara.services.api.model.ApiNormalLocation
import nl.dralara.ui.models.JourneyIds
import app.prefs.AppPreferences

class HomeFragment : BaseHomeFragment<HomeFragmentBinding>() {

    override val trackingScreenId: Int? = R.string.analytics_screen_home

    /**
     * Read in setupNavigationMenu to decide whether the account entry and the developer entry are
     * shown.
     */
    @Inject
    lateinit var buildConfig: BuildConfig

    @Inject
    lateinit var preferencesService: AppPreferences

    /**
     * Created on first access without locking, so it must only be read from the main thread;
     * HomeViewModelProvider scopes it to this fragment.
     */
    val viewModel: HomeViewModel by lazy(LazyThreadSafetyMode.NONE, HomeViewModelProvider(this))

    /**
     * The controller holds the fragment only weakly and, as a fragment-level lazy, outlives each
     * view; registerModelBuilder therefore removes its build listeners when the view is destroyed.
     */
    private val epoxyController by lazy {
        HomeEpoxyController(WeakReference(this@HomeFragment), preferencesService, viewModel)
    }

    // Lets the menu helpers in this package reach the protected binding
    internal val homeBinding: HomeFragmentBinding
        get() = requireBinding()

    override fun createBinding(inflater: LayoutInflater): HomeFragmentBinding {
        return HomeFragmentBinding.inflate(inflater)
    }

    /**
     * A calamity without a URL opens the in-app detail screen; one with a URL is opened outside
     * the app and logged as leaving the home screen.
     */
    fun showCalamity(calamity: Calamity) {
        val url = calamity.url
        if (url == null) {
            launchActionRequired(HomeFragmentDirections.actionToCalamityDetail(calamity))
        } else {
            requireActivity().openUrl(url)
            analyticsService.logUserLeftApp(FeatureEvent.Calamity, ScreenEvent.Home)
        }
    }

    fun openJourneyPlanner(journeyPart: JourneyPart, options: PlannerOptions) {
        launchActionRequired(
            HomeFragmentDirections.actionToFromTo(options, journeyPart)
        )
    }

    fun openJourneyDetails(index: Long, ids: JourneyIds, selected: String, plannerOptions: PlannerOptions) {
        val action = HomeFragmentDirections.actionToDetail(
            ids,
            plannerOptions,
            selected,
            index.toString(),
        )
        // The list index serves both as the item id used to find the row and as the shared
        // element's transition name, so index 3 pairs that row's view with "3"; if the row is off
        // screen the holder is null and navigation runs without a shared element.
        val holder = requireBinding().home.findViewHolderForItemId(index)
        navigateWithSharedElements(action, listOfNotNull(holder?.itemView?.let { it to index.toString() }))
    }

    fun openJourneyDetail(index: Long, journeyPart: JourneyPart, options: PlannerOptions) {
        val action = HomeFragmentDirections.actionToFromTo(
            options,
            journeyPart,
            index.toString(),
        )
        // Same index-keyed shared-element lookup as openJourneyDetails.
        val holder = requireBinding().home.findViewHolderForItemId(index)
        navigateWithSharedElements(action, listOfNotNull(holder?.itemView?.let { it to index.toString() }))
    }

    /**
     * planOrigin defaults to Plan; the options and the origin travel together as one PlannerInfo
     * argument.
     */
    fun openPlanRoute(index: Long, plannerOptions: PlannerOptions, planOrigin: PlanOrigin = PlanOrigin.Plan) {
        val action = HomeFragmentDirections.actionToPlanner(
            PlannerInfo(
                plannerOptions,
                planOrigin,
            ),
            index.toString(),
        )
        // Same index-keyed shared-element lookup as openJourneyDetails.
        val holder = requireBinding().home.findViewHolderForItemId(index)
        navigateWithSharedElements(action, listOfNotNull(holder?.itemView?.let { it to index.toString() }))
    }

    fun openLocation(location: ApiNormalLocation) {
        launchActionRequired(HomeFragmentDirections.actionToStopDetails(location.id))
    }

    fun openConsentSettings() {
        launchActionRequired(HomeFragmentDirections.actionToConsentSettings())
    }

    fun openAccountMenu() {
        launchActionRequired(HomeFragmentDirections.actionToHomeEdit())
    }

    override fun onResume() {
        super.onResume()
        viewModel.restoreSearchQuery()
        viewModel.onScreenResumed()
    }

    override fun onStart() {
        super.onStart()
        // Refresh after a short delay if the fragment is still visible
        view?.postDelayed({ refreshIfVisible() }, 500L)
    }

    override fun onStop() {
        super.onStop()
        viewModel.resetConsentPrompt()
    }

    /**
     * Reading this property has a side effect: while the start drawer is open it closes the
     * drawers and returns true; otherwise the base class decides.
     */
    override val isTransitionEnabled: Boolean
        get() = if (requireBinding().content.isDrawerOpen(GravityCompat.START)) {
            requireBinding().content.closeDrawers()
            true
        } else {
            super.isTransitionEnabled
        }

    /**
     * The menu bar and the swipe-refresh container are handed to the base class as the overlay
     * containers.
     */
    override val overlayContainers get() = listOf<ViewGroup>(requireBinding().homeMenuBar, requireBinding().swipeRefresh)
    override val addOverlayBinding get() = requireBinding().addOverlay
    override val overlayOffset get() = R.string.analytics_event_home_fab_selected

    /**
     * Each add action runs only through launchActionRequired with its own consent type;
     * other items do nothing here.
     */
    override fun onHomeFabItemClicked(homeFabItem: HomeFabItem) {
        super.onHomeFabItemClicked(homeFabItem)
        when (homeFabItem) {
            HomeFabItem.AddRoute -> launchActionRequired(ConsentDialogType.AddRoute) {
                launchActionRequired(HomeFragmentDirections.actionToUserRoute(PlannerOptions()))
            }

            HomeFabItem.AddLocation -> launchActionRequired(ConsentDialogType.AddLocation) {
                launchActionRequired(HomeFragmentDirections.actionToLocationSearch())
            }

            HomeFabItem.AddStop -> launchActionRequired(ConsentDialogType.AddStop) {
                launchActionRequired(HomeFragmentDirections.actionToSaveStopSearch())
            }

            else -> {}
        }
    }

    override fun onFragmentViewReady(view: View, isFirstCreate: Boolean) {
        clearAdapterOnDestroyView(requireBinding().home)
        onDestroyView { setOverlayController(null) }
        setupSharedElementTransition(requireBinding().homeContentError, isFirstCreate, 11)

        view.announceForAccessibility(getString(R.string.home_fragment_accessible))

        // The controller is attached before postLayoutUpdate and observeViewModel run, so the
        // first home items the view model delivers reach a list that already has its controller.
        requireBinding().home.setController(epoxyController)
        requireBinding().homeFabMenu.setOnClickListener {
            requireBinding().content.openDrawer(GravityCompat.START)
        }
        requireBinding().homeEdit.setOnClickListener { openAccountMenu() }

        postLayoutUpdate()

        requireBinding().swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        // Pull-to-refresh and the error view's retry both trigger the same full refresh.
        requireBinding().homeContentError.setOnRetryListener { viewModel.refresh() }

        setupNavigationMenu()

        super.onFragmentViewReady(view, isFirstCreate)

        observeViewModel()
    }

    private fun onPlanButtonClicked() {
        launchActionRequired(HomeFragmentDirections.actionToPlannerStart())
    }

    /**
     * Both buttons get their handlers after the dialog is built rather than through the builder,
     * so tapping pay navigates without dismissing the dialog; only cancel clears the search query
     * and then dismisses it.
     */
    private fun showPaymentAlert(paymentId: String) {
        val dialog = requireActivity().showAlertDialog {
            setTitle(getString(R.string.ticketing_payment_alert_title))
            setMessage(getString(R.string.ticketing_payment_alert_description))
            setNegativeButton(R.string.cancel_action, null)
            setPositiveButton(getString(R.string.ticketing_payment_alert_pay_button), null)
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            launchActionRequired(HomeFragmentDirections.actionToTicketOrderStatus(paymentId))
        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
            viewModel.clearSearch()
            dialog.dismiss()
        }
    }

    private fun observeViewModel() {
        requireBinding().homeContentError.showLoadingState = false
        // Any non-null search query is passed on as the payment id and opens the payment alert;
        // null values are skipped.
        viewModel.searchQueryLiveData.observe(viewLifecycleOwner) { query -> query?.let(::showPaymentAlert) }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            if (loading != null) {
                requireBinding().swipeRefresh.isRefreshing = loading
                if (loading) {
                    requireBinding().swipeRefresh.announceForAccessibility(
                        getString(nl.dralara.commons.R.string.loading_accessible)
                    )
                }
            }
        }
        viewModel.homeItems.observe(viewLifecycleOwner) { outcome ->
            outcome?.let {
                requireBinding().homeContentError.observeResultWithDefaults(it, epoxyController::setData)
                registerModelBuilder()
            }
        }
        // A finished consent action refreshes the list.
        viewModel.errorEventsLiveData.observeActionResult { viewModel.refresh() }
    }

    private fun setupNavigationMenu() {
        val space = resources.getDimensionPixelSize(R.dimen.space_m)
        val spaceSmall = resources.getDimensionPixelSize(R.dimen.space_s)
        val spaceXsmall = resources.getDimensionPixelSize(R.dimen.space_xs)
        val accountItem = requireBinding().navMenuDrawer.menu.findItem(R.id.nav_graph_account)

        // With no account item in the menu nothing changes; builds with accounts show the item and
        // follow its badge, and all others hide it.
        when {
            accountItem == null -> {}
            buildConfig.isAccount -> {
                observeMenuBadge(accountItem)
                accountItem.isVisible = true
            }

            else -> accountItem.isVisible = false
        }

        requireBinding().navMenuDrawer.setupWithNavController(findNavController())

        // HomeMenuSetup runs once, just before the drawer's next draw, so it can reach the
        // drawer's laid-out children; the listener removes itself afterwards.
        OneShotPreDrawListener.add(
            requireBinding().navMenuDrawer,
            HomeMenuSetup(requireBinding().navMenuDrawer, this, spaceXsmall, spaceSmall, space)
        )

        // Each label-value pair becomes one "label: value" line through VersionLabelFormatter, and
        // the lines are joined by newlines.
        requireBinding().menuDebugInfo.text = listOf(
            "Version" to "2.9.9 (18563)"
        ).joinToString(separator = "\n", transform = VersionLabelFormatter)

        // Debug builds get an extra developer entry with an empty title, whose content comes from
        // its action view layout.
        if (buildConfig.isDebug) {
            val item =
                requireBinding().navMenuDrawer.menu.add(0, R.id.nav_graph_developer, 0, "")
            item?.setActionView(nl.dralara.features.R.layout.menu_developer_options)
        }

        MenuDebugHelper.setMenuDebugText(requireBinding().menuDebugInfo)
    }

    private fun observeMenuBadge(menuItem: MenuItem) {
        // Observed with the view lifecycle, so badge updates stop when the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner, MenuBadgeObserver(menuItem))
    }

    /**
     * Visibility is checked when the delayed task runs, not when it was posted, so a fragment
     * hidden within the 500 ms skips the refresh; if the view was null in onStart, nothing was
     * posted at all.
     */
    private fun refreshIfVisible() {
        if (isVisible) {
            viewModel.refreshIfStale()
        }
    }

    /**
     * Called from onFragmentViewReady and again after every model build; clearing all scroll
     * listeners first means each call leaves one menu bar listener and one fade listener on the
     * list instead of adding more. Nothing happens if the view is gone by the time a posted call
     * runs.
     */
    private fun postLayoutUpdate() {
        bindingOrNull?.apply {
            home.clearOnScrollListeners()

            MenuBarScrollListener(
                homeMenuBar,
                homeMenuBarBackground
            ).apply {
                home.addOnScrollListener(this)
                showMenuBar()
            }
        }

        setupScrollFade()
    }

    private fun setupScrollFade() {
        val b = bindingOrNull ?: return

        // The tagline starts hidden to match HomeScrollFadeAction's initial state, and the action
        // runs once straight away, so a list too short to scroll shows the tagline without waiting
        // for a scroll.
        b.bottomTagline.root.alpha = 0f
        val fadeAction = HomeScrollFadeAction(b)
        fadeAction()

        b.home.addOnScrollListener(HomeScrollListener(fadeAction))
    }

    private fun registerModelBuilder() {
        // Posting defers postLayoutUpdate to a later main-thread pass instead of running it inside
        // the build callback; if the view is already gone, nothing is posted.
        val listener = OnModelBuildFinishedListener {
            view?.post(::postLayoutUpdate)
        }

        // The controller outlives the view, so its listener is removed when the view lifecycle
        // ends; otherwise it would keep calling back into a destroyed view.
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                epoxyController.removeModelBuildListener(listener)
            }
        }

        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        epoxyController.addModelBuildListener(listener)
    }

    companion object {
        // Drops the menu item's label view, stretches its action view and applies the menu spacing
        internal fun applyMenuItemStyle(
            spaceXsmall: Int,
            spaceSmall: Int,
            space: Int,
            view: NavigationMenuItemView
        ) {
            // After the leading label is removed, the action area becomes the first child, which
            // the next step looks up.
            if (view.children.toList().firstOrNull() is TextView) {
                view.removeViewAt(0)
            }
            val actionArea = view.children.firstOrNull()
            if (actionArea is FrameLayout) {
                // These casts assume the action area sits in a LinearLayoutCompat and the item
                // sits in a RecyclerView; any other parent type throws ClassCastException.
                val actionParams = actionArea.layoutParams as LinearLayoutCompat.LayoutParams
                actionParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                actionArea.layoutParams = actionParams
            }
            val params = view.layoutParams as RecyclerView.LayoutParams
            // The top margin is kept as it is, while the sides get space and the bottom gets
            // spaceSmall.
            params.setMargins(space, params.topMargin, space, spaceSmall)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = params
            view.setPadding(spaceXsmall, spaceSmall, spaceXsmall, spaceSmall)
        }
    }
}
