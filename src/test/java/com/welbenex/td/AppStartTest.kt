/*
 * Checks under Robolectric that the app starts as TDApplication and that LoginActivity answers the
 * launcher intent for the app's package. It also checks that the login screen shows the
 * app_version string followed by 1.4. startHost runs first so that process-start setup and the
 * test backend are ready before the application is read.
 */
package com.welbenex.td

import android.content.Intent
import android.widget.TextView
import com.welbenex.td.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherStartsLoginUnderTheApplication() {
        startHost()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is TDApplication)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        assertTrue(app.packageManager.queryIntentActivities(launch, 0)
            .any { it.activityInfo.name == LoginActivity::class.java.name })

        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(
            app.getString(R.string.app_version) + "1.4",
            activity.findViewById<TextView>(R.id.version_name).text.toString()
        )
    }
}
