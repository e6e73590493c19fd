/*
 * Loads the personal time-and-speed settings and turns them into a list of settings items for the
 * UI, leaving the layout of that list to subclasses through buildSettingsItems. The remote fetch
 * is driven by reloadTrigger, its result is then mapped whenever refreshTrigger fires, and the
 * final item list is built from that mapping. Subclasses report save outcomes by posting to
 * actionResultMutable, which observers read as actionResultData.
 */
package nl.dralara.features.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.ActionDescriptor
import app.model.ActionKind
import app.model.ActionState
import app.model.Outcome
import app.extensions.asLiveData
import app.extensions.mapResultWithRefresh
import app.extensions.just
import app.extensions.mapResult
import app.extensions.switchMapCoroutineSticky
import app.core.PersonalSettingsService
import app.core.TimeAndSpeedSetting
import nl.dralara.R.string
import nl.dralara.domain.JourneyMileModality

abstract class BaseTimeAndSpeedSettingsViewModel(
    private val personalSettingsService: PersonalSettingsService,
) : ViewModel() {

    protected val actionResultMutable = MutableLiveData<ActionState<TimeAndSpeedSetting>>()
    val actionResultData: LiveData<ActionState<TimeAndSpeedSetting>> = actionResultMutable.asLiveData()

    private val reloadTrigger = just(Unit)
    private val refreshTrigger = just(Unit)

    /**
     * Each value set on reloadTrigger, through reloadSettings, runs getPersonalSettingsRemote
     * inside viewModelScope.
     */
    private val apiSettingsResult = reloadTrigger.switchMapCoroutineSticky(viewModelScope) { _ ->
        personalSettingsService.getPersonalSettingsRemote()
    }

    /**
     * The lambda ignores its input and returns getDefaultSettings(), read again each time
     * refreshTrigger is set through refreshSettings.
     */
    private val journeyMileSettings =
        apiSettingsResult.mapResultWithRefresh(refreshTrigger) { _ ->
            personalSettingsService.getDefaultSettings()
        }

    val settingsItems: LiveData<Outcome<List<SettingsItem>>> = journeyMileSettings.mapResult { items ->
        items.buildSettingsItems()
    }

    abstract fun List<TimeAndSpeedSetting>.buildSettingsItems(): List<SettingsItem>

    protected fun List<TimeAndSpeedSetting>.getModalityPrimaryValue(
        forModality: JourneyMileModality
    ): Float {
        // first throws NoSuchElementException when no setting has this modality, so the list must
        // hold an entry for every modality a subclass asks for.
        val journeyMileSetting = first {
            it.modality == forModality
        }
        return journeyMileSetting.speed
    }

    protected fun List<TimeAndSpeedSetting>.getModalitySecondaryValue(
        forModality: JourneyMileModality
    ): Float {
        // Same lookup and same exception as the speed variant, but returns the time field.
        val journeyMileSetting = first {
            it.modality == forModality
        }
        return journeyMileSetting.time
    }

    fun reloadSettings() {
        reloadTrigger.setValue(Unit)
    }

    fun refreshSettings() {
        refreshTrigger.setValue(Unit)
    }

    /**
     * Passed to launchActionResult to describe a save, pairing the Save kind with the
     * toggle-success string resource.
     */
    protected enum class TimeAndSpeedAction : ActionDescriptor {
        TimeAndSpeedToggle {
            override val action = ActionKind.Save
            override val titleRes = string.setting_action_toggle_success
        };

    }
}
