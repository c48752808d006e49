package com.galrotro.rally.view.legacy.widgets.weather

/**
 * Tells whether the weather widgets show the attribution of their weather data.
 */
interface WeatherAttribution {
    val shouldShow: Boolean
}
