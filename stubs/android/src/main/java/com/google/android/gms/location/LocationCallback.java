/*
 * Stand-in for LocationCallback of play-services-location: fused location needs Google Play
 * services on the device, which the Robolectric host lacks, so the real library stays out of the
 * build. Written from the app's calls (LocationLiveData); FusedLocationProviderClient calls it.
 */
package com.google.android.gms.location;

/** Receives the location updates requested from a FusedLocationProviderClient. */
public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
