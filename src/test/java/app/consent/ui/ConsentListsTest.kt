/*
 * Each test puts an adapter into a real RecyclerView under Robolectric, lays it out at a fixed
 * size and compares the visible texts in view-tree order. The adapters' on/off/tip/explanation
 * labels come from the shared static ConsentState.langLocalization. setUp fills it and tearDown
 * clears it around every test. Taps go through performClick on laid-out rows and are followed by a
 * fresh layout, so the rows on screen match the adapter's new item count.
 */
package app.consent.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.privacy.FenviNiaDetailPresenter as ConsentState
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.Category
import com.selmemex.mobilesdk.model.Description
import com.selmemex.mobilesdk.model.SwitchCategory
import com.selmemex.mobilesdk.model.VendorAdapterItem
import com.selmemex.mobilesdk.model.configuration.LangLocalization
import consent.ui.ConsentStateListener
import consent.ui.ShowHideListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The consent SDK's lists: a privacy information group opens and closes on a tap and shows its
 * description; the purpose details list shows its header, show/hide rows, publisher and vendor
 * states and the IAB explanation; the purposes list shows on/off/always-on labels.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentListsTest {
    /**
     * Rows are inflated with the consent SDK's AppTheme applied.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Before
    fun setUp() {
        ConsentState.langLocalization = LangLocalization(
            on = "On", off = "Off", alwaysOn = "Always on", iabExplanation = "IAB explanation", tip = "Tip"
        )
    }

    @After
    fun tearDown() {
        // Clearing the static keeps these labels from leaking into other tests in the same
        // process.
        ConsentState.langLocalization = null
    }

    private fun RecyclerView.layOut() {
        // The list is exactly 1080 pixels wide and up to 20000 high, so all rows of these short
        // lists get laid out and texts() can reach them.
        measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST)
        )
        layout(0, 0, 1080, measuredHeight)
    }

    private fun list(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // No change animations: a changed row is replaced at once instead of kept while it fades.
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter
        // The FrameLayout parent gives the list layout params to measure against; it is never
        // attached to a window.
        FrameLayout(context).addView(recyclerView, ViewGroup.LayoutParams(1080, ViewGroup.LayoutParams.WRAP_CONTENT))
        recyclerView.layOut()
        return recyclerView
    }

    private fun RecyclerView.texts(): List<String> {
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            // Only visible, non-empty TextViews count, so hidden or blank views in a row never
            // appear in the asserted lists. The walk is depth-first in child order.
            if (view is TextView && view.visibility == View.VISIBLE && view.text.isNotEmpty()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(this)
        return texts
    }

    @Test
    fun aPrivacyGroupOpensOnATapShowsItsDescriptionAndClosesAgain() {
        val categories = listOf(
            Category("Purposes", 0, listOf(Description("About purposes", "Be aware"))),
            Category("Features", 0, listOf(Description("About features", null)))
        )
        // No child clicks are tested, so the item listener does nothing.
        val adapter = PrivacyCategoryAdapter(context, categories, null, null, object : PrivacyCategoryAdapter.ItemClickListener {
            override fun onItemClicked(groupPosition: Int, childPosition: Int, itemPosition: Int) {}
        }, "", "")
        val recyclerView = list(adapter)
        assertEquals(2, adapter.itemCount)
        assertEquals(listOf("Purposes", "Features"), recyclerView.texts())

        recyclerView.getChildAt(0).performClick()
        // performClick changes the adapter's items, and the relayout makes the RecyclerView bind
        // the inserted or removed rows before the texts are read.
        recyclerView.layOut()
        assertEquals(3, adapter.itemCount)
        // One Description gives one child row, so 2 groups become 3 items. Its tip shows after
        // setUp's "Tip" label and a line break.
        assertEquals(listOf("Purposes", "About purposes", "Tip\nBe aware", "Features"), recyclerView.texts())

        recyclerView.getChildAt(0).performClick()
        recyclerView.layOut()
        assertEquals(2, adapter.itemCount)
        assertEquals(listOf("Purposes", "Features"), recyclerView.texts())
    }

    @Test
    fun aTipWithAPercentSignShowsAsWritten() {
        // A literal % in the tip must not be treated as a format specifier.
        val adapter = PrivacyCategoryAdapter(context, listOf(Category("Purposes", 0, listOf(Description("About purposes", "Up to 100% of visits")))), null, null, object : PrivacyCategoryAdapter.ItemClickListener {
            override fun onItemClicked(groupPosition: Int, childPosition: Int, itemPosition: Int) {}
        }, "", "")
        val recyclerView = list(adapter)
        recyclerView.getChildAt(0).performClick()
        recyclerView.layOut()
        assertEquals(listOf("Purposes", "About purposes", "Tip\nUp to 100% of visits"), recyclerView.texts())
    }

    @Test
    fun thePurposeDetailsListShowsHeaderSectionsPublisherVendorsAndExplanation() {
        val shown = mutableListOf<Int>()
        // The items' names show the roles their types play here: 1 the header, 3 a show/hide
        // section, 4 the publisher, 5 the vendor heading, 6 single vendors and 7 the explanation
        // row.
        val items = mutableListOf(
            VendorAdapterItem(type = 1, name = "Header text"),
            VendorAdapterItem(id = 1, type = 3, name = "Vendors asking consent", accessibility = "vendors"),
            VendorAdapterItem(name = "Publisher", consentGiven = true, type = 4, locked = true),
            VendorAdapterItem(name = "Third-party vendors", type = 5),
            VendorAdapterItem(id = 7, name = "Vendor A", consentGiven = true, type = 6),
            VendorAdapterItem(id = 8, name = "Vendor B", consentGiven = false, type = 6),
            VendorAdapterItem(type = 7)
        )
        val listener = object : ConsentStateListener {
            override fun onConsentStateChanged(isChecked: Boolean) {}
            override fun onLegIntStateChanged(isChecked: Boolean) {}
            override fun onBackClick() {}
        }
        val adapter = ConsentListAdapter(
            1, 96, "Purpose details", "Store information", "Description", "", context, ConsentState.langLocalization,
            null, items, listener, object : ShowHideListener {
                override fun onShowHideList(whichList: Int) { shown.add(whichList) }
            }, null, null, true, false, true, false, false, false
        )
        val recyclerView = list(adapter)
        val texts = recyclerView.texts()
        // Only the first two texts are checked in order. The rest is checked as a set, so this
        // test does not fix the order of the other rows and labels.
        assertEquals(listOf("Purpose details", "Header text"), texts.take(2))
        // The labels are checked against setUp's localization. The type-7 item has no name, so
        // "IAB explanation" can only come from iabExplanation.
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Vendors asking consent", "Publisher", "Always on", "Third-party vendors",
            "Vendor A", "On", "Vendor B", "Off", "IAB explanation"
        )))

        // Adapter position 1 is the type-3 section row. Tapping it must report exactly one
        // show/hide call, with list 1.
        recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf(1), shown)
    }

    @Test
    fun thePurposesListLabelsRowsOnOffOrAlwaysOn() {
        val adapter = CategoryAdapter(null, null, false, "", "")
        val recyclerView = list(adapter)
        // The categories arrive after the list was first laid out, so the relayout below is what
        // shows them.
        adapter.setCategories(mutableListOf(
            SwitchCategory(2, "Purpose on", 0, true, true, 96),
            SwitchCategory(3, "Purpose off", 0, false, true, 96),
            SwitchCategory(4, "Locked", 0, false, true, 96, isEnabled = true),
            // Features below id 12 are locked: their names get the asterisk.
            SwitchCategory(1, "Feature", 0, false, false, 99)
        ))
        recyclerView.layOut()
        // The enabled, unchecked category must show "Always on" rather than "Off".
        assertEquals(
            listOf("Purpose on", "On", "Purpose off", "Off", "Locked", "Always on", "Feature *"),
            recyclerView.texts()
        )
    }
}
