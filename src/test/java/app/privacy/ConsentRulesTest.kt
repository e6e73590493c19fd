/*
 * Runs the consent manager under Robolectric against the app's real shared preferences and the
 * vendor list that ships with the app. Each test builds managers over one shared ConsentProvider
 * and records a choice. It then reads the result back from the stored TC string, from the
 * manager's tcData through ConsentDataMapping, or from the per-purpose preference strings. The
 * vendor list has to be loaded before any manager uses it, so the gvl initializer blocks until
 * retrieveGvl returns.
 */
package app.privacy

import android.content.Context
import androidx.preference.PreferenceManager
import app.consent.TcStringDecoder
import app.consent.TcStringEncoder
import app.consent2.ConsentDataMapping
import app.consent3.DatabaseManager
import app.consent4.ConsentProvider
import app.consent4.VendorListLoader
import app.network.NetworkProvider
import audit.AuditLogger
import com.selmemex.mobilesdk.model.ConsentData
import com.selmemex.mobilesdk.model.Disclosure
import com.selmemex.mobilesdk.model.DisclosureType
import com.selmemex.mobilesdk.model.EventOrigin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tcf.TcfManager

/**
 * The rules the consent jobs rest on: the TC string the consent manager writes for accept all, a
 * custom choice and reject all (with legitimate interest), the consent data read back from it, and
 * the IAB keys other SDKs read. The vendor list is the bundled one (no server: the download fails).
 */
