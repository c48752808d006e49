/*
 * Declares the callback for a city show event, where only the state name is optional.
 */
package com.galrotro.java.tracker

interface OnCityShowAction {
    fun onCityShowAction(
        cityName: String,
        subtab: String,
        countryName: String,
        stateName: String? = null,
    )
}
