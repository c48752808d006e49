package com.galrotro.android.location.controller

import com.galrotro.android.contract.PermissionChecker
import com.galrotro.android.location.geocoder.GeocodeMapper
import com.galrotro.android.location.locationprovider.FusedLocationProviderApiWrapper
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2

/**
 * The location controller that also names the located place: the city and country of a fresh
 * location are looked up through the [GeocodeMapper] before the location is published.
 */
class LegacyLocationControllerImpl(
    fusedLocationProviderApiWrapper: FusedLocationProviderApiWrapper,
    rxSchedulerFactory: RxSchedulerFactory2,
    preferences: LocationPreferences,
    private val geocodeMapper: GeocodeMapper,
    checker: PermissionChecker,
) : NoGeocoderLocationControllerImpl(fusedLocationProviderApiWrapper, rxSchedulerFactory, preferences, checker) {

    /**
     * Runs on the io scheduler of getCurrentLocation; a response without a location is left as it is.
     */
    override fun augmentLocationInformation(data: Pair<LocationResponse, LocationSource>) {
        val cityLocation = data.first.cityLocation ?: return
        val location = cityLocation.location ?: return
        cityLocation.city = geocodeMapper.getCity(location.lat, location.lon)
        cityLocation.country = geocodeMapper.getCountry(location.lat, location.lon)
    }
}
