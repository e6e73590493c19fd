/*
 * Base activity that inflates a view binding, keeps listed StateViewModels across process death
 * and shows a non-cancelable app-store dialog when the kill-switch response asks for it. onCreate
 * registers the kill-switch observer, restores ViewModels, then sets the binding as content.
 * onSaveInstanceState writes two flags plus one bundle per ViewModel class, and restoreViewModels
 * reads them back on the next onCreate. Back presses and user interactions go to the
 * DralaRaFragments inside the first DynamicNavHostFragment, guarded by isUnusable.
 */
package app.snackbar

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.dynamicfeatures.fragment.DynamicNavHostFragment
import androidx.viewbinding.ViewBinding
import dagger.android.support.DaggerAppCompatActivity
import errors.ErrorFormatterProvider
import resources.ErrorFormatterService
import app.extensions.findNavController
import app.extensions.openAppStore
import app.extensions.showAlertDialog
import app.logging.Logger
import app.model.StateViewModel
import app.model.ViewModelFactory
import app.prefs.AppPreferences
import app.prefs.DeveloperPreferences
import com.q42.tolbaaken.LogLevel
import javax.inject.Inject
import nl.dralara.R
import nl.dralara.commons.utils.extensions.onClick
import nl.dralara.domain.shouldDisplayKillSwitch
import nl.dralara.services.api.model.ApiKillSwitchResponse
import nl.dralara.ui.util.DralaRaFragment

abstract class BaseActivity<T : ViewBinding> : DaggerAppCompatActivity(), ErrorFormatterProvider {

    /** Id of the navigation host used to look up the [NavController] */
    abstract val navHostFragmentId: Int

    /**
     * Filled in by Dagger during DaggerAppCompatActivity.onCreate; as lateinit fields they throw
     * if read before that.
     */
    @Inject override lateinit var errorFormatter: ErrorFormatterService
    @Inject lateinit var preferencesService: AppPreferences
    @Inject lateinit var remoteConfig: DeveloperPreferences
    @Inject lateinit var forceUpdateLiveData: ForceUpdateLiveData
    @Inject lateinit var viewModelFactory: ViewModelFactory

    protected lateinit var binding: T
    abstract fun inflateBinding(layoutInflater: LayoutInflater): T

    /** Override to list StateViewModels that need save/restore across process death */
    open val viewModelClasses: List<Class<out StateViewModel>> = emptyList()

    protected val navController: NavController
        get() = findNavController(navHostFragmentId)

    /**
     * Returns null when the activity is unusable or has no DynamicNavHostFragment among its
     * top-level fragments; otherwise the DralaRaFragments of the first such host.
     */
    private fun getDralaRaFragments(): List<DralaRaFragment<*>>? {
        if (isUnusable()) {
            return null
        }

        val navHostFragment: DynamicNavHostFragment? =
            this.supportFragmentManager.fragments.filterIsInstance<DynamicNavHostFragment>().firstOrNull()
        return navHostFragment?.childFragmentManager?.fragments?.filterIsInstance<DralaRaFragment<*>>()
    }

    private fun restoreViewModels(savedInstanceState: Bundle?) {
        // After a rotation both flags were saved true, so restoring is skipped because the
        // ViewModels outlived it; after a save with isChangingConfigurations false, restoring
        // runs. A fresh start has no bundle, and both default to false.
        val wasChangingConfigurations = savedInstanceState?.getBoolean("WAS_CHANGING_CONFIGURATIONS:9292", false) ?: false
        val isRestoringAfterProcessDeath =
            (savedInstanceState?.getBoolean("ACTIVITY_STATE_HAS_BEEN_SAVED", false) ?: false) && !wasChangingConfigurations
        if (!isRestoringAfterProcessDeath) return

        viewModelClasses.forEach { vmClass ->
            try {
                // Each class is restored on its own: a missing bundle falls back to Bundle.EMPTY,
                // and an exception is logged as a warning while the other classes are still
                // restored.
                ViewModelProvider(this, viewModelFactory).get(vmClass).apply {
                    restoreState(savedInstanceState?.getBundle(vmClass.name) ?: Bundle.EMPTY)
                }
            } catch (ex: Exception) {
                Logger.target?.let {
                    Logger.log(it, null, "Unable to restore ViewModel $vmClass", ex, LogLevel.Warn)
                }
            }
        }
    }

