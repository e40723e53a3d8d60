/*
 * Tests changing the password from both places that offer it: the settings fragment inside
 * MainActivity, reached through the drawer after logIn, and the ProfileSettings activity. A submit
 * fills the three fields and presses the button. The result is judged by the alert message, the
 * PASSWORD value in SharedPref, and which password the host's login endpoint accepts. The
 * top-level helpers are internal, so ProfilePictureTest in the same package reuses them.
 */
package com.welbenex.td.ui.settings

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.welbenex.td.Backend
import com.welbenex.td.MainActivity
import com.welbenex.td.R
import com.welbenex.td.failCalls
import com.welbenex.td.prefs.SharedPref
import com.welbenex.td.settle
import com.welbenex.td.startHost
import com.welbenex.td.ui.login.LoginActivity
import com.welbenex.td.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

/** Logs the seed patient in through LoginActivity; returns the intent it opens MainActivity with. */
internal fun logIn(): Intent {
    // The login screen is driven as a user would drive it, with the seed patient's mobile number
    // and password.
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.findViewById<EditText>(R.id.login_username).setText("9876543210")
    login.findViewById<EditText>(R.id.login_password).setText("Test@123")
    login.findViewById<View>(R.id.login_btn).performClick()
    var next: Intent? = null
    // nextStartedActivity consumes the intent as it reads it, so the first non-null one is kept in
    // next and returned.
    waitUntil { shadowOf(login).nextStartedActivity?.also { next = it } != null }
    return next!!
}

