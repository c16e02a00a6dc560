// Stand-in for Play services' LocationSettingsStates (com.google.android.gms.location).
package com.google.android.gms.location;

public final class LocationSettingsStates {

    private final boolean locationUsable;

    /**
     * A single flag here; Play services derives it from the GPS and network states.
     */
    public LocationSettingsStates(boolean locationUsable) {
        this.locationUsable = locationUsable;
    }

    public boolean isLocationUsable() {
        return locationUsable;
    }
}
