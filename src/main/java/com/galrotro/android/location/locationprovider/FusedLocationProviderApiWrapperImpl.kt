/*
 * Backs the location wrapper with one GoogleApiClient, built once from the given context with the
 * LocationServices API. The settings check and the last-location lookup both go through that
 * client. It must be connected through blockingConnect before either is used.
 */
package com.galrotro.android.location.locationprovider

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import java.util.concurrent.TimeUnit

/**
 * Google Play services' fused location provider and settings API over one client of the
 * application context.
 */
class FusedLocationProviderApiWrapperImpl(
    context: Context,
) : FusedLocationProviderApiWrapper {

    /**
     * The client is built at construction but not connected. Only blockingConnect connects it.
     */
    private val googleApiClient: GoogleApiClient = GoogleApiClient.Builder(context)
        .addApi(LocationServices.API)
        .build()

    /**
     * Google Play services does not allow this call on the main thread, so the caller has to run
     * it on a background thread. The method returns whether the connection succeeded or failed, or
     * timed out.
     */
    override fun blockingConnect(timeout: Long, unit: TimeUnit): ConnectionResult =
        googleApiClient.blockingConnect(timeout, unit)

    override fun checkLocationSettings(locationSettingsRequest: LocationSettingsRequest): PendingResult<LocationSettingsResult> =
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, locationSettingsRequest)

    /**
     * Callers check the location permissions before asking.
     */
    @SuppressLint("MissingPermission")
    override fun getLastLocation(): Location? =
        LocationServices.FusedLocationApi.getLastLocation(googleApiClient)
}
