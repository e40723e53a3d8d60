/*
 * Covers the home tab of MainActivity: the greeting built from the stored name, and the profile
 * picture from a stored Base64 string or the launcher icon. It also checks the auto-scrolling
 * slider, the test catalogue list, the two tiles that open the orders screen, and the progress bar
 * and toasts when the catalogue call hangs or fails. NATIVE graphics mode produces real bitmaps,
 * so pictures are compared pixel by pixel with sameAs. Each test launches a fresh MainActivity
 * after startHost. failCalls changes how later calls are answered, so the order of steps in the
 * last test matters.
 */
package com.welbenex.td.ui.home

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.smarteist.autoimageslider.SliderView
import com.welbenex.td.Backend
import com.welbenex.td.MainActivity
import com.welbenex.td.R
import com.welbenex.td.failCalls
import com.welbenex.td.prefs.SharedPref
import com.welbenex.td.startHost
import com.welbenex.td.ui.myorders.MyOrdersMainActivity
import com.welbenex.td.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFragmentTest {
    @Before
    fun setUp() = startHost()

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Throws a ClassCastException when the image view does not hold a BitmapDrawable, which fails
     * the test.
     */
    private fun ImageView.bitmap() = (drawable as BitmapDrawable).bitmap

    @Test
    fun homeShowsGreetingPictureSlidesCatalogueAndTiles() {
        // As LoginActivity stores them after login and the profile call.
        val picture = JsonParser.parseString(Backend.call("POST", "api/Patient/ProfileDetails", """{"mobileNumber":"9876543210"}"""))
            .asJsonObject.getAsJsonArray("Data")[0].asJsonObject.get("profileImagePath").asString
        // Stored in lower case; the greeting must show each word capitalised.
        SharedPref.write("UserProfileName", "ravi kumar")
        SharedPref.write("UserImage", picture)
        val activity = launch()

        assertEquals("Ravi Kumar,\n" + activity.getString(R.string.welcome_message),
            activity.findViewById<TextView>(R.id.text_home).text.toString())
        // The stored string is decoded here on its own so the shown bitmap can be compared with an
        // independently decoded one.
        val bytes = Base64.decode(picture, Base64.DEFAULT)
        assertTrue(activity.findViewById<ImageView>(R.id.profile_image).bitmap()
            .sameAs(BitmapFactory.decodeByteArray(bytes, 0, bytes.size)))

        // Three different asset slides, one after the other, then the first again.
        val slider = activity.findViewById<SliderView>(R.id.image_slider)
        // Four samples two seconds apart: positions 0, 1, 2 and then 0 again show a cycle of three
        // slides, with each two-second idle moving the slider one page.
        val shown = (0..3).map {
            waitUntil { (slider.getChildAt(0) as ImageView).drawable != null }
            val page = (slider.getChildAt(0) as ImageView).bitmap()
            // The centre pixel tells the slides apart without depending on their size.
            val seen = slider.currentPagePosition to page.getPixel(page.width / 2, page.height / 2)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            seen
        }
        assertEquals(listOf(0, 1, 2, 0), shown.map { it.first })
        assertEquals(3, shown.take(3).map { it.second }.toSet().size)
        assertEquals(shown[0].second, shown[3].second)

        val tests = JsonParser.parseString(Backend.call("GET", "api/Tests/All")).asJsonObject.getAsJsonArray("Data")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        // The expected count is read from the catalogue directly, and the first view holder must
        // exist before its row can be read.
        waitUntil { list.adapter!!.itemCount == tests.size() && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("Complete Blood Picture", "CBP", "18 Parameters Covered"),
            listOf(R.id.test_name, R.id.txt_count, R.id.txt_parametrs).map { row.findViewById<TextView>(it).text.toString() })

        // Each tile opens the same orders activity, and only the ScreenName extra differs.
        for ((tile, screen) in listOf(R.id.reports_layout to "Visits", R.id.locations_layout to "Location")) {
            activity.findViewById<android.view.View>(tile).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(MyOrdersMainActivity::class.java.name, intent.component!!.className)
            assertEquals(screen, intent.getStringExtra("ScreenName"))
        }
    }

    @Test
    fun homeWithoutStoredPictureShowsLauncherIcon() {
        val activity = launch()
        assertTrue(activity.findViewById<ImageView>(R.id.profile_image).bitmap()
            .sameAs(BitmapFactory.decodeResource(activity.resources, R.mipmap.launcher_round)))
    }

    @Test
    fun progressStaysUntilTheCatalogueAnswersAndAFailureSaysSo() {
        val activity = launch()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        // Leaving home first means the return to home below makes its catalogue call under the new
        // failure setting.
        tabs.selectedItemId = R.id.chat_fragment
        val silent = ServerSocket(0) // takes the call and keeps it waiting
        failCalls(httpError = false, port = silent.localPort)
        tabs.selectedItemId = R.id.home_fragment
        // Running pending main-thread work shows the progress bar while the call is held by the
        // open socket.
        shadowOf(Looper.getMainLooper()).idle()
        val progress = activity.findViewById<View>(R.id.progressBar)
        assertEquals(View.VISIBLE, progress.visibility)
        // Closing the socket ends the held call with an error, which must hide the progress bar
        // and show a toast.
        silent.close()
        waitUntil { progress.visibility == View.GONE }
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())

        failCalls(httpError = true)
        launch()
        // The earlier toast still counts, so two toasts means the new launch has shown its own.
        waitUntil { ShadowToast.shownToastCount() == 2 }
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast())
    }
}
