/*
 * Drives MainActivity under Robolectric with a mobile number already stored and checks its
 * navigation, logout and drawer shortcuts. setUp runs startHost before the preference write and
 * the activity build, so each test starts the activity on fresh process state. The check helper
 * compares the nav host's current fragment, the action bar title, the toolbar icon and the bottom
 * bar's label mode, treating the ids in topLevel differently from the rest. waitUntil runs the
 * main looper between steps.
 */
package com.welbenex.td

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.welbenex.td.latlan.PostLatLan
import com.welbenex.td.prefs.SharedPref
import com.welbenex.td.ui.findcenter.LocationFragment
import com.welbenex.td.ui.grievances.GrievancesFragment
import com.welbenex.td.ui.help.HelpFragment
import com.welbenex.td.ui.home.HomeFragment
import com.welbenex.td.ui.login.LoginActivity
import com.welbenex.td.ui.myorders.MyOrdersFragment
import com.welbenex.td.ui.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var activity: MainActivity
    /**
     * Destinations that count as top level: on these the toolbar must show the ic_menu icon and
     * the bottom bar must show labels, while on the others, such as settings and help, neither
     * holds.
     */
    private val topLevel = setOf(R.id.home_fragment, R.id.location_fragment, R.id.chat_fragment, R.id.notifications_fragment)

    @Before
    fun setUp() {
        startHost()
        // Written before the activity is built, so MainActivity finds a stored number; the logout
        // test later checks that this exact value survives No and is removed by Yes.
        SharedPref.write("MobileNumber", "9876543210")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    /**
     * The fragment on screen is the primary navigation fragment of the nav host's child manager;
     * it can be null before a destination is in place, hence the safe call in check.
     */
    private fun current() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** The destination shows its fragment and title; top level keeps the menu icon, labels and no subtitle. */
    private fun check(id: Int, fragment: Class<*>, title: Int) {
        // Waiting comes first because a drawer or bottom-bar selection does not put the fragment
        // in place at once, so the title and icon are compared only after it is shown.
        waitUntil { current()?.javaClass == fragment }
        val bar = activity.supportActionBar!!
        assertEquals(activity.getString(title), bar.title.toString())
        val icon = activity.findViewById<Toolbar>(R.id.toolbar).navigationIcon!!
        assertEquals(id in topLevel, shadowOf(icon).createdFromResId == R.drawable.ic_menu)
        assertEquals(if (id in topLevel) NavigationBarView.LABEL_VISIBILITY_AUTO else NavigationBarView.LABEL_VISIBILITY_UNLABELED,
            activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).labelVisibilityMode)
        // Home is left out of the subtitle check, so only the other top-level screens must show an
        // empty subtitle.
        if (id in topLevel && id != R.id.home_fragment) assertEquals("", bar.subtitle.toString())
    }

    @Test
    fun drawerAndBottomBarReachEveryFragmentWithItsTitle() {
        check(R.id.home_fragment, HomeFragment::class.java, R.string.menu_home)
        val drawer = activity.findViewById<NavigationView>(R.id.nav_view)
        assertEquals(1, drawer.headerCount)
        val destinations = listOf(
            Triple(R.id.notifications_fragment, MyOrdersFragment::class.java, R.string.menu_myvisits),
            Triple(R.id.location_fragment, LocationFragment::class.java, R.string.find_centres),
            Triple(R.id.chat_fragment, GrievancesFragment::class.java, R.string.menu_grievances),
            Triple(R.id.settings_fragment, SettingsFragment::class.java, R.string.menu_change_password),
            Triple(R.id.help_fragment, HelpFragment::class.java, R.string.about_us),
            Triple(R.id.home_fragment, HomeFragment::class.java, R.string.menu_home))
        for ((id, fragment, title) in destinations) {
            drawer.menu.performIdentifierAction(id, 0)
            check(id, fragment, title)
            if (id == R.id.help_fragment) assertEquals(activity.getString(R.string.help_text),
                ((current()!!.view as ScrollView).getChildAt(0) as TextView).text.toString())
        }
        // Only top-level ids are in the bottom bar, so settings and help are filtered out before
        // selecting each id there.
        for ((id, fragment, title) in destinations.filter { it.first in topLevel }) {
            activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = id
            check(id, fragment, title)
        }
        // The menu icon of a top-level screen opens the drawer (drawing drives its animation).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        activity.findViewById<Toolbar>(R.id.toolbar).children.first { it is ImageButton }.performClick()
        val decor = activity.window.decorView
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
            activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(Gravity.START)
        }
    }

    @Test
    fun logoutAsksThenNoKeepsAndYesClearsPreferencesAndOpensLogin() {
        click(R.id.btn_logout)
        val no = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.are_you_sure), shadowOf(no).message)
        no.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { !no.isShowing }
        assertEquals("9876543210", SharedPref.read("MobileNumber", null))
        assertNull(shadowOf(activity).nextStartedActivity)

        click(R.id.btn_logout)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The Yes path finishes MainActivity, so waiting for isFinishing lets the preference clear
        // and the login start happen before they are checked.
        waitUntil { activity.isFinishing }
        assertNull(SharedPref.read("MobileNumber", null))
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun privacyPolicyViewsAndSaveFacilityOpensPostLatLan() {
        click(R.id.privacy_policy)
        // Privacy policy leaves through an implicit ACTION_VIEW intent, while Save facility starts
        // PostLatLan explicitly by component.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        click(R.id.save_facility)
        assertEquals(PostLatLan::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
