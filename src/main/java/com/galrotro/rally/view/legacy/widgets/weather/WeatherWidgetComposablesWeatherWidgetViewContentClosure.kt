/*
 * Returns a composable lambda that stacks the weather header above an optional hourly forecast
 * section in a top-aligned column. The header is always emitted. The spacer, divider, spacer and
 * hourly list are emitted only when hourlyData is non-null.
 */
package com.galrotro.rally.view.legacy.widgets.weather

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.galrotro.android.design.compose.component.layout.DesignSystemSpacer
import com.galrotro.android.design.compose.component.layout.Spacing
import com.galrotro.domain.common.model.widgets.WidgetsResponse

import kotlinx.collections.immutable.ImmutableList

internal fun WeatherWidgetComposablesWeatherWidgetViewContentClosure(
    title: String,
    weatherIcon: WidgetsResponse.Widget.Weather.Data.WeatherIcon?,
    tempPrimaryText: String?,
    tempSecondaryText: String?,
    summary: String?,
    hourlyData: ImmutableList<WidgetsResponse.Widget.Weather.Data.Hourly.Item>?,
): @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The parameter names differ from the header's own names: weatherIcon maps to icon,
        // tempPrimaryText to temperature and tempSecondaryText to temperatureSecondary.
        WeatherWidgetComposables.WeatherWidgetHeader(
            title = title,
            icon = weatherIcon,
            temperature = tempPrimaryText,
            temperatureSecondary = tempSecondaryText,
            summary = summary,
        )

        // Only a null list skips this section; an empty list still draws the divider and calls the
        // hourly composable.
        if (hourlyData != null) {
            // Spacer
            DesignSystemSpacer(
                spacing = Spacing.Vertical.Standard,
            )

            Divider()

            // Spacer
            DesignSystemSpacer(
                spacing = Spacing.Vertical.Standard,
            )

            WeatherWidgetComposables.WeatherWidgetHourlyData(hourly = hourlyData)
        }
    }
}
