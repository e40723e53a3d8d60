/*
 * Drives the my-tests screens under Robolectric against the host from startHost. MyTestsActivity
 * lists the tests of the visit whose date and encounter id are in SharedPref, and each row's
 * button starts either ViewReportActivity or OrdersStatus with extras taken from that row. Both
 * the list screen and ViewReportActivity must print only after their web view's client has seen
 * onPageFinished; print jobs are counted through the PrintRecorder shadow. The failure cases call
 * failCalls before the screen is built, so the first load already fails.
 */
package com.welbenex.td.ui.myorders.mytests

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.welbenex.td.R
import com.welbenex.td.failCalls
import com.welbenex.td.prefs.SharedPref
import com.welbenex.td.startHost
import com.welbenex.td.ui.myorders.PrintRecorder
import com.welbenex.td.ui.myorders.PrintableWebView
import com.welbenex.td.ui.myorders.rows
import com.welbenex.td.ui.myorders.text
import com.welbenex.td.ui.reporttrack.OrdersStatus
import com.welbenex.td.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * PrintRecorder and PrintableWebView replace the platform classes for every test here, which is
 * what makes print jobs countable through PrintRecorder.jobs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintRecorder::class, PrintableWebView::class])
class MyTestsTest {
    /**
     * Runs before each test; jobs is cleared so each test's print count starts at zero, and the
     * facility name written here is the one the list rows are expected to show.
     */
    @Before
    fun setUp() {
        startHost()
        PrintRecorder.jobs.clear()
        SharedPref.write("MobileNumber", "9876543210")
        SharedPref.write("facilityName", "TD Centre Mehdipatnam")
    }

    /**
     * The date and encounter id must be in SharedPref before setup(), because the activity is
     * created, started and resumed inside that call and reads them then.
     */
    private fun visit(encounter: Long, date: String): MyTestsActivity {
        SharedPref.write("DateOfVisit", date)
        SharedPref.writeLong("EncounterId", encounter)
        return Robolectric.buildActivity(MyTestsActivity::class.java).setup().get()
    }

