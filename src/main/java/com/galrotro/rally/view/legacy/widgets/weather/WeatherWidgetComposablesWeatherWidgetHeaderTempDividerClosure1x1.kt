package com.galrotro.rally.view.legacy.widgets.weather

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Draws the slanted line separating the primary and secondary temperatures.
 */
internal fun WeatherWidgetComposablesWeatherWidgetHeaderTempDividerClosure1x1(color: Color): DrawScope.() -> Unit = {
    drawLine(
        color = color,
        start = Offset(x = 10.dp.toPx(), y = 0F),
        end = Offset(x = 0F, y = 60.dp.toPx()),
        strokeWidth = 1.dp.toPx(),
    )
}