/** Whether the image view shows the picture stored as Base64. */
internal fun shows(view: ImageView, base64: String): Boolean {
    // sameAs compares size, config and pixels, so the image decoded from the Base64 string must
    // match what the view shows exactly.
    val bytes = Base64.decode(base64, Base64.DEFAULT)
    return (view.drawable as BitmapDrawable).bitmap.sameAs(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
}

/** Lets the backend's answer be handled, then returns the alert the screen shows with it. */
internal fun alertShown(): AlertDialog {
    // Only the latest alert is returned, so callers reset ShadowAlertDialog when an earlier alert
    // could still be the latest.
    waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
    return ShadowAlertDialog.getLatestAlertDialog()
}

/**
 * NATIVE graphics mode gives bitmaps real pixels for the sameAs comparisons in shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangePasswordTest {
    @Before
    fun setUp() = startHost()

    private fun submit(screen: Activity, old: String, new: String, confirm: String) {
        screen.findViewById<EditText>(R.id.oldpassword).setText(old)
        screen.findViewById<EditText>(R.id.newpassword).setText(new)
        screen.findViewById<EditText>(R.id.confirmpassword).setText(confirm)
        screen.findViewById<View>(R.id.submit_password).performClick()
    }

    /**
     * Asks the host's login endpoint directly, so the test sees which password the server accepts,
     * apart from what the app stored.
     */
    private fun loginSucceeds(password: String) = JsonParser.parseString(Backend.call("POST", "api/Patient/Login",
        """{"mobileNumber":"9876543210","password":"$password"}""")).asJsonObject["Success"].asBoolean

    /**
     * Builds MainActivity with the intent from logIn and opens the settings destination through
     * the drawer menu. It returns the controller once the password button exists, so tests can
     * also drive the lifecycle.
     */
    private fun openSettings() = Robolectric.buildActivity(MainActivity::class.java, logIn()).setup().also {
        it.get().findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.settings_fragment, 0)
        waitUntil { it.get().findViewById<View>(R.id.submit_password) != null }
    }

    @Test
    fun settingsFragmentChangesThePasswordAndOnlyTheNewOneLogsIn() {
        val main = openSettings().get()
        // The settings screen shows the logged-in profile's name and the picture stored as
        // UserImage.
        assertEquals("Ravi Kumar", main.findViewById<TextView>(R.id.profle_name).text.toString())
        assertTrue(shows(main.findViewById(R.id.profle_imageview), SharedPref.read("UserImage", "")!!))

        submit(main, "Test@123", "Fresh@123", "Fresh@123")
        val dialog = alertShown()
        assertEquals("Password changed successfully.", shadowOf(dialog).message)
        // After success, the new password is also stored locally, and OK on the alert starts
        // MainActivity again.
        assertEquals("Fresh@123", SharedPref.read("PASSWORD", ""))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(loginSucceeds("Fresh@123"))
        assertFalse(loginSucceeds("Test@123"))
    }

    @Test
    fun settingsFragmentKeepsThePasswordWhenRefusedAndTakesAnAnswerAfterTheUserLeft() {
        // A wrong old password is refused by the host: the alert gives the reason and PASSWORD
        // keeps the old value.
        val controller = openSettings()
        submit(controller.get(), "Wrong@123", "Fresh@123", "Fresh@123")
        assertEquals("Old password is incorrect.", shadowOf(alertShown()).message)
        assertEquals("Test@123", SharedPref.read("PASSWORD", ""))

        // This change is answered only after the activity has been destroyed. The host must still
        // end up accepting the new password.
        submit(controller.get(), "Test@123", "Fresh@123", "Fresh@123")
        controller.pause().stop().destroy()
        waitUntil { loginSucceeds("Fresh@123") }
        settle()
    }

    @Test
    fun answersWithoutABodyOrNoAnswerKeepThePasswordAndFreeTheScreen() {
        val main = openSettings().get()
        val screen = Robolectric.buildActivity(ProfileSettings::class.java).setup().get()
        // With calls failing, each screen must still show an alert. Resetting first makes
        // alertShown wait for this screen's alert rather than return the previous one.
        failCalls(httpError = true)
        for (form in listOf<Activity>(main, screen)) {
            ShadowAlertDialog.reset()
            submit(form, "Test@123", "Fresh@123", "Fresh@123")
            alertShown()
        }
        // Neither failed attempt changes the stored password.
        assertEquals("Test@123", SharedPref.read("PASSWORD", ""))

        // With httpError false, the screen only has to hide its progress bar again.
        failCalls(httpError = false)
        submit(screen, "Test@123", "Fresh@123", "Fresh@123")
        waitUntil { screen.findViewById<View>(R.id.progressBar).visibility == View.GONE }
    }

    @Test
    fun checksRunInOrderOnTheirFieldsAndAWrongOldPasswordIsRefused() {
        // logIn is run only for the login state it leaves behind; its intent is not used.
        logIn()
        val screen = Robolectric.buildActivity(ProfileSettings::class.java).setup().get()
        // Indexes 0, 1 and 2 are the old, new and confirm layouts, matching the field numbers in
        // the table below.
        val layouts = listOf(R.id.oldpassword_layout, R.id.newpassword_layout, R.id.confirmssword_layout)
            .map { screen.findViewById<TextInputLayout>(it) }
        // Each row fixes the field that failed before, so the next check is the one that fails.
        for ((values, field, error) in listOf(
            Triple(listOf("short", "tiny", "other"), 0, R.string.old_password_error),
            Triple(listOf("Test@123", "tiny", "other"), 1, R.string.new_password_error),
            Triple(listOf("Test@123", "Fresh@123", "other"), 2, R.string.confirm_password_error),
            Triple(listOf("Test@123", "Fresh@123", "Fresh@124"), 2, R.string.password_match_error))) {
            // Every layout is checked on each row. Only the failing field may carry an error, so
            // errors from earlier rows must have been cleared. For example, on the last row only
            // the confirm layout shows password_match_error.
            submit(screen, values[0], values[1], values[2])
            layouts.forEachIndexed { i, layout ->
                assertEquals(if (i == field) screen.getString(error) else null, layout.error?.toString())
            }
        }
        // None of the four invalid submits reaches the host, so no alert exists after idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        // Here the host itself refuses the old password.
        submit(screen, "Wrong@123", "Fresh@123", "Fresh@123")
        val dialog = alertShown()
        assertEquals("Old password is incorrect.", shadowOf(dialog).message)
        // OK only dismisses the alert. Nothing is started, both host and local password are
        // unchanged, and the progress bar is hidden again.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(loginSucceeds("Test@123"))
        assertEquals("Test@123", SharedPref.read("PASSWORD", ""))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progressBar).visibility)

        submit(screen, "Test@123", "Fresh@123", "Fresh@123")
        // Comparing by identity with the refused alert waits for a new one, after which the stored
        // password is the new one.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() !== dialog }
        assertEquals("Fresh@123", SharedPref.read("PASSWORD", ""))
    }
}
