/*
 * Extension properties that map each WeatherIcon value to a small drawable, a large drawable and a
 * content-description string resource. Each getter is a when expression with no else branch, so it
 * must cover every WeatherIcon value to compile. Adding a new value therefore stops the build
 * until all three properties get a matching branch. The returned values are resource ids, not
 * loaded drawables or text.
 */
package com.galrotro.rally.view.legacy.widgets.weather

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.Weather.Data.WeatherIcon
import com.galrotro.rally.view.R

@get:DrawableRes
val WeatherIcon.smallIcon: Int
    get() {
        return when (this) {
            WeatherIcon.CLEAR_DAY -> R.drawable.sg_ic_weather_small_clear_day
            WeatherIcon.CLEAR_NIGHT -> R.drawable.sg_ic_weather_small_clear_night
            WeatherIcon.RAIN -> R.drawable.sg_ic_weather_small_rain
            WeatherIcon.SNOW -> R.drawable.sg_ic_weather_small_snow
            WeatherIcon.SLEET -> R.drawable.sg_ic_weather_small_sleet
            WeatherIcon.WIND -> R.drawable.sg_ic_weather_small_wind
            WeatherIcon.FOG -> R.drawable.sg_ic_weather_small_fog
            WeatherIcon.CLOUDY -> R.drawable.sg_ic_weather_small_cloudy
            WeatherIcon.PARTLY_CLOUDY_DAY -> R.drawable.sg_ic_weather_small_partly_cloudy_day
            WeatherIcon.PARTLY_CLOUDY_NIGHT -> R.drawable.sg_ic_weather_small_partly_cloudy_night
            WeatherIcon.THUNDERSTORM -> R.drawable.sg_ic_weather_small_thunderstorm
        }
    }

/**
 * Large counterpart to smallIcon. It has the same branches one for one, so keep the two properties
 * in step when you change either.
 */
@get:DrawableRes
val WeatherIcon.largeIcon: Int
    get() {
        return when (this) {
            WeatherIcon.CLEAR_DAY -> R.drawable.sg_ic_weather_large_clear_day
            WeatherIcon.CLEAR_NIGHT -> R.drawable.sg_ic_weather_large_clear_night
            WeatherIcon.RAIN -> R.drawable.sg_ic_weather_large_rain
            WeatherIcon.SNOW -> R.drawable.sg_ic_weather_large_snow
            WeatherIcon.SLEET -> R.drawable.sg_ic_weather_large_sleet
            WeatherIcon.WIND -> R.drawable.sg_ic_weather_large_wind
            WeatherIcon.FOG -> R.drawable.sg_ic_weather_large_fog
            WeatherIcon.CLOUDY -> R.drawable.sg_ic_weather_large_cloudy
            WeatherIcon.PARTLY_CLOUDY_DAY -> R.drawable.sg_ic_weather_large_partly_cloudy_day
            WeatherIcon.PARTLY_CLOUDY_NIGHT -> R.drawable.sg_ic_weather_large_partly_cloudy_night
            WeatherIcon.THUNDERSTORM -> R.drawable.sg_ic_weather_large_thunderstorm
        }
    }

/**
 * String resource id for the accessibility text, for example CLOUDY maps to
 * R.string.sg_weather_cloudy. Resolve it with getString before using it as a view's
 * contentDescription, since the property returns only the id.
 */
@get:StringRes
val WeatherIcon.contentDescription: Int
    get() {
        return when (this) {
            WeatherIcon.CLEAR_DAY -> R.string.sg_weather_clear_day
            WeatherIcon.CLEAR_NIGHT -> R.string.sg_weather_clear_night
            WeatherIcon.RAIN -> R.string.sg_weather_rain
            WeatherIcon.SNOW -> R.string.sg_weather_snow
            WeatherIcon.SLEET -> R.string.sg_weather_sleet
            WeatherIcon.WIND -> R.string.sg_weather_wind
            WeatherIcon.FOG -> R.string.sg_weather_fog
            WeatherIcon.CLOUDY -> R.string.sg_weather_cloudy
            WeatherIcon.PARTLY_CLOUDY_DAY -> R.string.sg_weather_partly_cloudy_day
            WeatherIcon.PARTLY_CLOUDY_NIGHT -> R.string.sg_weather_partly_cloudy_night
            WeatherIcon.THUNDERSTORM -> R.string.sg_weather_thunderstorm
        }
    }
