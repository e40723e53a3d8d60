/*
 * Walks the registration form reached from LoginActivity's register link. Each press of the
 * register button must flag the first missing field, in the order name, date of birth, gender. A
 * complete form is sent to the host and leads to VerifyOtpActivity for the entered mobile number.
 * The stored profile is then read back through Backend.call to check the name, date of birth and
 * gender that were sent.
 */
package com.welbenex.td.ui.register

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import com.google.gson.JsonParser
import com.welbenex.td.Backend
import com.welbenex.td.R
import com.welbenex.td.common.VerifyOtpActivity
import com.welbenex.td.startHost
import com.welbenex.td.ui.login.LoginActivity
import com.welbenex.td.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @Before
    fun setUp() = startHost()

    @Test
    fun registerLinkFormIsCheckedSentAndLeadsToVerify() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.register_click).performClick()
        // The form is a fragment tagged MyCustomFragment, added after the click; its view is
        // looked up only once it exists.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("MyCustomFragment")?.view != null }
        val form = activity.supportFragmentManager.findFragmentByTag("MyCustomFragment")!!.requireView()
        fun field(id: Int) = form.findViewById<TextView>(id)

        field(R.id.register_btn).performClick()
        assertEquals(activity.getString(R.string.error_name), field(R.id.register_fullname).error)
        field(R.id.register_fullname).text = "Meena Devi"
        field(R.id.register_mobile).text = "9555512345"
        field(R.id.register_btn).performClick()
        assertEquals(activity.getString(R.string.error_dob), field(R.id.register_dob).error)

        field(R.id.register_dob).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // updateDate takes a zero-based month, so 1992, 0, 9 is 9 January 1992. The stored dob
        // checked below reads 01-09-1992, month first.
        picker.updateDate(1992, 0, 9)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling delivers the date chosen with the positive button to the field before the next
        // press.
        shadowOf(Looper.getMainLooper()).idle()
        field(R.id.register_btn).performClick()
        assertEquals(activity.getString(R.string.error_gender), field(R.id.other).error)
        field(R.id.female).performClick()
        field(R.id.register_emailid).text = "meena@example.com"
        field(R.id.register_aadhar).text = "123412341234"
        field(R.id.register_btn).performClick()

        // The activity start follows the host's answer, so the test waits for it before consuming
        // it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(VerifyOtpActivity::class.java.name, intent.component?.className)
        assertEquals("9555512345", intent.getStringExtra("mobileNumber"))
        Backend.lastSent("9555512345", "otp")
        val stored = JsonParser.parseString(Backend.call("POST", "api/Patient/ProfileDetails",
            """{"mobileNumber":"9555512345"}""")).asJsonObject.getAsJsonArray("Data")[0].asJsonObject
        assertEquals("Meena Devi", stored["name"].asString)
        assertEquals("01-09-1992", stored["dob"].asString)
        assertEquals("Female", stored["gender"].asString)
        // After a successful send, the form fragment has been removed from the fragment manager.
        assertNull(activity.supportFragmentManager.findFragmentByTag("MyCustomFragment"))
    }
}
