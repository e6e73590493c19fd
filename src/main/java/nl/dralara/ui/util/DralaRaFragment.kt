/*
 * Base fragment that holds a view binding for as long as the view exists, saves and restores its
 * listed view models through the instance-state bundle, and logs a screen view on each resume.
 * onCreate marks a fresh instance. onSaveInstanceState writes marker flags. onViewCreated reads
 * the mark and the flags, restores view model state unless the save happened during a
 * configuration change, then calls onFragmentViewReady and, for a restored fragment,
 * onTransitionFinished. Helpers cover postponed shared-element transitions, consent dialogs,
 * navigation, opening URLs and snackbars tied to the view lifecycle.
 */
package nl.dralara.ui.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.transition.Transition
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import com.google.android.material.snackbar.Snackbar
import app.snackbar.LoadingCallback
import app.snackbar.BaseActivity
import app.snackbar.SnackbarMessage
import app.snackbar.checkConsentAndContinue
import app.snackbar.navigateTo
import app.snackbar.open
import app.snackbar.showConsentRequiredDialog
import errors.ErrorFormatterProvider
import resources.ErrorFormatterService
import javax.inject.Inject
import app.extensions.Consumable
import app.extensions.observeNonNull
import app.logging.Logger
import nl.dralara.R
import nl.dralara.commons.utils.extensions.findSharedTransition
import nl.dralara.services.ConsentDialogType
import app.core.AnalyticsTracker
import app.core.ConsentService
import app.core.StoreAvailabilityChecker
import app.model.ActionState
import app.model.StateViewModel
import app.model.ViewModelFactory