    /**
     * The download item's visibility is what the tests read to learn whether the visit has a
     * report to print.
     */
    private fun downloadItem(activity: MyTestsActivity) =
        activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_download)

    @Test
    fun testsOfAVisitOpenReportOrTrackingAndPrintTheReport() {
        // Encounter 500002 gives two rows: a completed Thyroid Profile, and a Urine Culture still
        // running with barcode BC2002.
        val activity = visit(500002, "2024-05-18T10:30:00")
        val web = shadowOf(activity.findViewById<WebView>(R.id.web_view))
        // The rows are read only after the web view has been given a URL. The main looper then
        // runs on for 100 ms so posted work, such as showing the download item, has happened.
        waitUntil { web.lastLoadedUrl != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(downloadItem(activity).isVisible)

        // The first item view is the completed test and the second the running one; the assertions
        // below depend on that order.
        val (done, running) = rows(activity.findViewById(R.id.recyclerview_mytests))
        assertEquals("Thyroid Profile", done.text(R.id.testname))
        assertEquals("TD Centre Mehdipatnam", done.text(R.id.facilityname))
        assertEquals("Status: Completed", done.text(R.id.status))
        // The status colour differs between a completed and a running test, and the button text
        // follows the same split: View Report or Track Now.
        assertEquals(Color.parseColor("#40A347"), done.findViewById<TextView>(R.id.status).currentTextColor)
        assertEquals("View Report", done.text(R.id.track_report))
        assertEquals(Color.parseColor("#F00000"), running.findViewById<TextView>(R.id.status).currentTextColor)
        assertEquals("Track Now", running.text(R.id.track_report))

        // A download before the page has finished prints nothing. Calling the view's own client
        // onPageFinished by hand ends the load, and the same menu click then records exactly one
        // job.
        shadowOf(activity).clickMenuItem(R.id.action_download)
        assertEquals(0, PrintRecorder.jobs.size)
        web.webViewClient.onPageFinished(activity.findViewById(R.id.web_view), web.lastLoadedUrl)
        shadowOf(activity).clickMenuItem(R.id.action_download)
        assertEquals(1, PrintRecorder.jobs.size)

        // The completed row opens ViewReportActivity with the encounter, test name, charge group
        // id and visit date; these are the same four extras the report test below builds by hand.
        done.findViewById<View>(R.id.track_report).performClick()
        val report = shadowOf(activity).nextStartedActivity
        assertEquals(ViewReportActivity::class.java.name, report.component!!.className)
        assertEquals(500002L, report.getLongExtra("ENCOUNTER_ID", 0))
        assertEquals("Thyroid Profile", report.getStringExtra("testname"))
        assertEquals(13, report.getIntExtra("CHARGEGROUPID", 0))
        assertEquals("2024-05-18T10:30:00", report.getStringExtra("DateOfVisit"))

        // The running row opens OrdersStatus instead, carrying its sample barcode and test name.
        running.findViewById<View>(R.id.track_report).performClick()
        val track = shadowOf(activity).nextStartedActivity
        assertEquals(OrdersStatus::class.java.name, track.component!!.className)
        assertEquals("BC2002", track.getStringExtra("BARCODE"))
        assertEquals("Urine Culture", track.getStringExtra("testname"))
    }

    @Test
    fun noReportHidesDownloadAndNoBarcodeHidesTheButton() {
        // Encounter 500003 has no report, so the download item stays hidden once the adapter is
        // set.
        val activity = visit(500003, "2024-06-10T08:05:00")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview_mytests)
        waitUntil { list.adapter != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(downloadItem(activity).isVisible)

        // To reach the no-barcode case, the test binds a holder itself. It swaps mList for a copy
        // of the first row with an empty SAMPLE_COLLECTION_BARCODE and binds position 0.
        // onCreateViewHolder only needs a parent, so an unattached FrameLayout is enough.
        val adapter = list.adapter as MyTestAdapter
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.mList = listOf(adapter.mList[0].copy(SAMPLE_COLLECTION_BARCODE = ""))
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.GONE, holder.itemBinding.trackReport.visibility)
    }

    @Test
    fun failedTestListShowsItsMessage() {
        // With httpError true, the failed list call must end in an alert carrying the message.
        failCalls(httpError = true)
        visit(500002, "2024-05-18T10:30:00")
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("Tests not available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        // With httpError false, the expected result is a single toast. It is counted only once the
        // progress bar is GONE, so the failure has been handled.
        failCalls(httpError = false)
        val activity = visit(500002, "2024-05-18T10:30:00")
        waitUntil { activity.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun reportShowsResultHtmlPrintsOnlyOnceLoadedOrShowsTheMessage() {
        // ViewReportActivity is built from the same four extras the list passes. Encounter
        // 500001's result arrives as HTML through loadDataWithBaseURL.
        val intent = Intent().putExtra("ENCOUNTER_ID", 500001L).putExtra("testname", "Complete Blood Picture")
            .putExtra("CHARGEGROUPID", 11).putExtra("DateOfVisit", "2024-03-02T09:15:00")
        val activity = Robolectric.buildActivity(ViewReportActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.findViewById<WebView>(R.id.webview))
        waitUntil { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("Haemoglobin"))

        // Before onPageFinished, download shows a toast and prints nothing. After it, one job is
        // recorded whose name ends with the test name followed by Report.
        shadowOf(activity).clickMenuItem(R.id.action_download)
        assertEquals("WebPage not fully loaded", ShadowToast.getTextOfLatestToast())
        assertEquals(0, PrintRecorder.jobs.size)
        web.webViewClient.onPageFinished(activity.findViewById(R.id.webview), "file:///android_asset/")
        shadowOf(activity).clickMenuItem(R.id.action_download)
        assertEquals(1, PrintRecorder.jobs.size)
        assertTrue(PrintRecorder.jobs[0].endsWith(" Complete Blood Picture Report"))

        // Encounter 500002's Urine Culture has no result yet, so the screen answers with an alert
        // instead of HTML.
        val empty = Intent().putExtra("ENCOUNTER_ID", 500002L).putExtra("testname", "Urine Culture")
            .putExtra("CHARGEGROUPID", 15).putExtra("DateOfVisit", "2024-05-18T10:30:00")
        Robolectric.buildActivity(ViewReportActivity::class.java, empty).setup()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("The report for this test is not generated yet.",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }
}
