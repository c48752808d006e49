/*
 * Keeps the latest guess of the device's country in a relay that replays its newest value to each
 * new subscriber. At construction it merges three streams: the default locale, countries from
 * location updates, and the auth user's country or geocoded coordinates. Whichever stream emits
 * last sets the current value.
 */
package com.galrotro.android.location.countrydeterminer

import arrow.core.toOption
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.contract.AuthController
import com.galrotro.android.location.controller.LegacyLocationController
import com.galrotro.android.location.geocoder.GeocodeMapper
import com.galrotro.android.rx.util.filterSome
import io.reactivex.Observable
import java.util.Locale

/**
 * Determines the current country of the device using the device locale, the last known location & the auth user.
 */
class BaseCountryDeterminerImpl(
    val locationController: LegacyLocationController,
    val authController: AuthController,
    private val geocodeMapper: GeocodeMapper
) : CountryDeterminer {

    private val country = BehaviorRelay.create<CountryDeterminer.Country>()

    override fun country(): BehaviorRelay<CountryDeterminer.Country> {
        return country
    }

    init {
        val defaultCountryObs = Observable.fromCallable {
            CountryDeterminer.Country.CountryLocale(Locale.getDefault())
        }
        // Drops updates that have no city, or whose city has no country, so the non-null
        // assertions below cannot fail.
        val locationCountryObs = locationController.observeLocationUpdates()
            .filter { (cityOpt, _) -> cityOpt.isDefined() && cityOpt.orNull()?.country != null }
            .map { (cityOpt, _) ->
                CountryDeterminer.Country.CountryName(cityOpt.map { it.country!! }.orNull()!!)
            }

        val authCountryObs = authController.authUserUpdates()
            .map { userOpt ->
                userOpt.flatMap { user ->
                    (user.country ?: user.location?.let { (lat, lon) ->
                        if (lat != null && lon != null) {
                            geocodeMapper.getCountry(lat, lon)
                        } else {
                            null
                        }
                    }).toOption()
                }
            }.filterSome()
            .map { CountryDeterminer.Country.CountryName(it) }

        // An error ends the merged stream silently, and the relay keeps its last country.
        Observable.merge(defaultCountryObs, locationCountryObs, authCountryObs)
            .subscribe(country, {})
    }
}
