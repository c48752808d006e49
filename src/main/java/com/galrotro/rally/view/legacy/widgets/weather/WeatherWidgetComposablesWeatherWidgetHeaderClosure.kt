/*
 * Returns, rather than draws, a composable lambda that lays out the weather header as a
 * top-aligned, start-aligned column: a title, then an optional row holding the icon and
 * temperatures, then an optional summary. The arguments are captured by the lambda, and nothing is
 * emitted until a caller invokes it inside composition. Each section checks its own inputs, so
 * missing values remove whole parts of the header instead of leaving empty gaps or spacers.
 */
package com.galrotro.rally.view.legacy.widgets.weather

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.layout.DesignSystemSpacer
import com.galrotro.android.design.compose.component.layout.Spacing
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

/**
 * Header content: title, an optional row with icon and temperatures, and an optional summary.
 */
internal fun WeatherWidgetComposablesWeatherWidgetHeaderClosure(
    temperatureSecondary: String?,
    title: String,
    weatherIcon: WidgetsResponse.Widget.Weather.Data.WeatherIcon?,
    temperature: String?,
    summary: String?,
): @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DesignSystemText(
            text = title,
            style = DesignSystemTypography.Style.Heading4,
            color = DesignSystemTypography.Color.Tertiary.takeIf {
                // The title is dimmed to Tertiary whenever temperatureSecondary is non-null, even
                // if it is empty; otherwise takeIf yields null for the color.
                temperatureSecondary != null
            },
        )

        // The top spacer and the row appear only when there is something to put in the row, so a
        // header with no icon and no temperature has no blank gap under the title.
        if (weatherIcon != null || temperature.isNotNullOrEmpty()) {
            DesignSystemSpacer(
                spacing = Spacing.Vertical.Standard,
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (weatherIcon != null) {
                    Image(
                        painter = painterResource(weatherIcon.largeIcon),
                        contentDescription = stringResource(weatherIcon.contentDescription),
                        modifier = Modifier
                            .size(60.dp),
                    )
                    // This spacer separates the icon from the temperature, so it is added only
                    // when both are shown.
                    if (temperature.isNotNullOrEmpty()) {
                        DesignSystemSpacer(
                            spacing = Spacing.Horizontal,
                        )
                    }
                }

                if (temperature.isNotNullOrEmpty()) {
                    DesignSystemText(
                        text = temperature,
                        style = DesignSystemTypography.Style.Heading1,
                    )
                }

                // The secondary temperature also needs a primary one. For example, temperature
                // null with temperatureSecondary "8" draws no divider or secondary text here,
                // though the title above is still dimmed.
                if (temperature.isNotNullOrEmpty() && temperatureSecondary.isNotNullOrEmpty()) {
                    DesignSystemSpacer(
                        spacing = Spacing.Horizontal,
                    )

                    WeatherWidgetComposables.WeatherWidgetHeaderTempDivider()

                    DesignSystemSpacer(
                        spacing = Spacing.Horizontal,
                    )

                    DesignSystemText(
                        text = temperatureSecondary,
                        style = DesignSystemTypography.Style.Heading1,
                        color = DesignSystemTypography.Color.Tertiary,
                    )
                }
            }
        }

        // Only null hides the summary; an empty string still adds the spacer and an empty text
        // line.
        if (summary != null) {
            DesignSystemSpacer(
                spacing = Spacing.Vertical.Standard,
            )

            DesignSystemText(
                text = summary,
                style = DesignSystemTypography.Style.Text3,
                color = DesignSystemTypography.Color.Secondary,
            )
        }
    }
}