abstract class DralaRaFragment<T : ViewBinding> : BaseFragment(), ErrorFormatterProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    override lateinit var errorFormatter: ErrorFormatterService

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    @Inject
    lateinit var apiAvailabilityService: StoreAvailabilityChecker

    @Inject
    lateinit var consentService: ConsentService

    private var _binding: T? = null

    /**
     * Throws if read before onCreateView sets the binding or after onDestroyView clears it;
     * callbacks that may run outside that window should use bindingOrNull.
     */
    protected val binding: T get() = _binding!!

    protected val bindingOrNull: T? get() = _binding

    /**
     * Set in onCreate and cleared by the next onViewCreated, so only the first view of a fragment
     * instance counts as new; a view rebuilt from the back stack sees false.
     */
    private var created = false
    /**
     * Read back from saved state in onViewCreated; false when there is no saved state or the key
     * is missing.
     */
    private var wasChangingConfigurations = false

    /**
     * Each class listed here is fetched through viewModelFactory and saved under its class name in
     * a nested bundle.
     */
    open val viewModelClasses = emptyList<Class<out StateViewModel>>()

    fun <T : Any> LiveData<ActionState<T>>.observeActionResult(
        loadingCallback: LoadingCallback<T>? = null,
        successBlock: (ActionState.ContinueAction<T>) -> Unit
    ) {
        // Passes the fragment explicitly so the call resolves to the three-argument
        // observeActionResult, not back to this two-argument member.
        this.observeActionResult(this@DralaRaFragment, loadingCallback, successBlock)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        created = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating from the container's context keeps the theme applied to the parent; with no
        // container the given inflater is used.
        val themedInflater = container?.let { LayoutInflater.from(it.context) } ?: inflater
        _binding = createBinding(themedInflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so the binding does not keep the destroyed view alive while the fragment itself
        // stays on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // A null screen id skips logging for this screen.
        val screenName = trackingScreenId ?: return
        analyticsService.logScreenView(screenName)
    }

    abstract fun createBinding(inflater: LayoutInflater): T

    abstract val trackingScreenId: Int?

    /** Called when the view is created. isNewInstance is true when the view is newly created and not restored from the saved Instance State */
    abstract fun onFragmentViewReady(view: View, isNewInstance: Boolean)

    open fun onPostponedEnterReady() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Marker that onViewCreated uses to tell a restored view from a new one.
        outState.putBoolean(FRAGMENT_STATE_HAS_BEEN_SAVED, true)
        // True during changes such as rotation, when view models survive in memory, so their state
        // is neither saved here nor restored later.
        outState.putBoolean(FRAGMENT_WAS_CHANGING_CONFIGURATIONS, requireActivity().isChangingConfigurations)

        // NOTE: Do not(!) serialise the viewModel if changing configurations
        if (!requireActivity().isChangingConfigurations) {
            // The nested bundle is attached to outState before saveState fills it. A failure for
            // one view model is logged and the remaining ones are still saved.
            viewModelClasses.forEach { viewModelClass ->
                val viewModel = ViewModelProvider(this, viewModelFactory)[viewModelClass]

                try {
                    val bundle = Bundle()
                    outState.putBundle(viewModelClass.name, bundle)
                    viewModel.saveState(bundle)
                } catch (exception: Exception) {
                    Logger.warn(exception) { "Unable to save ViewModel $viewModelClass" }
                }
            }
        }
    }

    /**
     * called before onFragmentViewReady. The view model is restored, after that onFragmentViewReady is called, which is done automatically.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val isNewInstance = created
        created = false // Always set to false, no matter what.

        // Restoration runs under the opposite of the save condition. After a rotation both flags
        // are true, so nothing is restored. After the process is recreated hasBeenSaved is true
        // and wasChangingConfigurations is false, so each view model is restored.
        val hasBeenSaved = savedInstanceState?.getBoolean(FRAGMENT_STATE_HAS_BEEN_SAVED, false) ?: false
        wasChangingConfigurations = savedInstanceState?.getBoolean(FRAGMENT_WAS_CHANGING_CONFIGURATIONS) ?: false
        if (hasBeenSaved && !wasChangingConfigurations) {
            viewModelClasses.forEach { viewModelClass ->
                try {
                    val viewModel = ViewModelProvider(this, viewModelFactory)[viewModelClass]
                    // A missing nested bundle, for example after a failed save, becomes
                    // Bundle.EMPTY, so restoreState is still called.
                    val bundle = savedInstanceState?.getBundle(viewModelClass.name) ?: Bundle.EMPTY
                    viewModel.restoreState(bundle)
                } catch (exception: Exception) {
                    Logger.warn(exception) { "Unable to restore ViewModel $viewModelClass" }
                }
            }
        }

        // On first creation created is true and there is no saved state, giving true. After a
        // rotation the fragment is new but hasBeenSaved is true, giving false. On return from the
        // back stack created is false, giving false.
        onFragmentViewReady(view, isNewInstance && !hasBeenSaved)

        if (hasBeenSaved) {
            // A restored fragment does not wait for an enter transition, so it is told at once
            // that the transition is finished.
            onTransitionFinished()
        }
    }

    open val isTransitionEnabled: Boolean get() = false

    fun setupSharedElementTransition(
        view: View,
        isTransitionDisabled: Boolean,
        screenId: Int
    ) {
        // The enter transition is postponed only when transitions are not disabled and a
        // shared-element enter or return transition is set.
        if (isTransitionDisabled) {
            // Do not watch for transitions
        } else if (sharedElementEnterTransition != null || sharedElementReturnTransition != null) {
            // Logged with 0 before postponing; runOnPreDraw logs again with the real screenId when
            // the transition is released.
            analyticsService.logPostponeEnterTransition(0)

            postponeEnterTransition()
            runOnPreDraw(view, screenId)
        }
    }

    open fun onTransitionFinished() {
        // Override to add transition ended listener (sharedElements)
    }

    fun observeTransitionEnd() {
        // A listener is attached only when a shared transition is found; onTransitionFinished runs
        // at its end only if the fragment is still visible.
        val transition = findSharedTransition()?.apply {
            addListener(object : Transition.TransitionListener {

                override fun onTransitionStart(transition: Transition) {}
                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
                override fun onTransitionEnd(transition: Transition) {
                    if (isVisible) {
                        onTransitionFinished()
                    }
                }
            })
        }

        // With no shared transition, a plain callback is posted to the view instead so
        // onTransitionFinished still runs once, guarded by isVisible in both paths.
        if (transition != null) {
            // Stores the transition, with its listener, as this fragment's shared-element enter
            // transition.
            setSharedElementEnterTransition(transition)
        } else {
            view?.post {
                if (isVisible) {
                    onTransitionFinished()
                }
            }
        }
    }

    fun launchActionRequired(
        actionRequiredAction: ConsentDialogType,
        endAction: () -> Unit
    ) {
        // Runs endAction through the consent check. The overload taking NavDirections shares this
        // name but only navigates.
        checkConsentAndContinue(
            fragment = this,
            consentService = consentService,
            actionRequiredAction = actionRequiredAction,
            endAction = endAction
        )
    }

    fun launchActionRequiredSimple(
        actionRequiredAction: ConsentDialogType
    ) {
        showConsentRequiredDialog(
            fragment = this,
            actionRequiredAction = actionRequiredAction,
            consentService = consentService
        )
    }

    fun <T, C : Consumable<T>> LiveData<C>.observeViewLifecycle(
        observer: (data: T) -> Unit
    ) {
        // Bound to viewLifecycleOwner, so it must be called while a view exists, and observation
        // stops when the view is destroyed.
        observeNonNull(this, viewLifecycleOwner, observer)
    }

    protected fun navigateWithTransition(
        directions: NavDirections,
        sharedElements: Iterable<Pair<View, String>> = emptyList()
    ) {
        navigateTo(this, directions, sharedElements)
    }

    protected fun requireBinding(): T = binding

    protected fun navigate(directions: NavDirections) = navigateWithTransition(directions)

    fun launchActionRequired(directions: NavDirections) = navigateWithTransition(directions)

    protected fun navigateWithSharedElements(
        direction: NavDirections,
        sharedElements: Iterable<Pair<View, String>> = emptyList()
    ) = navigateWithTransition(direction, sharedElements)

    protected fun openUrlWithCustomTabs(
        url: String?,
        @StringRes messageRes: Int = R.string.no_browser_application,
        onSuccess: () -> Unit = {}
    ) {
        // activity is null when the fragment is detached; then the URL is not opened and only an
        // error is logged.
        val actualContext = activity
        if (actualContext == null) {
            Logger.error { "Could not open url with custom tabs, activity == null" }
        } else {
            // Custom tabs are requested only when Play Services is available; onSuccess is passed
            // on as the custom-tab fallback callback.
            open(
                activity = actualContext,
                url = url,
                customTabs = apiAvailabilityService.isPlayServicesAvailable(actualContext),
                errorMessageRes = messageRes,
                onCustomTabFallback = onSuccess
            )
        }
    }

    fun LiveData<SnackbarMessage>.showSnackbarsInto(view: View) {
        // Shared by the lifecycle observer and the LiveData callback; only the last shown snackbar
        // is tracked, so Dismiss and teardown affect only that one.
        var mostRecentSnackbar: Snackbar? = null

        val observer = object : DefaultLifecycleObserver {

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                mostRecentSnackbar?.dismiss()
            }
        }
        // Dismisses the last snackbar when the view lifecycle ends, so it does not outlive the
        // view it was attached to.
        viewLifecycleOwner.lifecycle.addObserver(observer)

        observeViewLifecycle { event ->
            when (event) {
                is SnackbarMessage.Dismiss -> mostRecentSnackbar?.dismiss()
                is SnackbarMessage.Show -> {
                    // Each Show replaces the tracked reference without dismissing the previous
                    // snackbar.
                    mostRecentSnackbar = Snackbar.make(view, event.text, event.duration).apply {
                        if (event.action != null) {
                            setAction(event.action.label) { event.action.onClick() }
                        }
                        show()
                    }
                }
            }
        }
    }

    /**
     * Runs on the pre-draw of something else that is a part of the postponed transition
     */
    fun runOnPreDraw(view: View, screenId: Int) {
        view.doOnPreDraw {
            analyticsService.logPostponeEnterTransition(screenId)

            // The host must be a BaseActivity for this cast to succeed. When there is no activity,
            // or the activity reports itself unusable, the transition stays postponed.
            if (activity != null && !(activity as BaseActivity<*>).isUnusable()) {
                // Calls the superclass implementation directly, skipping any override of
                // startPostponedEnterTransition in subclasses.
                super.startPostponedEnterTransition()
            }
        }
    }

    /**
     * These keys share outState with the nested view model bundles, which are keyed by class name.
     */
    private companion object {
        const val FRAGMENT_STATE_HAS_BEEN_SAVED = "FRAGMENT_STATE_HAS_BEEN_SAVED"
        const val FRAGMENT_WAS_CHANGING_CONFIGURATIONS = "FRAGMENT_WAS_CHANGING_CONFIGURATIONS:9292"
    }
}
