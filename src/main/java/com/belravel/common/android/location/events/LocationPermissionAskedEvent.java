package com.belravel.common.android.location.events;

/** Posted when the location permission has been asked for. */
public class LocationPermissionAskedEvent {
}
