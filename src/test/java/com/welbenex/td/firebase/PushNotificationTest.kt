/*
 * Checks Firebase Cloud Messaging handling in two cases. In the first, a message handed to
 * MyFirebaseMessagingService must become one notification on channel TDChannel_1, with its title
 * and text taken from the JSON body, and tapping it must open MainActivity on the notifications
 * screen. In the second, a token request that fails must leave LoginActivity open and still
 * validating input. The looper is idled after the token task completes, before the login screen is
 * used.
 */
package com.welbenex.td.firebase

import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.welbenex.td.MainActivity
import com.welbenex.td.R
import com.welbenex.td.startHost
import com.welbenex.td.ui.login.LoginActivity
import com.welbenex.td.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @Before
    fun setUp() = startHost()

    @Test
    fun messageBodyBecomesANotificationThatOpensTheNotificationsScreen() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.body", """{"Title":"Report ready","Patient_Name":"Ravi Kumar"}""")
        }))

        val manager = app.getSystemService(NotificationManager::class.java)
        // single fails unless exactly one notification was posted, so a missing or duplicate post
        // fails the test.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("TDChannel_1", posted.channelId)
        assertNotNull(manager.getNotificationChannel("TDChannel_1"))
        assertEquals("Report ready", shadowOf(posted).contentTitle)
        assertEquals("Ravi Kumar", shadowOf(posted).contentText)
        // Android refuses to post a notification without a small icon.
        assertEquals(R.mipmap.launcher_round, posted.smallIcon.resId)

        // Sending the content PendingIntent records the started activity on the application's
        // shadow; that intent then builds MainActivity, as a tap would launch it.
        posted.contentIntent.send()
        val tapped = shadowOf(app).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, tapped).setup().get()
        assertEquals(R.id.notifications_fragment, main.navController.currentDestination?.id)
    }

    @Test
    fun failingTokenRequestLeavesLoginUsableAndStaysOffTheNetwork() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val token = FirebaseMessaging.getInstance().token
        waitUntil { token.isComplete }
        shadowOf(Looper.getMainLooper()).idle() // LoginActivity's own listener gets its failed task
        assertFalse(token.isSuccessful)
        // Firebase Installations refuses the placeholder API key before it sends any request.
        assertTrue(token.exception!!.message!!.contains("valid API key"))

        // After the failed token task the login screen must still be open and working: a click
        // with an empty number shows the mobile error.
        assertFalse(login.isFinishing)
        login.findViewById<View>(R.id.login_btn).performClick()
        assertEquals(login.getString(R.string.mobile_error), login.findViewById<TextInputLayout>(R.id.mobile_layout).error)
    }
}