@RunWith(RobolectricTestRunner::class)
class ConsentRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Both preference files belong to the Robolectric application. Whatever one call writes is
     * what stored() and the prefs getters read later in the same test.
     */
    private val prefs = ConsentProvider(
        PreferenceManager.getDefaultSharedPreferences(context),
        context.getSharedPreferences("com.selmemex.mobilesdk.preferences", Context.MODE_PRIVATE)
    )
    /**
     * runBlocking in also holds construction until retrieveGvl has finished, so consent() never
     * gets an unloaded list.
     */
    private val gvl = GvlProvider(
        object : NetworkProvider {
            override suspend fun fetchVendorList() = null
        },
        null,
        VendorListLoader(context)
    ).also { runBlocking { it.retrieveGvl() } }

    /**
     * Gives a new manager on each call. Managers made in one test still share gvl and prefs, so
     * they also share what is stored.
     */
    private fun consent() = Consent(false, null, null, gvl, prefs, null, TcStringEncoder(), TcStringDecoder())

    /**
     * Decodes whatever TC string is stored at the moment. If no string was saved or it fails to
     * decode, the two !! make the test fail with a NullPointerException instead of asserting on
     * nothing.
     */
    private fun stored() = TcStringDecoder().decode(prefs.getTcString()!!)!!.coreSegment

    @Test
    fun acceptAllConsentsToEveryVendorPurposeAndLegitimateInterestOfTheVendorList() {
        // Passing no ConsentData with screen 1 asks for accept all, which the assertions below
        // check against the bundled list: vendors 1 to 3, purposes 1 to 11, special features 1 and
        // 2.
        consent().giveConsent(null, 1, EventOrigin.API)

        val core = stored()
        assertEquals(setOf(1, 2, 3), core.vendorConsents)
        assertEquals((1..11).toSet(), core.purposeConsents)
        assertEquals(setOf(1, 2), core.specialFeatureOptIns)
        // Only vendors that declare legitimate-interest purposes get a legitimate-interest bit.
        assertEquals(setOf(1, 2), core.vendorLegInts)
        assertEquals(setOf(7, 8, 9, 10), core.legIntPurposes)
        // The screen number given to giveConsent is stored in the core segment as consentScreen.
        assertEquals(1, core.consentScreen)
        assertTrue(prefs.isConsentAccept())
    }

    @Test
    fun aCustomChoiceReadsBackAsTheSameConsentDataAndRejectAllKeepsTheCreationTime() {
        val manager = consent()
        val choice = ConsentData(
            specialFeaturesAllowed = mutableSetOf(2),
            purposesAllowed = mutableSetOf(1, 5, 6),
            purposesLegIntAllowed = mutableSetOf(8),
            vendorsAllowed = mutableSetOf(2),
            vendorLegIntAllowed = mutableSetOf(2),
            publisherTransparencyConsent = null
        )
        manager.giveConsent(choice, 2, EventOrigin.MANAGER)

        // Reads the choice back from the manager's in-memory tcData, not from preferences. Each
        // set must match the choice exactly.
        val read = ConsentDataMapping.toConsentData(manager.tcData, null, null)!!
        assertEquals(choice.vendorsAllowed, read.vendorsAllowed)
        assertEquals(choice.specialFeaturesAllowed, read.specialFeaturesAllowed)
        assertEquals(choice.purposesAllowed, read.purposesAllowed)
        assertEquals(choice.purposesLegIntAllowed, read.purposesLegIntAllowed)
        assertEquals(choice.vendorLegIntAllowed, read.vendorLegIntAllowed)

        // The creation time is taken before the reject, so the assertion below shows that
        // revokeConsent keeps it and does not stamp a new one.
        val created = stored().created.timestamp
        manager.revokeConsent(2, EventOrigin.MANAGER)
        val core = stored()
        assertEquals(created, core.created.timestamp)
        assertTrue(core.vendorConsents.isEmpty() && core.purposeConsents.isEmpty() && core.legIntPurposes.isEmpty())
        assertTrue(prefs.isConsentDeny())
    }

    @Test
    fun theOutOfBandStringsVendorsSitBesideTheCoreVendorsLikeItsLegitimateInterestVendors() {
        val manager = consent()
        manager.giveConsent(null, 1, EventOrigin.API)

        // Passing tcData as the second argument as well adds vendors 10001 to 10003 next to core
        // vendors 1 to 3. Only 10001 and 10002 get legitimate interest, just as only 1 and 2 do
        // among the core vendors.
        val read = ConsentDataMapping.toConsentData(manager.tcData, manager.tcData, null)!!
        assertEquals(setOf(1, 2, 3, 10001, 10002, 10003), read.vendorsAllowed)
        assertEquals(setOf(1, 2, 10001, 10002), read.vendorLegIntAllowed)
    }

    @Test
    fun aVendorsFetchedDisclosuresAreStoredForWhenTheyCannotBeFetched() {
        val storage = DatabaseManager(context)
        // For the two lists to be equal, the round trip through DatabaseManager must keep every
        // Disclosure field, including its purpose list.
        val disclosures = listOf(Disclosure("session", DisclosureType.COOKIE, true, 3600, "example.org", listOf(1)))
        runBlocking { storage.saveDisclosures(2, disclosures) }
        assertEquals(disclosures, runBlocking { storage.getDisclosureDataByVendorId(2) })
    }

    @Test
    fun anAuditLogWhereGdprDoesNotApplyLeavesTheConsentFlagsAsTheyAre() {
        consent().giveConsent(null, 1, EventOrigin.API)
        // Stores the TC string as the additional-consent value, sets gdprApplies to 0 and clears
        // the accept flag. Constructing AuditLogger is the only step after this, and the flag has
        // to stay false.
        prefs.setAddtlConsent(prefs.getTcString()!!)
        prefs.setGdprApplies(0)
        prefs.setConsentAccept(false)

        AuditLogger(null, prefs, null, null, gvl.getVendorList(), EventOrigin.API)
        assertFalse(prefs.isConsentAccept())
    }

    @Test
    fun theIabKeysHoldOneBitPerPurposeVendorAndSpecialFeature() {
        val tcf = TcfManager(gvl, prefs, null)
        tcf.saveConsent(
            ConsentData(
                specialFeaturesAllowed = mutableSetOf(1),
                purposesAllowed = mutableSetOf(1, 5, 6),
                purposesLegIntAllowed = mutableSetOf(),
                vendorsAllowed = mutableSetOf(2),
                vendorLegIntAllowed = mutableSetOf(),
                publisherTransparencyConsent = null
            )
        )
        // There is one character per purpose 1 to 11, and purposes 1, 5 and 6 give 1s at those
        // positions. The vendor string does the same for vendors 1 to 3 (vendor 2 gives "010"),
        // and the special-feature string does it for features 1 and 2.
        assertEquals("10001100000", prefs.getPurposeConsents())
        assertEquals("010", prefs.getVendorConsents())
        assertEquals("10", prefs.getSpecialFeaturesOptIns())

        // After syncData, each string keeps its length with every bit cleared. The special-feature
        // string is not checked again.
        tcf.syncData()
        assertEquals("00000000000", prefs.getPurposeConsents())
        assertEquals("000", prefs.getVendorConsents())
    }
}
