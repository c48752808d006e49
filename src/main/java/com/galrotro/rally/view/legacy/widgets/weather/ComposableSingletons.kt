/*
 * Holds composable lambdas that render parts of the weather widget with fixed sample values: the
 * full content, a header with set strings, and an hourly row of four items. lambda_4 reuses
 * lambda_3 as its Surface content, so the hourly row's sample data is defined only once.
 */
package com.galrotro.rally.view.legacy.widgets.weather

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.Weather.Data.Hourly.Item
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.Weather.Data.WeatherIcon
import java.util.Calendar
import kotlinx.collections.immutable.persistentListOf

internal object ComposableSingletons {

    internal object WeatherWidgetViewKt {
        /**
         * Renders the whole widget content, passing null for the attribution click callback.
         */
        internal val lambda_1: @Composable () -> Unit = {
            WeatherWidgetComposables.WeatherWidgetViewContent(weatherAttributionClicked = null)
        }
        /**
         * Temperatures go in as ready-made strings with the unit glyph already attached.
         */
        internal val lambda_2: @Composable () -> Unit = {
            WeatherWidgetComposables.WeatherWidgetHeader(
                locationTitle = "Current Weather",
                weatherIcon = WeatherIcon.CLEAR_DAY,
                temperature = "46\u00ba",
                temperatureH = "69\u00ba",
                description = "The weather will be clear over the next several hours.",
            )
        }
        /**
         * The first item reads onePm.time before any add runs, because arguments are evaluated
         * left to right, so it gets the starting time with no offset.
         */
        internal val lambda_3: @Composable () -> Unit = {
            // onePm is shared, so each item's offset adds to the previous ones
            WeatherWidgetComposables.WeatherWidgetHourlyData(
                hourly = persistentListOf(
                    Item(
                        date = onePm.time,
                        icon = WeatherIcon.CLOUDY,
                        summary = "Clear",
                        temp = 70.0,
                    ),
                    Item(
                        date = onePm.apply {
                            // Moves onePm forward 1 hour, so this item is at start + 1h.
                            add(Calendar.HOUR, 1)
                        }.time,
                        icon = WeatherIcon.SNOW,
                        summary = "Clear",
                        temp = 70.0,
                    ),
                    Item(
                        date = onePm.apply {
                            // Adds 2 more hours on top of the previous shift, so this item is at
                            // start + 3h.
                            add(Calendar.HOUR, 2)
                        }.time,
                        icon = WeatherIcon.WIND,
                        summary = "Clear",
                        temp = 70.0,
                    ),
                    Item(
                        date = onePm.apply {
                            // Adds 3 more, so this item is at start + 6h. The four dates are
                            // therefore 1, 2 and 3 hours apart, not evenly hourly.
                            add(Calendar.HOUR, 3)
                        }.time,
                        icon = WeatherIcon.THUNDERSTORM,
                        summary = "Clear",
                        temp = 70.0,
                    ),
                ),
            )
        }
        /**
         * Puts the hourly row inside a material Surface, which supplies the background and content
         * colour it draws with.
         */
        internal val lambda_4: @Composable () -> Unit = {
            Surface(content = lambda_3)
        }
    }
}
