/*
 * Stand-in for LocationResult of play-services-location: fused location needs Google Play services
 * on the device, which the Robolectric host lacks, so the real library stays out of the build.
 * Written from the app's calls (LocationLiveData); one per fix.
 */
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/** The locations of one update, oldest first. */
public final class LocationResult {

    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }
}