    private fun showKillSwitchDialog(jobResponse: ApiKillSwitchResponse) {
        val message = this.showAlertDialog {
            setTitle(jobResponse.title)
            setMessage(jobResponse.message)
            // No listener is passed here; the app-store click handler is attached to the built
            // dialog's button, and setCancelable(false) keeps back and outside taps from closing
            // it.
            setPositiveButton(
                this@BaseActivity.resources.getString(R.string.open_app_store_button_label, preferencesService.appStore.displayName),
                null
            )
            setCancelable(false)
        }
        message.getButton(DialogInterface.BUTTON_POSITIVE).onClick {
            openAppStore(preferencesService.appStore)
        }
    }

    /**
     * Checks a destroyed or finishing activity first, then a destroyed fragment manager; either
     * case logs an error and yields true.
     */
    fun isUnusable(): Boolean {
        val isUnusable = this.isDestroyed || this.isFinishing
        if (isUnusable) {
            Logger.target?.let {
                Logger.log(
                    it,
                    null,
                    "activity.isDestroyed or .isFinishing: guard to prevent crash",
                    null,
                    LogLevel.Error
                )
            }
            return true
        }

        if (this.supportFragmentManager.isDestroyed) {
            Logger.target?.let {
                Logger.log(
                    it,
                    null,
                    "supportFragmentManager.isDestroyed: guard to prevent crash",
                    null,
                    LogLevel.Error
                )
            }
            return true
        }
        return false
    }

    // Transition to originating screen after destroying this activity
    override fun finish() {
        super.finish()
        // Runs after super.finish so this activity's navigator pop animations are applied to the
        // pending transition.
        ActivityNavigator.applyPopAnimationsToPendingTransition(this)
    }

    override fun onBackPressed() {
        //If there are no fragments on top - finish activity instead of popBackStack on controller
        if (isTaskRoot) {
            // Finishes only for the task root with both the primary navigation fragment's child
            // back stack and the activity back stack empty; a null primary navigation fragment
            // skips this path.
            if (this.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.backStackEntryCount == 0) {
                if(supportFragmentManager.backStackEntryCount == 0) {
                    finishAfterTransition()
                    return
                }
            }
        }

        // Check if any fragment handles transition
        val fragmentHandlesTransition = getDralaRaFragments()
            ?.firstOrNull { it.isTransitionEnabled }

        // If any DralaRaFragment reports isTransitionEnabled, the back press is not passed on;
        // with no fragments or an unusable activity, super.onBackPressed runs.
        if (fragmentHandlesTransition == null) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(" ")

        // Tied to this activity's lifecycle, so the dialog only appears while it is at least
        // started; null values are ignored.
        forceUpdateLiveData.observe(this) { mostRecentVersion ->
            mostRecentVersion?.let {
                if (it.shouldDisplayKillSwitch()) {
                    showKillSwitchDialog(it)
                }
            }
        }

        restoreViewModels(savedInstanceState)

        binding = this.inflateBinding(layoutInflater)
        setContentView(binding.root)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("WAS_CHANGING_CONFIGURATIONS:9292", isChangingConfigurations)
        outState.putBoolean("ACTIVITY_STATE_HAS_BEEN_SAVED", true)

        // State is written only when no configuration change is in progress, one bundle per class
        // under its class name; a failure is logged and the loop continues.
        if (!isChangingConfigurations) {
            viewModelClasses.forEach { vmClass ->
                val viewModel = ViewModelProvider(this, viewModelFactory).get(vmClass)
                try {
                    val bundle = Bundle()
                    outState.putBundle(vmClass.name, bundle)
                    viewModel.saveState(bundle)
                } catch (ex: Exception) {
                    Logger.target?.let {
                        Logger.log(
                            it,
                            null,
                            "Unable to save ViewModel $vmClass",
                            ex,
                            LogLevel.Warn
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs on every touch, key or trackball event; nothing happens when no fragment is found.
     */
    override fun onUserInteraction() {
        val fragments = getDralaRaFragments()
        // The first DralaRaFragment in the nav host is taken as the visible one.
        val currentVisibleInteractive = fragments?.firstOrNull()
        currentVisibleInteractive?.onPostponedEnterReady()
    }
}
