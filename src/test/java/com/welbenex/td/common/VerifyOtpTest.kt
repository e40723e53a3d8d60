/*
 * Exercises VerifyOtpActivity against the Backend server started by startHost. It covers resending
 * an OTP, verifying it, then logging in on LoginActivity with the password the server sent, and it
 * checks that an empty or wrong code is refused. The OTP and the password are read back from
 * Backend's outbox for the number passed in the intent, so no code is written into the tests.
 */
package com.welbenex.td.common

import android.content.Intent
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.welbenex.td.Backend
import com.welbenex.td.MainActivity
import com.welbenex.td.R
import com.welbenex.td.startHost
import com.welbenex.td.ui.login.LoginActivity
import com.welbenex.td.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VerifyOtpTest {
    @Before
    fun setUp() = startHost()

    private fun open(): VerifyOtpActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), VerifyOtpActivity::class.java)
            .putExtra("mobileNumber", "9000000001")
        return Robolectric.buildActivity(VerifyOtpActivity::class.java, intent).setup().get()
    }

    private fun toastAfter(click: () -> Unit): String {
        // Clearing earlier toasts makes the wait below end only on a toast raised by this click,
        // not on one left from before.
        ShadowToast.reset()
        click()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast().toString()
    }

    @Test
    fun resendThenRightOtpLeadsToLoginWhereThePasswordWorks() {
        val activity = open()
        assertEquals("9000000001", activity.findViewById<TextView>(R.id.mobileNumber).text.toString())
        assertEquals("A new OTP has been sent to your mobile number.",
            toastAfter { activity.findViewById<TextView>(R.id.txtResendotp).performClick() })
        // lastSent takes the newest message carrying an otp field, so the code from the resend
        // above is the one used.
        activity.findViewById<TextView>(R.id.txtOtp).text = Backend.lastSent("9000000001", "otp")
        activity.findViewById<TextView>(R.id.btnverify).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.login_username).text = "9000000001"
        login.findViewById<TextView>(R.id.login_password).text = Backend.lastSent("9000000001", "password")
        login.findViewById<TextView>(R.id.login_btn).performClick()
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun emptyOrWrongOtpIsRefused() {
        val activity = open()
        // An empty field is caught without a server round trip: the error is on the layout right
        // after the click, with no wait.
        activity.findViewById<TextView>(R.id.btnverify).performClick()
        assertEquals(activity.getString(R.string.please_enter_otp),
            activity.findViewById<TextInputLayout>(R.id.verify_otp_layout).error)
        // A code that differs from what was sent; the server's refusal comes back as a toast and
        // no screen is started.
        activity.findViewById<TextView>(R.id.txtOtp).text = "12345x"
        assertEquals("Invalid OTP.", toastAfter { activity.findViewById<TextView>(R.id.btnverify).performClick() })
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
