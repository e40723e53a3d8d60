/*
 * Exercises PostLatLan, where a logged-in lab manager saves a facility's address, hours, location
 * and two photos. setUp logs the manager in directly through Backend's HTTP endpoints, stores
 * LabMobileNumber, grants fine location and feeds a first GPS fix, so the activity opens logged in
 * with a location. The helpers act on views as a user would: pick completes an
 * AutoCompleteTextView, pickTime confirms a TimePickerDialog and pickPhoto answers the gallery
 * request. The main test reads the saved centre back through the nearby search.
 */
package com.welbenex.td.latlan

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.welbenex.td.Backend
import com.welbenex.td.R
import com.welbenex.td.prefs.SharedPref
import com.welbenex.td.startHost
import com.welbenex.td.ui.findcenter.NearByFaModel
import com.welbenex.td.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PostLatLanTest {
    private val manager = "9988776655"
    private val app = RuntimeEnvironment.getApplication()

    /** A lab manager logged in by OTP (as LabManagerLogin leaves it), location allowed, GPS on at a first fix. */
    @Before
    fun setUp() {
        startHost()
        Backend.call("GET", "api/Facility/GetOtp?mobileNumber=$manager")
        // The login body uses the OTP that the previous call put in the outbox, so these two calls
        // must run in this order, after startHost has reset the server.
        Backend.call("POST", "api/Facility/Login", """{"mobileNumber":"$manager","otp":"${Backend.lastSent(manager, "otp")}"}""")
        SharedPref.write("LabMobileNumber", manager)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A fix set before the activity opens supplies the coordinates it first shows, as the main
        // test's first assertion checks.
        fix(17.4126, 78.4482)
    }

    private fun fix(latitude: Double, longitude: Double) {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis() })
        // Idling delivers the simulated location to listeners on the main looper before the caller
        // reads the fields.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open() = Robolectric.buildActivity(PostLatLan::class.java).setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Chooses the item shown as name in the picker, as a tap on its suggestion does. */
    private fun Activity.pick(id: Int, name: String) {
        val picker = findViewById<AutoCompleteTextView>(id)
        // The adapter may not be in place yet when the activity opens, so the pick waits for it
        // before opening the dropdown.
        waitUntil { picker.adapter != null }
        picker.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Matches on the text the adapter's filter would write into the field, which is what a tap
        // inserts, rather than on the item object.
        val position = (0 until picker.adapter.count).first { (picker.adapter as DropdownsAdapter).filter.convertResultToString(picker.adapter.getItem(it)) == name }
        picker.listSelection = position
        picker.performCompletion()
        assertEquals(name, picker.text.toString())
    }

    private fun Activity.pickTime(id: Int, hour: Int, minute: Int) {
        findViewById<View>(id).performClick()
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun Activity.pickPhoto(id: Int, file: String) {
        findViewById<View>(id).performClick()
        val uri = Uri.parse("content://media/external/images/media/$file")
        shadowOf(contentResolver).registerInputStream(uri, File("stubs/backend/images/$file").inputStream())
        val gallery = shadowOf(this).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT to "image/*", gallery.action to gallery.type)
        // Delivering RESULT_OK with the Uri hands the activity the stream registered above, read
        // from the image file under stubs/backend/images.
        shadowOf(this).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun savedCentreIsWhatTheNearbySearchReturns() {
        val activity = open()
        assertEquals("17.4126" to "78.4482", activity.text(R.id.latitude) to activity.text(R.id.longitude))
        // Refresh asks for a new fix, and the second simulated location must then replace the
        // shown coordinates.
        activity.findViewById<View>(R.id.refresh_location).performClick()
        fix(17.4156, 78.4347)
        assertEquals("17.4156" to "78.4347", activity.text(R.id.latitude) to activity.text(R.id.longitude))

        activity.pick(R.id.district, "Hyderabad")
        activity.pick(R.id.facility, "TD Hub Narayanguda")
        activity.type(R.id.etbuildingnumber, "8-2-120")
        activity.type(R.id.etarea, "Banjara Hills")
        activity.type(R.id.etpincode, "500034")
        activity.type(R.id.etfacilitymobile, "04023456789")
        activity.pickTime(R.id.etopentime, 7, 30)
        activity.pickTime(R.id.etclosetime, 20, 0)
        activity.pickPhoto(R.id.select1, "centre-blue.png")
        activity.pickPhoto(R.id.select2, "centre-green.png")
        activity.findViewById<View>(R.id.submit).performClick()

        // TimePickerDialog is itself an AlertDialog, so the wait skips the last time picker and
        // ends only on the answer dialog.
        waitUntil { ShadowDialog.getLatestDialog().let { it is AlertDialog && it !is TimePickerDialog } }
        val answer = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Facility details saved successfully.", answer.findViewById<TextView>(android.R.id.message).text)
        answer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { activity.isFinishing }

        // The search starts from the coordinates the centre was saved at, so the saved centre
        // comes first, at distance 0.0.
        val nearby = Backend.call("POST", "api/Facility/NearBy", """{"mobileNumber":"9876543210","LATITUDE":17.4156,"LONGITUDE":78.4347}""")
        val centre = Gson().fromJson(nearby, NearByFaModel::class.java).Data!!.first()
        // The opening time 7:30 and the closing time 20:00 come back as 07:30 AM and 08:00 PM, and
        // the two address fields are joined with a comma and a space.
        assertEquals(listOf<Any?>(101, "8-2-120, Banjara Hills", 500034, "04023456789", "07:30 AM", "08:00 PM", 0.0),
            listOf(centre.FACILITY_ID, centre.MOB_ADDRESS, centre.PINCODE, centre.CONTACT_NO, centre.OPENTIME, centre.CLOSETIME, centre.DISTANCE))
        assertTrue(centre.MOB_IMAGE_PATH1!!.endsWith(".jpg") && centre.MOB_IMAGE_PATH2!!.endsWith(".jpg"))
    }

    @Test
    fun anEmptyFieldStopsTheSubmit() {
        val activity = open()
        activity.pick(R.id.district, "Hyderabad")
        activity.pick(R.id.facility, "TD Centre Mehdipatnam")
        activity.type(R.id.etbuildingnumber, "8-2-120")
        activity.findViewById<View>(R.id.submit).performClick()
        // The area field was left empty, so its layout shows the required error and no dialog
        // opens.
        assertEquals(activity.getString(R.string.error_required), activity.findViewById<TextInputLayout>(R.id.arealayout).error)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun typingNarrowsThePickerToMatchingNames() {
        val activity = open()
        val district = activity.findViewById<AutoCompleteTextView>(R.id.district)
        // Two districts are loaded; typing ranga narrows them to the single name that matches it,
        // here without regard to case.
        waitUntil { district.adapter?.count == 2 }
        district.setText("ranga")
        waitUntil { district.adapter.count == 1 }
        assertEquals("Rangareddy", (district.adapter.getItem(0) as DropdownModel).DistrictName)
        // Cleared below the threshold, the view filters with no constraint: every name comes back.
        district.setText("")
        waitUntil { district.adapter.count == 2 }
    }
}
