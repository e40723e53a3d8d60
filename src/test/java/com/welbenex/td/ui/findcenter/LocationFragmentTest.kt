/*
 * Exercises the centre list that appears under the Location screen name or the location tab. The
 * screen asks for fine location, gets a fix from the location manager and waits for the nearby
 * answer. The tests then check the rows, the row buttons, the tests dialog, and the reload after
 * the details screen returns. setUp stores the mobile number the nearby call is made with and
 * turns the GPS provider on; fix pushes a position and drains the main looper. RecyclerView rows
 * exist only after measure and layout, which rows does on every read.
 */
package com.welbenex.td.ui.findcenter

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.welbenex.td.MainActivity
import com.welbenex.td.R
import com.welbenex.td.prefs.SharedPref
import com.welbenex.td.startHost
import com.welbenex.td.ui.myorders.MyOrdersMainActivity
import com.welbenex.td.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LocationFragmentTest {
    /**
     * Shared by setUp and the helpers so all of them reach the same system services.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startHost()
        SharedPref.write("MobileNumber", "9876543210")
        // The GPS provider is enabled before any screen starts, so the positions pushed by fix
        // come from a provider that is on.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    private fun fix(latitude: Double, longitude: Double) {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis() })
        // Idling runs the location callbacks posted to the main looper before the test reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rows(activity: Activity): RecyclerView = activity.findViewById<RecyclerView>(R.id.orders_recy).apply {
        // A list that was never laid out has no child views; measuring and laying it out at 1080
        // by 1920 makes it create its visible rows.
        measure(1080, 1920); layout(0, 0, 1080, 1920)
    }

    /**
     * The progress bar going GONE marks that the answer has been handled, whether or not it had
     * centres.
     */
    private fun progressGone(activity: Activity) = activity.findViewById<View>(R.id.progressBar).visibility == View.GONE

    private fun lines(dialog: Dialog, section: Int) =
        dialog.findViewById<LinearLayout>(section).children.filterIsInstance<TextView>().map { it.text.toString() }.toList()

    @Test
    fun findsCentresNearThePositionWithRowActionsAndReload() {
        val activity = Robolectric.buildActivity(MyOrdersMainActivity::class.java,
            Intent(app, MyOrdersMainActivity::class.java).putExtra("ScreenName", "Location")).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        // The screen asks only for fine location, and the test answers that same request code with
        // a grant.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // This position equals centre 101's map query below, which is why the first row shows 0
        // Kms.
        fix(17.3950, 78.4867)
        // Both steps are needed: the shadow grant changes what permission checks return, and the
        // callback delivers the user's answer to the screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Three rows are expected for this position.
        waitUntil { rows(activity).adapter?.itemCount == 3 && progressGone(activity) }

        val row = rows(activity).getChildAt(0)
        assertEquals("TD Hub Narayanguda", row.findViewById<TextView>(R.id.area_name).text)
        assertEquals("3-4-526, Narayanguda, Hyderabad(0 Kms)", row.findViewById<TextView>(R.id.area_name1).text)
        assertEquals("07:00 AM", row.findViewById<TextView>(R.id.open_time).text)
        assertEquals("09:00 PM", row.findViewById<TextView>(R.id.close_time).text)
        assertEquals("TD Centre Mehdipatnam", rows(activity).getChildAt(1).findViewById<TextView>(R.id.area_name).text)

        row.findViewById<View>(R.id.direction).performClick()
        val map = shadowOf(activity).nextStartedActivity
        assertEquals("geo:0,0?q=17.3950,78.4867", map.dataString)
        assertEquals("com.google.android.apps.maps", map.`package`)
        row.findViewById<View>(R.id.dial_number).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:04027560001", dial.action to dial.dataString)

        row.findViewById<View>(R.id.txt_tests).performClick()
        val tests = ShadowDialog.getLatestDialog()
        assertEquals(listOf("1. Lipid Profile", "2. Thyroid Profile"), lines(tests, R.id.test_type2))
        assertEquals(listOf("1. Complete Blood Picture"), lines(tests, R.id.test_type5))
        assertEquals("CLINICAL BIOCHEMISTRY", tests.findViewById<TextView>(R.id.title2).text)
        // A section with no tests for this centre is still present, only empty.
        assertEquals(emptyList<String>(), lines(tests, R.id.test_type1))

        row.findViewById<View>(R.id.open).performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(ViewCenterDetails::class.java.name, details.component?.className)
        // The row passes its whole centre object as a serializable extra, which the details screen
        // reads back under the same key.
        assertEquals(101, (details.getSerializableExtra("DataObject") as Data).FACILITY_ID)

        // A new position alone keeps the list; coming back from the details with Reload loads it again.
        fix(17.3959, 78.4320)
        assertEquals("TD Hub Narayanguda", rows(activity).getChildAt(0).findViewById<TextView>(R.id.area_name).text)
        // receiveResult delivers a result to the activity as if the details screen had finished
        // with Reload set to true.
        shadowOf(activity).receiveResult(details, Activity.RESULT_OK, Intent().putExtra("Reload", "true"))
        // The first row changes only after the reload, so the list was fetched again for the later
        // position.
        waitUntil { progressGone(activity) && rows(activity).getChildAt(0).findViewById<TextView>(R.id.area_name).text == "TD Centre Mehdipatnam" }
    }

    @Test
    fun anAnswerWithoutCentresEndsTheProgressBarWithItsMessage() {
        // The permission is granted before the activity starts, so this test answers no permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A latitude of 95 lies outside the valid range of -90 to 90, and the answer for it has no
        // centres.
        fix(95.0, 78.4867)
        // Navigating straight to the location fragment inside MainActivity reaches the same list
        // without the Location screen name.
        activity.navController.navigate(R.id.location_fragment)
        waitUntil { progressGone(activity) && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Your location is not valid.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text)
        // No adapter is ever set when the answer carries no centres.
        assertEquals(null, activity.findViewById<RecyclerView>(R.id.orders_recy).adapter)
    }
}
