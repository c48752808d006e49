/*
 * Exposes a stream of the device's country, given either as a full locale or as a bare country
 * name string.
 */
package com.galrotro.android.location.countrydeterminer

import io.reactivex.Observable
import java.util.Locale

interface CountryDeterminer {
    fun country(): Observable<Country>

    sealed class Country {
        data class CountryLocale(val locale: Locale) : Country()
        data class CountryName(val name: String) : Country()
    }

    companion object {
        const val BASE = "BaseCountryDeterminer"

        const val WITHOUT_GEOCODING = "BaseCountryDeterminerWithoutGeocoding"
    }
}
