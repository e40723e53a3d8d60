/*
 * Stand-in for LocationServices of play-services-location: fused location needs Google Play
 * services on the device, which the Robolectric host lacks, so the real library stays out of the
 * build. Written from the app's calls (LocationLiveData); backed by Android's LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;

/** Entry point to the location client. */
public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
