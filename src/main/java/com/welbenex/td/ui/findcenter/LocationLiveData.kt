/*
 * Exposes the device location as LiveData of LocationModel and runs only while it has active
 * observers. When an observer becomes active, onActive first emits the last known location, if
 * there is one, and then starts high-accuracy updates on the main looper; onInactive stops those
 * updates. Every location from either source goes through setLocationData.
 */
package com.welbenex.td.ui.findcenter

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class LocationLiveData(context: Context) : LiveData<LocationModel>() {

    private var fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    companion object {
        // All instances share this request, and only its priority is set.
        val locationRequest: LocationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // A batch can hold several fixes, each set in turn, so the last one in the list
            // becomes the final value.
            for (location in locationResult.locations) {
                setLocationData(location)
            }
        }
    }

    override fun onInactive() {
        super.onInactive()
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Location permission must already be granted before this LiveData is observed; the lint check
     * is suppressed here.
     */
    @SuppressLint("MissingPermission")
    override fun onActive() {
        super.onActive()
        // lastLocation can give null when no fix is cached, and that case emits nothing.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            location?.also {
                setLocationData(it)
            }
        }
        startLocationUpdates()
    }

    private fun startLocationUpdates() {
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    private fun setLocationData(location: Location) {
        // Assigning value requires the main thread, which both sources use here; the constructor
        // takes longitude before latitude.
        value = LocationModel(
            location.longitude,
            location.latitude
        )
    }
}
