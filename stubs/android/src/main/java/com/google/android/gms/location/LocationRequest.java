/*
 * Stand-in for LocationRequest of play-services-location: fused location needs Google Play
 * services on the device, which the Robolectric host lacks, so the real library stays out of the
 * build. Written from the app's calls (LocationLiveData); only the priority is kept.
 */
package com.google.android.gms.location;

/** What kind of location updates a caller asks for. */
public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    // Balanced power accuracy, the default.
    private int priority = 102;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return priority;
    }
}
