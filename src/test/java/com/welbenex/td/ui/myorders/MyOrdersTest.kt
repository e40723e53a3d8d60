/*
 * Tests the visits list shown under the Visits screen name. The tests check row content and order,
 * View Tests storing the visit for the next screen, report download through the page's web view
 * and printing, empty and failing answers, and leaving mid-download. Two shadows replace printing:
 * PrintRecorder records job names in a shared list that setUp clears, and PrintableWebView
 * supplies a print adapter that does nothing. rows lays a list out tall enough for every row.
 * visits waits until the list has an adapter or an alert shows.
 */
package com.welbenex.td.ui.myorders

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welbenex.td.R
import com.welbenex.td.failCalls
import com.welbenex.td.prefs.SharedPref
import com.welbenex.td.settle
import com.welbenex.td.startHost
import com.welbenex.td.ui.myorders.mytests.MyTestsActivity
import com.welbenex.td.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView

/** Plays the host's print service: records each job's name instead of opening the print dialog. */
@Implements(PrintManager::class)
class PrintRecorder {
    /**
     * Returning null is enough, because the tests read only the recorded names.
     */
    @Implementation
    fun print(printJobName: String, documentAdapter: PrintDocumentAdapter?, attributes: PrintAttributes?): PrintJob? {
        jobs.add(printJobName)
        return null
    }

    companion object {
        /**
         * Lives in the companion and so outlasts each test; setUp clears it, and its size counts
         * print requests.
         */
        val jobs = mutableListOf<String>()
    }
}

/** Plays the web view's part in printing, which Robolectric's web view leaves out: a print adapter for the page. */
@Implements(WebView::class)
class PrintableWebView : ShadowWebView() {
    /**
     * The adapter's layout and write callbacks do nothing, so no document is produced; only the
     * request to print is observed.
     */
    @Implementation
    fun createPrintDocumentAdapter(documentName: String): PrintDocumentAdapter = object : PrintDocumentAdapter() {
        override fun onLayout(old: PrintAttributes?, new: PrintAttributes?, cancel: CancellationSignal?,
                              callback: LayoutResultCallback?, extras: Bundle?) = Unit
        override fun onWrite(pages: Array<out PageRange>?, destination: ParcelFileDescriptor?,
                             cancel: CancellationSignal?, callback: WriteResultCallback?) = Unit
    }
}

/** Lays the list out and returns its rows. */
fun rows(list: RecyclerView): List<View> {
    // An exact height of 8000 pixels is tall enough for all three visit rows in these tests to be
    // bound and laid out as children.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 8000)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintRecorder::class, PrintableWebView::class])
class MyOrdersTest {
    @Before
    fun setUp() {
        startHost()
        PrintRecorder.jobs.clear()
        SharedPref.write("MobileNumber", "9876543210")
    }

    private fun visitsScreen() = Robolectric.buildActivity(MyOrdersMainActivity::class.java,
        Intent().putExtra("ScreenName", "Visits")).setup()

    private fun visits(): RecyclerView {
        val activity = visitsScreen().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview_myorders)
        // Either condition ends the wait, since empty or failing answers show an alert and may set
        // no adapter.
        waitUntil { list.adapter != null || ShadowAlertDialog.getLatestAlertDialog() != null }
        return list
    }

    @Test
    fun visitsNewestFirstAndViewTestsStoresTheVisit() {
        val rows = rows(visits())
        // Rows come newest first, so the visit ids run in descending order.
        assertEquals(listOf("OP-2024-00377", "OP-2024-00214", "OP-2024-00101"), rows.map { it.text(R.id.visit_id) })
        val row = rows[0]
        assertEquals("TD Centre Gachibowli", row.text(R.id.address))
        assertEquals("10-06-2024", row.text(R.id.dateofvisit))
        assertEquals("Ravi Kumar", row.text(R.id.facilityname))
        assertTrue(row.text(R.id.age_gender).endsWith("Years / Male"))
        assertEquals("TD0000001", row.text(R.id.patient_id))

        row.findViewById<View>(R.id.view_more).performClick()
        // View Tests stores the visit's centre, date-time and encounter id for the tests screen
        // before starting it; the row shows the date as day-month-year, while the stored value
        // keeps the full ISO date-time.
        assertEquals("TD Centre Gachibowli", SharedPref.read("facilityName", ""))
        assertEquals("2024-06-10T08:05:00", SharedPref.read("DateOfVisit", ""))
        assertEquals(500003L, SharedPref.readLong("EncounterId", 0))
        val started = shadowOf(row.context as Activity).nextStartedActivity
        assertEquals(MyTestsActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun downloadReportLoadsHtmlOrUrlAndPrintsWhenLoaded() {
        val list = visits()
        // The web view sits beside the list in the same parent, and its shadow records what was
        // loaded.
        val web = shadowOf((list.parent as View).findViewById<WebView>(R.id.web_view))
        val rows = rows(list)

        // The oldest visit's report comes back as HTML loaded as data; printing waits for
        // onPageFinished, so no job exists until the test calls it.
        rows[2].findViewById<View>(R.id.download_report).performClick()
        waitUntil { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("Complete Blood Picture"))
        assertEquals(0, PrintRecorder.jobs.size)
        web.webViewClient.onPageFinished(list.rootView.findViewById(R.id.web_view), "about:blank")
        assertEquals(1, PrintRecorder.jobs.size)

        // The middle visit's report is a URL ending in its encounter id, loaded directly and
        // printed once its page finishes.
        rows[1].findViewById<View>(R.id.download_report).performClick()
        waitUntil { web.lastLoadedUrl != null }
        assertTrue(web.lastLoadedUrl.endsWith("/reports/500002"))
        web.webViewClient.onPageFinished(list.rootView.findViewById(R.id.web_view), web.lastLoadedUrl)
        assertEquals(2, PrintRecorder.jobs.size)

        rows[0].findViewById<View>(R.id.download_report).performClick()
        // The newest visit has no report yet, so only an alert appears.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("Reports not generated yet", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun noVisitsOrFailureShowsItsMessage() {
        // Each number gets a different empty answer and so a different message; reset clears the
        // last alert so each check sees its own.
        SharedPref.write("MobileNumber", "9000000001")
        visits()
        assertEquals("Tests not available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        ShadowAlertDialog.reset()
        SharedPref.write("MobileNumber", "9999999999")
        visits()
        assertEquals("Visits not available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        ShadowAlertDialog.reset()
        // An HTTP error shows the same message as having no visits.
        failCalls(httpError = true)
        visits()
        assertEquals("Visits not available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        // With no HTTP answer, the screen hides progress and shows one toast instead of an alert.
        failCalls(httpError = false)
        val progress = visitsScreen().get().findViewById<View>(R.id.progressBar)
        waitUntil { progress.visibility == View.GONE }
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun leavingDuringADownloadOrOpeningWithoutAScreenShowsNothing() {
        val screen = visitsScreen()
        val list = screen.get().findViewById<RecyclerView>(R.id.recyclerview_myorders)
        waitUntil { list.adapter != null }
        rows(list)[0].findViewById<View>(R.id.download_report).performClick()
        // The screen is destroyed while the download is pending; settle lets the late answer
        // arrive, and it must show no alert.
        screen.pause().stop().destroy()
        settle()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        // Without the ScreenName extra, no fragment is placed in the container.
        val bare = Robolectric.buildActivity(MyOrdersMainActivity::class.java).setup().get()
        assertNull(bare.supportFragmentManager.findFragmentById(R.id.fragment_container_new))
    }
}
