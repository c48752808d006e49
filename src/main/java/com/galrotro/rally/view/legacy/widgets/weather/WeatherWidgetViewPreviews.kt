/*
 * Android Studio previews of the weather widget. One renders the whole content from a mock with no
 * view model, two render the header and the hourly strip on their own, and four pass chosen
 * temperatures, summary and hourly list through one private helper that builds the full Weather
 * model. The helper's default hourly list reads and moves the shared onePm calendar, so the times
 * it shows depend on how many previews built that default before it.
 */
package com.galrotro.rally.view.legacy.widgets.weather

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import java.util.Calendar
import java.util.Calendar.HOUR

/**
 * Today at 13:00:00 local time, set once when the file's top-level values are first initialized;
 * it is one mutable instance shared by every evaluation of the helper's default hourly list.
 */
private val onePm = Calendar.getInstance().apply {
    set(Calendar.HOUR_OF_DAY, 13)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
}

@Composable
@Preview
fun PreviewWeatherWidgetContentPreview_emptyState() {
    SgPreview {
        // Renders the content with viewModel null and the two-temperature mock as data, the same
        // mock the header and hourly previews use.
        WeatherWidgetComposables.WeatherWidgetViewContent(
            viewModel = null,
            props = WeatherWidgetView.WeatherWidgetProps(
                data = MockWidgets.weatherTwoTemperatures(),
                sessionId = "123",
                eventId = 111L
            )
        )
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewWeatherWidgetHeader() {
    SgPreview {
        WeatherWidgetHeader(
            weatherWidget = MockWidgets.weatherTwoTemperatures()
        )
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewWeatherWidgetHourly() {
    SgPreview {
        // The !! requires the mock to carry hourly data; without it the preview throws instead of
        // rendering.
        HourlyWeather(
            hourly = MockWidgets.weatherTwoTemperatures()
                .data.hourly!!
        )
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewWeatherWidgetContent_withContent_twoTemperatures() {
    // The helper passes secondary on as temperatureMax, so this variant carries 46 as the current
    // temperature and 68 as the maximum, with the default summary and hourly list.
    PreviewWeatherWidgetContent(
        primary = 46.0,
        secondary = 68.0
    )
}

@Composable
@Preview(showBackground = true)
fun PreviewWeatherWidgetContent_withContent_twoTemperatures_noHourly() {
    // Passing hourly as null means the default list is never evaluated, so this preview leaves
    // onePm where it was.
    PreviewWeatherWidgetContent(
        primary = 46.0,
        secondary = 68.0,
        hourly = null
    )
}

@Composable
@Preview(showBackground = true)
fun PreviewWeatherWidgetContent_withContent_oneTemperature() {
    // secondary keeps its null default, so the Primary built by the helper has a null
    // temperatureMax.
    PreviewWeatherWidgetContent(
        primary = 46.0
    )
}

@Composable
@Preview(showBackground = true)
fun PreviewWeatherWidgetContent_withContent_oneTemperature_noSummary() {
    // A null summary becomes a null detail on Main.
    PreviewWeatherWidgetContent(
        primary = 46.0,
        summary = null
    )
}

/**
 * Builds a Fahrenheit Weather model: primary becomes the current temperature, secondary becomes
 * temperatureMax and summary becomes detail, while the title, short forecast and icon are fixed.
 */
@Composable
private fun PreviewWeatherWidgetContent(
    primary: Double,
    secondary: Double? = null,
    summary: String? = "The weather will be clear over the next several hours.",
    // Each item advances the shared calendar before the next one reads its time
    hourly: WidgetsResponse.Widget.Weather.Data.Hourly? = with(onePm) {
        // Calendar.getTime returns a new Date on each read, so each item keeps the time read
        // before its also block moves the calendar. Starting from 13:00, the items fall at 13:00,
        // 14:00, 16:00, 19:00, 23:00, then 04:00 and 10:00 the next day. That leaves onePm 21
        // hours ahead for the next preview that takes this default.
        WidgetsResponse.Widget.Weather.Data.Hourly(
            items = listOf(
                WidgetsResponse.Widget.Weather.Data.Hourly.Item(
                    time = time,
                    shortForecast = "Clear",
                    temperature = 70.0,
                    weatherIcon = WidgetsResponse.Widget.Weather.Data.WeatherIcon.CLOUDY
                ).also {
                    add(HOUR, 1)
                },
                WidgetsResponse.Widget.Weather.Data.Hourly.Item(
                    time = time,
                    shortForecast = "Clear",
                    temperature = 70.0,
                    weatherIcon = WidgetsResponse.Widget.Weather.Data.WeatherIcon.SNOW
                ).also {
                    add(HOUR, 2)
                },
                WidgetsResponse.Widget.Weather.Data.Hourly.Item(
                    time = time,
                    shortForecast = "Clear",
                    temperature = 70.0,
                    weatherIcon = WidgetsResponse.Widget.Weather.Data.WeatherIcon.WIND
                ).also {
                    add(HOUR, 3)
                },
                WidgetsResponse.Widget.Weather.Data.Hourly.Item(
                    time = time,
                    shortForecast = "Clear",
                    temperature = 70.0,
                    weatherIcon = WidgetsResponse.Widget.Weather.Data.WeatherIcon.THUNDERSTORM
                ).also {
                    add(HOUR, 4)
                },
                WidgetsResponse.Widget.Weather.Data.Hourly.Item(
                    time = time,
                    shortForecast = "Clear",
                    temperature = 70.0,
                    weatherIcon = WidgetsResponse.Widget.Weather.Data.WeatherIcon.THUNDERSTORM
                ).also {
                    add(HOUR, 5)
                },
                WidgetsResponse.Widget.Weather.Data.Hourly.Item(
                    time = time,
                    shortForecast = "Clear",
                    temperature = 70.0,
                    weatherIcon = WidgetsResponse.Widget.Weather.Data.WeatherIcon.THUNDERSTORM
                ).also {
                    add(HOUR, 6)
                },
                WidgetsResponse.Widget.Weather.Data.Hourly.Item(
                    time = time,
                    shortForecast = "Clear",
                    temperature = 70.0,
                    weatherIcon = WidgetsResponse.Widget.Weather.Data.WeatherIcon.THUNDERSTORM
                )
            )
        )
    }
) {
    SgPreview {
        // sessionId and eventId are fixed preview values, and the hourly argument goes into Data
        // exactly as given, null included.
        WeatherWidgetComposables.WeatherWidgetViewContent(
            props = WeatherWidgetView.WeatherWidgetProps(
                data = WidgetsResponse.Widget.Weather(
                    "",
                    "",
                    WidgetsResponse.Widget.Weather.Data(
                        hourly = hourly,
                        main = WidgetsResponse.Widget.Weather.Data.Main(
                            primary = WidgetsResponse.Widget.Weather.Data.Main.Primary(
                                temperature = primary,
                                shortForecast = "Cloudy",
                                temperatureMax = secondary,
                                weatherIcon = WidgetsResponse.Widget.Weather.Data.WeatherIcon.CLEAR_DAY
                            ),
                            detail = summary
                        ),
                        title = WidgetsResponse.Widget.Weather.Data.Title(
                            text = "Current Weather"
                        ),
                        temperatureUnit = WidgetsResponse.Widget.Weather.Data.TempUnit.FAHRENHEIT
                    ),
                    0,
                    "idk"
                ),
                sessionId = "123",
                eventId = 0L
            ),
        )
    }
}
