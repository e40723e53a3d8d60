/*
 * Checks the grievance form reached through the chat tab of the bottom bar. The tests cover field
 * errors for empty input, the server's reply shown in an alert with OK returning to the main
 * screen, and no alert when the reply comes after the screen is gone. setUp starts the host,
 * stores the mobile number, builds MainActivity and switches tabs. It then waits for the subject
 * field, because the form does not appear at once after the switch. fill sets both fields and
 * presses submit.
 */
package com.welbenex.td.ui.grievances

import android.content.DialogInterface
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.welbenex.td.MainActivity
import com.welbenex.td.R
import com.welbenex.td.prefs.SharedPref
import com.welbenex.td.settle
import com.welbenex.td.startHost
import com.welbenex.td.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class GrievancesTest {
    /**
     * Kept so a test can drive the activity past resume into pause, stop and destroy.
     */
    private lateinit var screen: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        startHost()
        SharedPref.write("MobileNumber", "9876543210")
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = screen.get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.chat_fragment
        waitUntil { activity.findViewById<EditText>(R.id.subject) != null }
    }

    private fun fill(subject: String, description: String) {
        activity.findViewById<EditText>(R.id.subject).setText(subject)
        activity.findViewById<EditText>(R.id.description).setText(description)
        activity.findViewById<android.view.View>(R.id.submit_btn).performClick()
    }

    @Test
    fun emptySubjectOrDescriptionShowsItsError() {
        // Each empty field sets the error on its own layout; once the subject is filled its error
        // is cleared while the description gets one.
        fill("", "Report is late")
        assertEquals(activity.getString(R.string.error_subject), activity.findViewById<TextInputLayout>(R.id.lay_subject).error)
        fill("Late report", "")
        assertFalse(activity.findViewById<TextInputLayout>(R.id.lay_subject).isErrorEnabled)
        assertEquals(activity.getString(R.string.error_description), activity.findViewById<TextInputLayout>(R.id.lay_description).error)
        // No alert at all shows that neither invalid form was sent.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun grievanceIsSentAndTheReplyShownThenOkReturnsToMain() {
        fill("Late report", "My report is not ready yet")
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The stand-in answers with the TYPE it stored for the patient of MOBILE_NO.
        assertEquals("Your grievance has been received. Reference number: G0001.", shadowOf(dialog).message)
        // OK starts MainActivity again; the start may come a little later, so the test polls for
        // it before reading the intent.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun replyAfterLeavingTheScreenShowsNothing() {
        fill("Late report", "My report is not ready yet")
        // The screen is torn down while the request is still out, and settle lets the late reply
        // arrive before the check.
        screen.pause().stop().destroy()
        settle()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
