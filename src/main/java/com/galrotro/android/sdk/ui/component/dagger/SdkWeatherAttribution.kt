package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.rally.view.legacy.widgets.weather.WeatherAttribution

/**
 * The SDK's weather widgets show the attribution of their weather data wherever they show the data.
 */
internal class SdkWeatherAttribution : WeatherAttribution {
    override val shouldShow: Boolean = true
}
