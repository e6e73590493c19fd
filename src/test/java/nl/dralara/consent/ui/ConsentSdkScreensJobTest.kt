/*
 * Tests the consent SDK's own wall, which the app starts as a separate activity when the served
 * configuration turns automatic display on. ConsentSdkServer holds the configuration each test
 * sets and its @After clears. The main test also serves disclosures over an HTTPS listener whose
 * certificate the JVM is made to trust through a temporary PKCS12 file. Each test builds the wall
 * activity from the intent MainActivity queues and drives it by view ids and texts. Results are
 * read from the IABTCF keys in the default shared preferences, and the stored TC string is decoded
 * with vendorConsents.
 */
package nl.dralara.consent.ui

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import backend.ConsentSdkServer
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.ui.activity.ParentHomeScreen
import java.io.File
import java.security.KeyStore
import java.util.Base64
import nl.dralara.BackendRule
import nl.dralara.awaitText
import nl.dralara.awaitUntil
import nl.dralara.awaitView
import nl.dralara.tap
import nl.dralara.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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
 * it; the user manages the preferences: opens a vendor from the vendors tab, switches its consent,
 * reads its device storage disclosures and goes back with back, then gives consent to all purposes
 * and saves, and the SDK writes the TC string and the IAB keys.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentSdkScreensJobTest {
    @get:Rule
    val backend = BackendRule()

    private val trustStore = File.createTempFile("consent-trust", ".p12")

    /** The SDK fetches disclosures over https only: the stand-in's HTTPS listener, which the device trusts. */
    @Before
    fun serveDisclosuresOverHttps() {
        // Starts the HTTPS listener and returns the certificate it presents.
        val certificate = ConsentSdkServer.startHttps(ConsentSdkServer.HTTPS_PORT)
        // A fresh PKCS12 store: load(null, null) makes it empty, the certificate goes in as a
        // trusted entry, and the store is written to the temporary file under the password set
        // below.
        KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("consent", certificate)
            trustStore.outputStream().use { store(it, "changeit".toCharArray()) }
        }
        // The JVM's default SSL setup reads these two properties, so HTTPS clients that use that
        // setup trust the listener's certificate.
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
    }

    @After
    fun serveTheUsualConfiguration() {
        // Undoes everything the setup changed, so later tests in the same JVM get the default
        // configuration, no HTTPS listener and no custom trust store.
        ConsentSdkServer.configuration = null
        ConsentSdkServer.stopHttps()
        listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword").forEach { System.clearProperty(it) }
        trustStore.delete()
    }

    @Test
    fun theSdksWallSavesTheChoicesMadeInItsPreferences() {
        // Rewrites one key in the shared configuration file to turn on the automatic wall, and
        // serves the result.
        ConsentSdkServer.configuration = File("stubs/server/backend/selmemex/configuration.json").readText()
            .replace("\"automaticallyDisplayConsentWall\": false", "\"automaticallyDisplayConsentWall\": true")
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(MainActivity::class.java).setup()

        // Waits, without consuming it, until MainActivity has queued the start of
        // ParentHomeScreen, then builds the wall from that same intent.
        awaitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == ParentHomeScreen::class.java.name }
        val wall = Robolectric.buildActivity(ParentHomeScreen::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val navController = Navigation.findNavController(wall, R.id.lrNavigationHostFragment)
        awaitUntil { navController.currentDestination?.id == R.id.noticeScreen }
        // The notice lists the stacks the data is used for; the configuration says GDPR applies everywhere.
        wall.awaitText("Personalised ads")
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // -1 is the default for a missing key, so this also checks that the SDK wrote the key.
        assertEquals(1, prefs.getInt("IABTCF_gdprApplies", -1))

        // On the notice, pmThirdTv leads to the preferences screen; on that screen the same id is
        // save and exit.
        wall.findViewById<View>(R.id.pmThirdTv)!!.performClick()
        awaitUntil { navController.currentDestination?.id == R.id.managePreferencesScreen }
        wall.findViewById<View>(R.id.pmVendorTab)!!.performClick()
        tap(wall.awaitText("Loopback Advertising"))
        val consent = wall.awaitView<SwitchCompat>(R.id.svVendorConsent)
        // given is the state the switch will have after the click.
        val given = !consent.isChecked
        consent.performClick()
        tap(wall.awaitText("Device Storage Disclosure"))
        wall.awaitText("loopback_ad_id")
        wall.awaitText("ads.loopback.example")
        wall.awaitText("Storage Duration Restarts On Use: Yes")
        wall.awaitText("The storage duration starts again each time a cookie is used.")
        // Back from the disclosures must return to the preferences screen rather than close the
        // wall.
        @Suppress("DEPRECATION") wall.onBackPressed()
        awaitUntil { navController.currentDestination?.id == R.id.managePreferencesScreen }
        assertFalse(wall.isFinishing)
        wall.findViewById<View>(R.id.pmVendorTab)!!.performClick()
        // The row is the parent of the vendor's name text, and its swGroup switch must still show
        // the state the vendor was left in.
        val row = wall.awaitText("Loopback Advertising").parent as View
        assertEquals(given, row.findViewById<SwitchCompat>(R.id.swGroup)!!.isChecked)
        wall.findViewById<View>(R.id.pmVlConsentAllTv)!!.performClick()
        wall.findViewById<View>(R.id.pmPlConsentAllTv)!!.performClick()
        // Consent to all on both lists is not saved yet: the purposes key does not start with 1
        // until the save is confirmed.
        assertFalse(prefs.getString("IABTCF_PurposeConsents", "")!!.startsWith("1"))
        // The TC string before saving, or null if there is none; saving must replace it.
        val tcString = prefs.getString("IABTCF_TCString", null)
        // Save and exit asks for confirmation first.
        wall.findViewById<View>(R.id.pmThirdTv)!!.performClick()
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.pmDialogOkBtn)!!.performClick()

        awaitUntil { prefs.getString("IABTCF_PurposeConsents", "")!!.startsWith("1") }
        assertTrue(wall.isFinishing)
        awaitUntil { prefs.getString("IABTCF_TCString", null) != tcString }
        // After saving, the decoded string must give MaxVendorId 3 with vendors 1, 2 and 3
        // consented.
        assertEquals(3 to setOf(1, 2, 3), vendorConsents(prefs.getString("IABTCF_TCString", null)!!))
    }

    /** MaxVendorId and the consented vendors of a TC string's core segment, read as the IAB TCF v2 spec lays them out. */
    private fun vendorConsents(tcString: String): Pair<Int, Set<Int>> {
        // The core segment is the part before the first '.', decoded as URL-safe Base64.
        val bytes = Base64.getUrlDecoder().decode(tcString.substringBefore('.'))
        // Bits are counted from the most significant bit of each byte: bit 0 is the top bit of
        // byte 0, and bit 9 is the second bit of byte 1.
        val bit = { i: Int -> bytes[i / 8].toInt() shr (7 - i % 8) and 1 }
        // Reads bits big-endian: the bits 1, 0, 1 fold as ((0*2+1)*2+0)*2+1 = 5.
        val int = { from: Int, bits: Int -> (from until from + bits).fold(0) { n, i -> n * 2 + bit(i) } }
        val max = int(213, 16)
        // When bit 229 is 0, vendor n is consented if bit 229 + n is 1, for n from 1 to max; max 3
        // with bits 1, 1, 1 gives {1, 2, 3}.
        if (bit(229) == 0) return max to (1..max).filter { bit(229 + it) == 1 }.toSet()
        // Otherwise the 12 bits from 230 give the number of entries, and the entries start at bit
        // 242.
        var at = 242
        // Each entry is a flag bit and a 16-bit first id. With the flag set, a 16-bit last id
        // follows and the entry takes 33 bits; otherwise last equals first and it takes 17. A
        // single id 7 gives 7..7, and at moves on only after the range has been read.
        val ids = (1..int(230, 12)).flatMap {
            val range = bit(at) == 1
            (int(at + 1, 16)..int(if (range) at + 17 else at + 1, 16)).also { at += if (range) 33 else 17 }
        }
        return max to ids.toSet()
    }
}

