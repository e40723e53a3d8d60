/*
 * Checks OrdersStatus, the tracking screen for one sample. It is started with a barcode and test
 * name, loads that sample's stage times from the host, and is read only once its progress bar is
 * GONE. Each stage's line and tick are compared by the drawable resource they were created from.
 * That tells apart a reached stage, a stage not yet reached and a rejected sample. An unknown
 * barcode and a failed call each end in a toast.
 */
package com.welbenex.td.ui.reporttrack

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.welbenex.td.R
import com.welbenex.td.failCalls
import com.welbenex.td.prefs.SharedPref
import com.welbenex.td.startHost
import com.welbenex.td.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrdersStatusTest {
    @Before
    fun setUp() {
        startHost()
        SharedPref.write("MobileNumber", "9876543210")
    }

    /**
     * Waiting for the progress bar to be GONE means the answer, or the failure, has been handled
     * before any assertion runs.
     */
    private fun track(barcode: String, testname: String): OrdersStatus {
        val activity = Robolectric.buildActivity(OrdersStatus::class.java,
            Intent().putExtra("BARCODE", barcode).putExtra("testname", testname)).setup().get()
        waitUntil { activity.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        return activity
    }

    private fun OrdersStatus.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * createdFromResId gives the resource id the background was loaded from, so it can be compared
     * with R.drawable ids.
     */
    private fun OrdersStatus.drawable(id: Int) = shadowOf(findViewById<View>(id).background).createdFromResId

    @Test
    fun trackingShowsTestBarcodeAndStageTimes() {
        val activity = track("BC1001", "Complete Blood Picture")
        assertEquals("Test Name: Complete Blood Picture", activity.text(R.id.ts_testname))
        assertEquals("Barcode: BC1001", activity.text(R.id.ts_barcode))
        // Stage times are shown as day/month/year with a 12-hour clock.
        assertEquals("02/03/2024 09:20 AM", activity.text(R.id.test_date))
        assertEquals("02/03/2024 12:45 PM", activity.text(R.id.rcvd_at_hub_date))
        assertEquals("02/03/2024 05:10 PM", activity.text(R.id.reports_verified_date))
        assertEquals("Report Verified", activity.text(R.id.reports_verified))
        assertEquals(R.drawable.ic_path_green, activity.drawable(R.id.reports_verifyline))
        assertEquals(R.drawable.ic_path_green, activity.drawable(R.id.viewreportsverified))
    }

    @Test
    fun stagesNotYetAreBlueRejectedIsRedAndNoDataSaysSo() {
        // BC2002 has reached in-transit but not the hub. The line into transit is ic_path_green,
        // while the later line and the ticks use the blue drawables.
        val pending = track("BC2002", "Urine Culture")
        assertEquals("18/05/2024 12:20 PM", pending.text(R.id.in_transit_date))
        assertEquals(R.drawable.ic_path_green, pending.drawable(R.id.constranLine))
        assertEquals(R.drawable.ic_path_blue, pending.drawable(R.id.tranrecivLine))
        assertEquals(R.drawable.ic_tick_blue, pending.drawable(R.id.viewRecievedhub))
        assertEquals(R.drawable.ic_tick_blue, pending.drawable(R.id.viewreportsverified))

        // For BC3002 the last stage reads Sample Rejected in colour_red, with its date and
        // ic_tick_reject.
        val rejected = track("BC3002", "Blood Sugar Fasting")
        assertEquals("Sample Rejected", rejected.text(R.id.reports_verified))
        assertEquals(rejected.getColor(R.color.colour_red),
            rejected.findViewById<TextView>(R.id.reports_verified).currentTextColor)
        assertEquals("10/06/2024 11:40 AM", rejected.text(R.id.reports_verified_date))
        assertEquals(R.drawable.ic_tick_reject, rejected.drawable(R.id.viewreportsverified))

        // A barcode with no tracking data ends in a toast saying so.
        track("NONE", "Urine Culture")
        assertEquals("No Tracker Information", ShadowToast.getTextOfLatestToast())

        // The failed call adds a second toast, which is why this test expects a count of 2.
        failCalls(httpError = false)
        track("BC1001", "Complete Blood Picture")
        assertEquals(2, ShadowToast.shownToastCount())
    }
}
