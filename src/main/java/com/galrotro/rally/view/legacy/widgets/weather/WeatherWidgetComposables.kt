/*
 * Renders a weather card in Compose from an optional props object. The top-level content function
 * turns the card data into a title, formatted temperatures, a summary and an optional hourly list,
 * then passes them to a surface whose content is built from those values. The header, the hourly
 * row and each hourly column are separate composables. The hourly row draws one fixed-width column
 * for each usable item among the first four, and the divider draws on a canvas through a
 * remembered draw lambda keyed on its color. The only values kept between recompositions are the
 * ones cached with remember.
 */
package com.galrotro.rally.view.legacy.widgets.weather

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.layout.DesignSystemSpacer
import com.galrotro.android.design.compose.component.layout.Spacing
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalContent
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.utilities.DateFormatting
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import java.util.Date
import kotlin.math.min

@Suppress("ktlint:compose:modifier-composable-mandatory-check", "ktlint:compose:modifier-receiver-mandatory-check", "ktlint:compose:modifier-without-default-check")
internal object WeatherWidgetComposables {

    @Composable
    fun WeatherWidgetViewContent(
        modifier: Modifier = Modifier,
        props: WeatherWidgetView.WeatherWidgetProps?,
    ) {
        // Null props still emit an empty Box that carries the caller's modifier, so any size or
        // padding that modifier sets is kept.
        if (props == null) {
            Box(modifier = modifier)
        } else {
            val context = LocalContext.current
            val card = props.weather
            val cardData = card.data

            // A missing title text or date becomes an empty string, so the format string below
            // still receives both of its arguments.
            val titleText = cardData.title?.text ?: ""
            // The formatted day is recomputed only when the postfix Date changes, compared with
            // equals. Context is not a key here, unlike in the hourly item.
            val date = remember(cardData.title?.datetimeLocalPostfix) {
                cardData.title?.datetimeLocalPostfix?.let { DateFormatting.getDayDate(context, it.time, abbreviated = true) } ?: ""
            }
            val title = stringResource(R.string.sg_weather_title_with_postfix_format, titleText, date)

            val icon = cardData.main.primary?.icon
            // Each temperature stays null when the primary block or its value is absent, so
            // degreeFormatted is only called with a real number.
            val temp = cardData.main.primary?.tempPrimary?.let { degreeFormatted(it) }
            val temp2 = cardData.main.primary?.tempSecondary?.let { degreeFormatted(it) }
            val summary = cardData.main.summary

            // An empty or missing hourly list becomes null, so the content never receives an empty
            // list. For example, data = emptyList() gives hourly = null.
            val hourly = cardData.hourly?.data.takeUnless { it.isNullOrEmpty() }?.toImmutableList()

            // The background is applied before the padding, so the backdrop color also fills the
            // 16dp padding ring.
            Surface(
                modifier = modifier
                    .background(color = DesignSystemTheme.colors.backgroundPrimary)
                    .padding(16.dp),
                content = WeatherWidgetComposablesWeatherWidgetViewContentClosure(
                    title,
                    icon,
                    temp,
                    temp2,
                    summary,
                    hourly
                )
            )
        }
    }

    @Composable
    fun WeatherWidgetHeader(
        modifier: Modifier = Modifier,
        title: String,
        icon: WidgetsResponse.Widget.Weather.Data.WeatherIcon?,
        temperature: String?,
        temperatureSecondary: String?,
        summary: String?,
    ) {
        Surface(
            modifier = modifier.fillMaxWidth(),
            content = WeatherWidgetComposablesWeatherWidgetHeaderClosure(
                temperatureSecondary,
                title,
                icon,
                temperature,
                summary
            )
        )
    }

    @Composable
    fun WeatherWidgetHourlyData(
        modifier: Modifier = Modifier,
        hourly: ImmutableList<WidgetsResponse.Widget.Weather.Data.Hourly.Item>,
    ) {
        // SpaceBetween spreads the fixed-width hourly columns across the full row width, with the
        // first and last columns pressed to the edges.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .paddingHorizontalContent(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // At most the first four items are considered. With 6 items toIndex is min(4, 6) = 4,
            // and with 2 items it is 2, so subList stays in range. Skipped items are not replaced
            // by later ones, so fewer than four columns can appear.
            val list = hourly
                .subList(fromIndex = 0, toIndex = min(4, hourly.size))
            for (item in list) {
                // items without a time or an icon are skipped
                val iconNonNull = item.icon ?: continue
                val timeNonNull = item.date ?: continue
                WeatherWidgetHourlyItem(
                    time = timeNonNull,
                    temperature = item.temp,
                    icon = iconNonNull,
                    iconText = item.iconText
                )
            }
        }
    }

    @Composable
    fun WeatherWidgetHourlyItem(
        modifier: Modifier = Modifier,
        time: Date,
        temperature: Double,
        icon: WidgetsResponse.Widget.Weather.Data.WeatherIcon,
        iconText: String?,
    ) {
        Column(
            modifier = modifier
                .width(60.dp)
                .padding(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val context = LocalContext.current

            // The time string is cached per context and epoch milliseconds, and it is recomputed
            // when either of them changes.
            val hourTime = remember(key1 = context, key2 = time.time) {
                DateFormatting.getTime(context = context, timeInMillisUtc = time.time, abbreviated = true)
            }

            DesignSystemText(
                text = hourTime,
                style = DesignSystemTypography.Style.Uppercase,
                color = DesignSystemTypography.Color.Tertiary
            )
            DesignSystemSpacer(spacing = Spacing.Vertical.Small)

            // The hourly temperature is a non-null Double, so it is always formatted, unlike the
            // nullable header temperatures.
            DesignSystemText(
                text = degreeFormatted(temperature),
                style = DesignSystemTypography.Style.Heading4
            )
            DesignSystemSpacer(spacing = Spacing.Vertical.Small)

            val iconResId = icon.smallIcon
            // The content description uses iconText when it is non-empty. When iconText is null or
            // empty, it falls back to the icon's own string resource.
            Image(
                modifier = Modifier.size(DesignSystemTheme.dimensions.iconButtonSizeSmall),
                painter = painterResource(id = iconResId),
                contentDescription = iconText.takeUnless { it.isNullOrEmpty() }
                    ?: stringResource(icon.contentDescription)
            )
        }
    }

    @Composable
    fun WeatherWidgetHeaderTempDivider(
        modifier: Modifier = Modifier,
    ) {
        // The color is read from the theme on each composition, and a theme change gives a new key
        // that rebuilds the draw lambda.
        val blackAlpha24 = DesignSystemTheme.colors.palette.blackAlpha24

        // remember the draw method, keyed on the divider color
        val onDraw = remember(key1 = blackAlpha24) {
            WeatherWidgetComposablesWeatherWidgetHeaderTempDividerClosure1x1(blackAlpha24)
        }

        // The canvas has a fixed size of 10dp by 60dp, so the divider does not stretch with the
        // header's height.
        Canvas(
            modifier = modifier
                .width(10.dp)
                .height(60.dp),
            onDraw = onDraw
        )
    }
}