/** Opens the SDK's wall with [configuration] served and waits for its notice. */
private fun openWall(configuration: String): ParentHomeScreen {
    // Shared by the notice and colours tests; unlike the main test, it sets up no HTTPS listener.
    ConsentSdkServer.configuration = configuration
        .replace("\"automaticallyDisplayConsentWall\": false", "\"automaticallyDisplayConsentWall\": true")
    val app = RuntimeEnvironment.getApplication()
    Robolectric.buildActivity(MainActivity::class.java).setup()
    awaitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == ParentHomeScreen::class.java.name }
    val wall = Robolectric.buildActivity(ParentHomeScreen::class.java, shadowOf(app).nextStartedActivity).setup().get()
    // Returns only once the notice screen is the wall's current destination.
    awaitUntil { Navigation.findNavController(wall, R.id.lrNavigationHostFragment).currentDestination?.id == R.id.noticeScreen }
    return wall
}

/** Job 6, the notice: a disclosure block without its hide flag lists its stacks, as its intro says. */
@RunWith(RobolectricTestRunner::class)
class ConsentSdkNoticeJobTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun serveTheUsualConfiguration() {
        // The served configuration stays on ConsentSdkServer after the test, so it is cleared
        // here.
        ConsentSdkServer.configuration = null
    }

    @Test
    fun aDisclosureWithoutHideListsItsStacksOnTheNotice() {
        // Removes every "hide": false, entry, so disclosure blocks carry no hide flag at all; the
        // stacks text must still show on the notice.
        val wall = openWall(File("stubs/server/backend/selmemex/configuration.json").readText().replace("\"hide\": false,", ""))
        wall.awaitText("Personalised ads")
    }
}

/** Job 6, the colours: a link colour the SDK can't read leaves the wall usable. */
@RunWith(RobolectricTestRunner::class)
class ConsentSdkColoursJobTest {
    @get:Rule
    val backend = BackendRule()

    @After
    fun serveTheUsualConfiguration() {
        ConsentSdkServer.configuration = null
    }

    @Test
    fun anUnreadableLinkColourLeavesTheWallUsable() {
        // Inserts a uiConfig whose link colour is the word orange in both modes, placed before the
        // disclosure key; the wall must still reach the preferences screen.
        val wall = openWall(File("stubs/server/backend/selmemex/configuration.json").readText().replace(
            "\"disclosure\": {",
            "\"uiConfig\": {\"normalMode\": {\"navigationLinkFontColor\": \"orange\"}, \"darkMode\": {\"navigationLinkFontColor\": \"orange\"}},\n \"disclosure\": {"
        ))
        wall.findViewById<View>(R.id.pmThirdTv)!!.performClick()
        awaitUntil { Navigation.findNavController(wall, R.id.lrNavigationHostFragment).currentDestination?.id == R.id.managePreferencesScreen }
    }
}
