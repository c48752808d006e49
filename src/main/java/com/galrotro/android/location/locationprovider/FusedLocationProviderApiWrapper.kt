package com.galrotro.android.location.locationprovider

import android.location.Location
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import java.util.concurrent.TimeUnit

/**
 * The fused location provider and the location settings check behind one connection, so that a
 * test can hand the location module its own.
 */
interface FusedLocationProviderApiWrapper {
    /**
     * Connects, blocking the calling thread for at most [timeout].
     */
    fun blockingConnect(timeout: Long, unit: TimeUnit): ConnectionResult

    fun checkLocationSettings(locationSettingsRequest: LocationSettingsRequest): PendingResult<LocationSettingsResult>

    /**
     * The best most recent location, or null when none is known.
     */
    fun getLastLocation(): Location?
}
