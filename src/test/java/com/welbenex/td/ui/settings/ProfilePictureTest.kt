/*
 * Covers changing the profile picture from ProfileSettings and from the settings fragment in
 * MainActivity. Tapping the picture opens a chooser; its camera or gallery item starts an activity
 * for result. The picture returned is shown and uploaded. After OK on the alert, the profile is
 * reloaded and its image stored in SharedPref as UserImage. Later tests cover failed uploads and
 * leaving the screen before the host answers. logIn, shows and alertShown come from
 * ChangePasswordTest.kt.
 */
package com.welbenex.td.ui.settings

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import com.welbenex.td.Backend
import com.welbenex.td.MainActivity
import com.welbenex.td.R
import com.welbenex.td.failCalls
import com.welbenex.td.prefs.SharedPref
import com.welbenex.td.startHost
import com.welbenex.td.waitUntil
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePictureTest {
    @Before
    fun setUp() = startHost()

    /**
     * Every pixel has the one colour, so any single pixel, such as (8, 8) in confirmUpload, stands
     * for the whole picture.
     */
    private fun picture(color: Int) = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /**
     * Reads the bitmap behind the profile image view, for exact comparison with the picture
     * delivered.
     */
    private fun shown(screen: Activity) = (screen.findViewById<ImageView>(R.id.profle_imageview).drawable as BitmapDrawable).bitmap

    /** Opens MainActivity at the settings screen, with camera and photos allowed. */
    private fun openSettings(start: Intent) = Robolectric.buildActivity(MainActivity::class.java, start).setup().also {
        // Both permissions are granted before the chooser is used on the fragment.
        shadowOf(it.get().application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        it.get().findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.settings_fragment, 0)
        waitUntil { it.get().findViewById<View>(R.id.submit_password) != null }
    }

    /** Taps the picture, then the chooser's item; returns the intent launched for the host's camera/gallery app. */
    private fun choose(screen: Activity, item: Int): Intent {
        screen.findViewById<View>(R.id.profle_imageview).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(item).performClick()
        // The intent started for result is consumed here, and tests hand it back to receiveResult
        // to deliver the picture.
        return shadowOf(screen).nextStartedActivityForResult.intent
    }

    /** Confirms the upload's alert; checks the reloaded profile's picture (this one, as JPEG) is stored; returns the MainActivity intent. */
    private fun confirmUpload(screen: Activity, sent: Bitmap): Intent {
        val alert = alertShown()
        assertEquals("Profile picture updated successfully.", shadowOf(alert).message)
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        var next: Intent? = null // the started intents also hold the camera/gallery one
        // The MainActivity start comes after the reload, so started intents are drained with
        // generateSequence until it appears.
        waitUntil {
            next = generateSequence { shadowOf(screen).nextStartedActivity }.find { it.component?.className == MainActivity::class.java.name }
            next != null
        }
        // Pressing OK also finishes the screen.
        assertTrue(screen.isFinishing)
        // The stored image must equal the profileImagePath the host now returns for the patient.
        val profile = JsonParser.parseString(Backend.call("POST", "api/Patient/ProfileDetails", """{"mobileNumber":"9876543210"}"""))
        val stored = SharedPref.read("UserImage", "")!!
        assertEquals(profile.asJsonObject["Data"].asJsonArray[0].asJsonObject["profileImagePath"].asString, stored)
        val bytes = Base64.decode(stored, Base64.DEFAULT)
        val picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(listOf(sent.width, sent.height), listOf(picture.width, picture.height))
        val (want, got) = sent.getPixel(8, 8) to picture.getPixel(8, 8)
        // Size must match exactly, but each colour channel of the centre pixel may differ by up to
        // 8, allowing for JPEG compression.
        listOf(Color::red, Color::green, Color::blue).forEach { assertEquals(it(want).toFloat(), it(got).toFloat(), 8f) }
        return next!!
    }

    @Test
    fun cameraPictureOnProfileSettingsIsShownUploadedAndStored() {
        // logIn is run only for the login state; ProfileSettings is then built without an intent.
        logIn()
        val screen = Robolectric.buildActivity(ProfileSettings::class.java).setup().get()
        assertEquals("Ravi Kumar", screen.findViewById<TextView>(R.id.profle_name).text.toString())
        assertTrue(shows(screen.findViewById(R.id.profle_imageview), SharedPref.read("UserImage", "")!!))
        // On ProfileSettings the camera item asks for both permissions in one request and launches
        // ACTION_IMAGE_CAPTURE.
        val camera = choose(screen, R.id.chooser_camera)
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES),
            shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val photo = picture(Color.RED)
        // The camera result carries the bitmap in the data extra, and the screen shows it
        // unchanged.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", photo))
        assertTrue(photo.sameAs(shown(screen)))
        confirmUpload(screen, photo)
    }

    @Test
    fun galleryPictureOnSettingsFragmentIsUploadedAndShownOnHome() {
        val main = openSettings(logIn()).get()
        val gallery = choose(main, R.id.chooser_gallery)
        assertNull(shadowOf(main).lastRequestedPermission)
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, gallery.action)
        assertEquals("image/*", gallery.type)
        // A gallery app answers with a content URI; this host decodes it through its MediaStore.
        val uri = Uri.parse("content://media/external/images/media/7")
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(uri))
        // Decoding the same URI gives the bitmap that both the shown image and the upload check
        // are compared with.
        val picked = MediaStore.Images.Media.getBitmap(main.contentResolver, uri)
        assertTrue(picked.sameAs(shown(main)))
        // A fresh MainActivity built from the intent confirmUpload returns must show the stored
        // image on the home header.
        val home = Robolectric.buildActivity(MainActivity::class.java, confirmUpload(main, picked)).setup().get()
        assertTrue(shows(home.findViewById(R.id.profile_image), SharedPref.read("UserImage", "")!!))
    }

    @Test
    fun uploadAnswersWithoutABodyAreShownOnBothScreens() {
        val main = openSettings(logIn()).get()
        val screen = Robolectric.buildActivity(ProfileSettings::class.java).setup().get()
        failCalls(httpError = true)
        // Each screen must show an alert for the failed upload; the reset keeps alertShown from
        // returning the first screen's alert.
        for (form in listOf<Activity>(main, screen)) {
            ShadowAlertDialog.reset()
            val gallery = choose(form, R.id.chooser_gallery)
            shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
            alertShown()
        }
    }

    @Test
    fun settingsFragmentLeftBeforeTheUploadOrTheReloadAnswersTakesTheAnswer() {
        val start = logIn()
        for (reload in listOf(false, true)) { // leaves before the upload's answer, then before the reload's
            val controller = openSettings(start)
            val main = controller.get()
            val gallery = choose(main, R.id.chooser_gallery)
            shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
            // With reload true, OK is pressed first, so the activity is destroyed while the
            // profile reload is still pending.
            if (reload) alertShown().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            controller.pause().stop().destroy()
        }
        // In both cases, UserImage must end up equal to the image the host holds.
        val profile = JsonParser.parseString(Backend.call("POST", "api/Patient/ProfileDetails", """{"mobileNumber":"9876543210"}"""))
        val image = profile.asJsonObject["Data"].asJsonArray[0].asJsonObject["profileImagePath"].asString
        waitUntil { SharedPref.read("UserImage", "") == image }
    }
}
