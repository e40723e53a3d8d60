/*
 * Drives the centre details screen under Robolectric with a centre taken from the nearby-search
 * answer. It checks the screen's text, its photo slider, the intents its buttons start, its two
 * dialogs and the result it returns on going up. Every test starts the host in setUp, then opens
 * the screen through open, which builds the same serializable extra the centre list passes. The
 * text and lines helpers read views back as plain strings. Started intents are taken one at a time
 * from the activity's shadow, so each read must follow the click that started that intent.
 */
package com.welbenex.td.ui.findcenter

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.google.gson.Gson
import com.welbenex.td.Backend
import com.welbenex.td.R
import com.welbenex.td.startHost
import com.welbenex.td.waitUntil
import com.smarteist.autoimageslider.SliderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
class CentreDetailsTest {
    @Before
    fun setUp() = startHost()

    /** The centre as the nearby search answers it for a patient at centre 102, opened as LocationFragment opens it. */
    private fun open(id: Int): ViewCenterDetails {
        // Every test opens its centre from this one request, so the expected addresses, with their
        // distances in brackets, depend on this position and number.
        val answer = Backend.call("POST", "api/Facility/NearBy", """{"mobileNumber":"9876543210","LATITUDE":17.3959,"LONGITUDE":78.4320}""")
        // Data!! and first throw when the answer has no list or no centre with that id, which
        // fails the test before any screen is built.
        val centre = Gson().fromJson(answer, NearByFaModel::class.java).Data!!.first { it.FACILITY_ID == id }
        val intent = Intent(RuntimeEnvironment.getApplication(), ViewCenterDetails::class.java).putExtra("DataObject", centre)
        // setup runs create, start and resume, so the returned screen is already bound to the
        // centre.
        return Robolectric.buildActivity(ViewCenterDetails::class.java, intent).setup().get()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Keeps only the TextView children of one section, in layout order; a section with no lines
     * gives an empty list.
     */
    private fun lines(dialog: Dialog, section: Int) =
        dialog.findViewById<LinearLayout>(section).children.filterIsInstance<TextView>().map { it.text.toString() }.toList()

    @Test
    fun detailsShowTheCentreWithPhotosDirectionsCallAndDialogs() {
        val activity = open(101)
        assertEquals("TD Hub Narayanguda", text(activity, R.id.centre_location_name))
        assertEquals("3-4-526, Narayanguda, Hyderabad,500029,(5.81 Kms)", text(activity, R.id.centre_address))
        assertEquals("07:00 AM" to "09:00 PM", text(activity, R.id.open_time) to text(activity, R.id.close_time))
        // Centre 101 has two pictures, one slider page each, and the same two are passed on to the
        // photos screen below.
        assertEquals(2, activity.findViewById<SliderView>(R.id.imageSlider).sliderAdapter.count)

        activity.findViewById<View>(R.id.photos).performClick()
        // nextStartedActivity removes the intent it returns, so each later read sees only the
        // intent of the next click.
        val photos = shadowOf(activity).nextStartedActivity
        assertEquals(ViewFacilityImages::class.java.name, photos.component?.className)
        assertEquals(listOf("centre-blue.png", "centre-green.png"),
            listOf(photos.getStringExtra("ImageOne"), photos.getStringExtra("ImageTwo")).map { it!!.substringAfterLast("/") })

        activity.findViewById<View>(R.id.directions).performClick()
        val map = shadowOf(activity).nextStartedActivity
        assertEquals("geo:0,0?q=17.3950,78.4867" to "com.google.android.apps.maps", map.dataString to map.`package`)
        activity.findViewById<View>(R.id.call).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:04027560001", dial.action to dial.dataString)

        activity.findViewById<View>(R.id.process_steps).performClick()
        // getLatestDialog returns the most recent dialog, so it must be read right after the click
        // that shows it.
        val steps = ShadowDialog.getLatestDialog()
        assertTrue(steps.isShowing)
        steps.findViewById<View>(R.id.btnok).performClick()
        assertFalse(steps.isShowing)

        activity.findViewById<View>(R.id.tests_available).performClick()
        val tests = ShadowDialog.getLatestDialog()
        assertEquals(listOf("1. Lipid Profile", "2. Thyroid Profile"), lines(tests, R.id.test_type2))
        assertEquals(listOf("1. Chest X-Ray PA View"), lines(tests, R.id.test_type8))
        assertEquals("X-Ray", tests.findViewById<TextView>(R.id.title8).text)

        // Going up answers the list with Reload.
        activity.onSupportNavigateUp()
        assertTrue(activity.isFinishing)
        assertEquals("true", shadowOf(activity).resultIntent.getStringExtra("Reload"))
    }

    @Test
    fun aCentreWithoutPhotosSaysSo() {
        val activity = open(103)
        assertEquals("Plot 45, Gachibowli, Rangareddy,500032,(10.1 Kms)", text(activity, R.id.centre_address))
        // Centre 103 has no pictures, so the slider is empty and the photos button shows a message
        // dialog instead of starting a screen.
        assertEquals(0, activity.findViewById<SliderView>(R.id.imageSlider).sliderAdapter.count)
        activity.findViewById<View>(R.id.photos).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.photos_not_available),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text)
    }

    @Test
    fun photosScreenLoadsBothPicturesAndGoesUp() {
        val details = open(101)
        details.findViewById<View>(R.id.photos).performClick()
        // The photos screen is built from the very intent the details screen started, so it
        // receives the same ImageOne and ImageTwo extras.
        val activity = Robolectric.buildActivity(ViewFacilityImages::class.java, shadowOf(details).nextStartedActivity).setup().get()
        // The pictures do not appear at once, so the test polls until both image views hold a
        // drawable.
        waitUntil { listOf(R.id.imageview1, R.id.imageview2).all { activity.findViewById<ImageView>(it).drawable != null } }
        // This goes up through the home menu item, unlike the first test, which calls
        // onSupportNavigateUp directly.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }
}
