/*
 * Contract for turning a latitude and longitude into city and country names, plus shared format
 * strings and Dagger qualifier names.
 */
package com.galrotro.android.location.geocoder

interface GeocodeMapper {
    fun getCity(lat: Double, lon: Double): String
    fun getCountry(lat: Double, lon: Double) : String

    companion object {
        const val NAMED_LOCATION_FORMAT = "%s, %s"
        const val NAMED_LOCATION_FORMAT_NO_ADMIN = "%s"
        const val NAMED_ANDROID = "android"
        const val NAMED_GOOGLE_PLAY = "google_play"
    }
}
