/*
 * Picks the permission set for the running Android version, reports granted only when every one of
 * them is, and requests the whole set under code 101 for the activity's result callback.
 */
package com.welbenex.td.const_

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Camera and storage permissions for taking or picking a picture.
 */
object CheckPemission {
    private const val REQUEST_CODE = 101

    /**
     * From Android 13 (TIRAMISU), READ_MEDIA_IMAGES stands in for the two storage permissions.
     */
    private val permissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        else
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun checkPermissionForAML(activity: Activity): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermissionForAML(activity: Activity) {
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE)
    }
}
