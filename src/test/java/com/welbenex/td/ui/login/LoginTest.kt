/*
 * Tests the login screen across six cases: a good login that stores the user and opens
 * MainActivity, field checks and a wrong password, and the path for an unverified number to OTP
 * verification. The rest cover the forgot-password dialog with its date picker, answers without a
 * body or with no answer at all, and the privacy link. login fills both fields and presses the
 * button on a new or given LoginActivity. alertMessage waits for an AppCompat alert and returns
 * its message text. Dialog reads rely on getLatestDialog, so each read follows the click that
 * opens that dialog.
 */
package com.welbenex.td.ui.login

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.welbenex.td.Backend
import com.welbenex.td.MainActivity
import com.welbenex.td.R
import com.welbenex.td.common.VerifyOtpActivity
import com.welbenex.td.failCalls
import com.welbenex.td.startHost
import com.welbenex.td.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() = startHost()

    private fun login(mobile: String, password: String,
                      activity: LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()): LoginActivity {
        activity.findViewById<TextView>(R.id.login_username).text = mobile
        activity.findViewById<TextView>(R.id.login_password).text = password
        activity.findViewById<TextView>(R.id.login_btn).performClick()
        return activity
    }

    private fun alertMessage(): String? {
        // Only an AppCompat AlertDialog ends the wait; a platform dialog, such as the date picker,
        // does not.
        waitUntil { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text?.toString()
    }

    @Test
    fun loginStoresUserAndProfileAndOpensMain() {
        val activity = login("9876543210", "Test@123")
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The login screen finishes itself after starting MainActivity, so it is not left under
        // the main screen.
        assertTrue(activity.isFinishing)
        // The test reads the preferences named after the package directly, checking what login
        // stored through SharedPref.
        val prefs = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
        assertEquals("9876543210", prefs.getString("MobileNumber", null))
        // PatientID is stored as an Int, while the name and picture are stored as strings.
        assertEquals(1, prefs.getInt("PatientID", 0))
        assertEquals("Ravi Kumar", prefs.getString("UserProfileName", null))
        // Only the length of the stored picture string is checked, not its content.
        assertEquals(156, prefs.getString("UserImage", "")!!.length)
    }

    @Test
    fun loginRefusesShortNumberShortPasswordAndWrongPassword() {
        // A five-digit number is refused at once, with the error on the mobile layout.
        val activity = login("98765", "Test@123")
        assertEquals(activity.getString(R.string.mobile_error),
            activity.findViewById<TextInputLayout>(R.id.mobile_layout).error)
        activity.findViewById<TextView>(R.id.login_username).text = "9876543210"
        // A six-character password is refused on the screen itself, like the short number.
        activity.findViewById<TextView>(R.id.login_password).text = "Test@1"
        activity.findViewById<TextView>(R.id.login_btn).performClick()
        assertEquals(activity.getString(R.string.login_password_error),
            activity.findViewById<TextInputLayout>(R.id.password_layout).error)

        activity.findViewById<TextView>(R.id.login_password).text = "Wrong@123"
        activity.findViewById<TextView>(R.id.login_btn).performClick()
        assertEquals("Invalid mobile number or password.", alertMessage())
        // A wrong password gives only an alert and starts no screen.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun unverifiedNumberSendsNewOtpAndOpensVerify() {
        // This number's account is not verified, so login answers with a prompt instead of opening
        // the main screen.
        val activity = login("9000000001", "Pending@1")
        assertEquals("Please verify your Mobile number.", alertMessage())
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(VerifyOtpActivity::class.java.name, intent.component?.className)
        assertEquals("9000000001", intent.getStringExtra("mobileNumber"))
        // Pressing OK sends a new OTP, so the outbox for this number holds exactly one message.
        assertEquals(1, Backend.outbox("9000000001").size())
    }

    @Test
    fun forgotPasswordChecksFieldsAndSendsMobileAndDob() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.forgotpassword_click).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val submit = dialog.findViewById<TextView>(R.id.forgot_btn_submit)
        // With both fields empty only the mobile error is shown; the date error appears once the
        // number is filled.
        submit.performClick()
        assertEquals(activity.getString(R.string.error_mobile_num),
            dialog.findViewById<TextInputLayout>(R.id.forgot_mobile_layout).error)
        dialog.findViewById<TextView>(R.id.forgot_mobile_number).text = "9876543210"
        submit.performClick()
        assertEquals(activity.getString(R.string.error_dob),
            dialog.findViewById<TextInputLayout>(R.id.forgot_dob_layout).error)

        dialog.findViewById<TextView>(R.id.forgot_dob).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so month 4 is May and the field shows 14-05-1990 in
        // day-month-year form.
        picker.updateDate(1990, 4, 14)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the date-set text update run before the field is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("14-05-1990", dialog.findViewById<TextView>(R.id.forgot_dob).text.toString())
        submit.performClick()
        // The picker is also an AlertDialog, so waiting for a different latest alert means waiting
        // for the server's answer.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() !== picker }
        val answer = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("A new password has been sent to your mobile number.", shadowOf(answer).message)
        Backend.lastSent("9876543210", "password")
        answer.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // OK on the answer starts LoginActivity again.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun answersWithoutABodyOrNoAnswerSayTryLaterAndFreeTheScreen() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val progress = activity.findViewById<View>(R.id.progressBar)
        failCalls(httpError = true) // this screen logs in through the service it took when it started
        // The login call goes through, but the failure setting reaches the profile call that
        // follows.
        login("9876543210", "Test@123", activity)
        waitUntil { progress.visibility == View.GONE } // the profile's answer had no body
        assertEquals("Try Later!!", ShadowToast.getTextOfLatestToast())
        // No screen is started when an answer lacks a body.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        login("9876543210", "Test@123") // now the login's answer has no body
        // Both toasts carry the same text, so only the count tells the second one apart from the
        // first.
        waitUntil { ShadowToast.shownToastCount() == 2 }
        assertEquals("Try Later!!", ShadowToast.getTextOfLatestToast())

        activity.findViewById<TextView>(R.id.forgotpassword_click).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<TextView>(R.id.forgot_mobile_number).text = "9876543210"
        dialog.findViewById<TextView>(R.id.forgot_dob).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker's default date is accepted, which is enough to pass the form's date check.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialog.findViewById<TextView>(R.id.forgot_btn_submit).performClick()
        // Under HTTP errors the forgot-password submit still ends in an alert, seen as a new
        // latest alert.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() !== picker }
        // Now calls get no HTTP answer at all, so the second submit must show progress and then
        // hide it once the call fails.
        failCalls(httpError = false)
        dialog.findViewById<TextView>(R.id.forgot_btn_submit).performClick()
        assertEquals(View.VISIBLE, progress.visibility)
        waitUntil { progress.visibility == View.GONE }
    }

    @Test
    fun termsLinkOpensPrivacyPage() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The terms text opens the privacy page through ACTION_VIEW.
        activity.findViewById<TextView>(R.id.terms_policy).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://portal.example/PrivacyPolicy.aspx", intent.dataString)
    }
}
