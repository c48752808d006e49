package com.belravel.common.android.location.events;

/** Posted with the answer to the location permission request. */
public class LocationPermissionGrantedEvent {
    public final boolean granted;

    public LocationPermissionGrantedEvent(boolean granted) {
        this.granted = granted;
    }

    public boolean getGranted() {
        return granted;
    }
}
