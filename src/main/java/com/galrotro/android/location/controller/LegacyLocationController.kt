package com.galrotro.android.location.controller

import arrow.core.Option
import com.galrotro.domain.common.model.CityLocation
import io.reactivex.Observable
import io.reactivex.Single

interface LegacyLocationController {

    /**
     * Emits the city (possibly empty) paired with how it was set.
     */
    fun observeLocationUpdates(): Observable<Pair<Option<CityLocation>, LocationSource>>

    fun lastLocationSingle(): Single<Pair<Option<CityLocation>, LocationSource>>

    /**
     * An empty option clears the stored city while still recording the source.
     */
    fun setLocation(cityLocation: Option<CityLocation>, locationSource: LocationSource)

    /**
     * Requests an up to date location.
     *
     * @param isExplicitUserRequest True if the user explicitly asked for a current location update;
     * false if the app is asking on its own.
     * @return A single that emits the location response together with its location source.
     */
    fun getCurrentLocation(isExplicitUserRequest: Boolean): Single<Pair<LocationResponse, LocationSource>>

    companion object {
        // Qualifier name used to select the binding that works without a geocoder.
        const val NO_GEOCODER = "LocationControllerNoGeocoder"
    }
}
