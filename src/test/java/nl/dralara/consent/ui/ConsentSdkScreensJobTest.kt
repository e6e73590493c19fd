package nl.dralara.consent.ui

import android.view.View
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import backend.ConsentSdkServer
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.ui.activity.ParentHomeScreen
import java.io.File
import nl.dralara.BackendRule
import nl.dralara.awaitUntil
import nl.dralara.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 6: with a configuration that lets the consent SDK show its own wall, the first launch opens
 * it; the user manages the preferences, gives consent to all purposes and saves, and the SDK
 * writes the TC string and the IAB keys.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentSdkScreensJobTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun serveTheUsualConfiguration() {
        ConsentSdkServer.configuration = null
    }

    @Test
    fun theSdksWallSavesTheChoicesMadeInItsPreferences() {
        ConsentSdkServer.configuration = File("stubs/server/backend/selmemex/configuration.json").readText()
            .replace("\"automaticallyDisplayConsentWall\": false", "\"automaticallyDisplayConsentWall\": true")
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(MainActivity::class.java).setup()

        awaitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == ParentHomeScreen::class.java.name }
        val wall = Robolectric.buildActivity(ParentHomeScreen::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val navController = Navigation.findNavController(wall, R.id.lrNavigationHostFragment)
        awaitUntil { navController.currentDestination?.id == R.id.noticeScreen }

        wall.findViewById<View>(R.id.pmThirdTv)!!.performClick()
        awaitUntil { navController.currentDestination?.id == R.id.managePreferencesScreen }
        wall.findViewById<View>(R.id.pmPlConsentAllTv)!!.performClick()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertFalse(prefs.getString("IABTCF_PurposeConsents", "")!!.startsWith("1"))
        // Save and exit asks for confirmation first.
        wall.findViewById<View>(R.id.pmThirdTv)!!.performClick()
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.pmDialogOkBtn)!!.performClick()

        awaitUntil { prefs.getString("IABTCF_PurposeConsents", "")!!.startsWith("1") }
        assertTrue(wall.isFinishing)
        assertTrue(!prefs.getString("IABTCF_TCString", null).isNullOrEmpty())
    }
}
