/*
 * Exercises LabManagerLogin against the Backend server. The first test asks for an OTP for the
 * registered manager number, waits for the resend link that appears after a delay, and logs in
 * with the code read from Backend's outbox. The second test checks that another number, an empty
 * code and a wrong code are refused. toastAfter, askOtp and login each clear earlier toasts, act
 * on the views, then wait until the server's answer surfaces as a toast.
 */
package com.welbenex.td.latlan

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.welbenex.td.Backend
import com.welbenex.td.R
import com.welbenex.td.startHost
import com.welbenex.td.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LabManagerTest {
    /**
     * The number the Backend server accepts as a lab manager; other numbers get the refusal
     * message checked in the second test.
     */
    private val manager = "9988776655"

    @Before
    fun setUp() = startHost()

    private fun toastAfter(click: () -> Unit): String {
        ShadowToast.reset()
        click()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    private fun LabManagerLogin.askOtp(mobile: String) = toastAfter {
        findViewById<EditText>(R.id.login_mobile).setText(mobile)
        findViewById<View>(R.id.btn_getOtp).performClick()
    }

    private fun LabManagerLogin.login(otp: String) = toastAfter {
        findViewById<EditText>(R.id.login_otp).setText(otp)
        findViewById<View>(R.id.btn_login).performClick()
    }

    private fun LabManagerLogin.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun aLabManagerLogsInWithTheOtpAndResendAndReachesSaveFacility() {
        val activity = Robolectric.buildActivity(LabManagerLogin::class.java).setup().get()
        assertEquals("An OTP has been sent to your mobile number.", activity.askOtp(manager))
        assertEquals(listOf(true, false, false),
            listOf(activity.shown(R.id.verify_layout), activity.shown(R.id.getotp_layout), activity.shown(R.id.tvresend_otp)))
        // Advancing the main looper's clock by three seconds is enough for the hidden resend link
        // to become visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(true, activity.shown(R.id.tvresend_otp))

        assertEquals("An OTP has been sent to your mobile number.",
            toastAfter { activity.findViewById<View>(R.id.tvresend_otp).performClick() })
        // Two outbox entries: the first request and the resend, both sent to the same number.
        assertEquals(2, Backend.outbox(manager).size())
        val otp = Backend.lastSent(manager, "otp")

        assertEquals("Login successful.", activity.login(otp))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PostLatLan::class.java.name, next.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
    }

    @Test
    fun otherNumbersEmptyAndWrongOtpsAreRefused() {
        val activity = Robolectric.buildActivity(LabManagerLogin::class.java).setup().get()
        assertEquals("This mobile number is not registered as a lab manager.", activity.askOtp("9876543210"))
        assertEquals(false, activity.shown(R.id.verify_layout))
        activity.askOtp(manager)

        activity.findViewById<View>(R.id.btn_login).performClick()
        assertEquals(activity.getString(R.string.please_enter_otp), activity.findViewById<TextInputLayout>(R.id.otp_layout).error)

        // Chooses whichever of the two codes differs from the one sent, so the login is always
        // wrong.
        val wrong = if (Backend.lastSent(manager, "otp") == "000000") "111111" else "000000"
        assertEquals("Invalid OTP.", activity.login(wrong))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
