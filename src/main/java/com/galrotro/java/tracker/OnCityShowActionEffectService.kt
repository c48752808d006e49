package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/** An effect service which has a single effect function, for submitting CityShowAction */
class OnCityShowActionEffectService @Inject constructor(
    private val actionCallback: OnCityShowAction,
) {
    /**
     * Returns an effect that reports the city being shown once it is executed. The effect emits no
     * message of type T.
     */
    fun <T : Any> cityShowEffect(
        cityName: String,
        subtab: String,
        countryName: String,
        stateName: String? = null,
    ) = effect<T> {
        // A null stateName is passed through unchanged.
        actionCallback.onCityShowAction(
            cityName = cityName,
            subtab = subtab,
            countryName = countryName,
            stateName = stateName,
        )
    }
}
