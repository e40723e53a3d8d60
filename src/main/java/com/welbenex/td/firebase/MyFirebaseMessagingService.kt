/*
 * Turns each incoming push notification into a system notification that opens the notifications
 * screen of MainActivity's navigation graph. onMessageReceived passes the notification body to
 * sendNotification, which parses it as JSON, stores its Title and Patient_Name values in the
 * shared companion fields, creates the channel on Android O and later, and then posts the
 * notification.
 */
package com.welbenex.td.firebase

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.welbenex.td.MainActivity
import com.welbenex.td.R

import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * These hold the last parsed title and patient name for the whole process, and each handled
     * message overwrites both.
     */
    companion object {
     var title: String?=null
     var message: String?=null
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            // Only messages that carry a notification payload get this far, so data-only messages
            // do nothing here. A notification with a null body throws at the !! assertion.
            sendNotification(it.body!!)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

    }

    private fun sendNotification(body: String) {
        // The body must be a JSON object string with Title and Patient_Name keys. getString throws
        // JSONException if either key is missing.
        val jsonResponse = JSONObject(body)


        val pendingIntent: PendingIntent
        title = jsonResponse.getString("Title")
        message = jsonResponse.getString("Patient_Name")


        // Channels exist only from API 26. On those versions TDChannel_1 must be registered before
        // a notification can be posted to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            makeNotificationChannel(
                "TDChannel_1", "Telangana Diagnostics",
                NotificationManager.IMPORTANCE_DEFAULT
            )
        }
        val bundle = Bundle().apply {
            this.putString("Title", title)

        }

        // The PendingIntent launches MainActivity with a built back stack that ends at
        // notifications_fragment in mobile_navigation.
        pendingIntent = NavDeepLinkBuilder(this)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.mobile_navigation)
            .setDestination(R.id.notifications_fragment)
            .createPendingIntent()

        val builder = NotificationCompat.Builder(this, "TDChannel_1")
            .setSmallIcon(R.mipmap.launcher_round)
            .setContentTitle(title)
            .setContentText(message)
            .setNumber(3)

            .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Because the id is fixed at 1, each new notification replaces the one already shown
        // instead of adding another.
        notificationManager.notify(1, builder.build())


    }

    @TargetApi(android.os.Build.VERSION_CODES.O)
    fun makeNotificationChannel(id: String, name: String, importance: Int) {

        var channel = NotificationChannel(id, name, importance)
        channel.setShowBadge(true)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE)
                as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

}
