/*
 * Hosts a Compose UI inside a view and feeds it weather widget data. Writing props, directly or
 * through props(), updates a Compose state that the setContent lambda reads, so the content
 * recomposes with the new value and receives null until then. degreeFormatted renders a
 * temperature as a localized whole-number degree string.
 */
package com.galrotro.rally.view.legacy.widgets.weather

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.R
import java.util.Calendar
import java.util.Calendar.HOUR
import kotlin.math.roundToInt

/**
 * Shows the weather widget as a compose view.
 */
class WeatherWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SgComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by mutableStateOf, so each write recomposes the content set in init.
     */
    var props: WeatherWidgetProps? by mutableStateOf(null)

    init {
        setContent {
            WeatherWidgetComposables.WeatherWidgetViewContent(
                props = props
            )
        }
    }

    fun props(props: WeatherWidgetProps) {
        this.props = props
    }

    data class WeatherWidgetProps(
        val weather: WidgetsResponse.Widget.Weather,
        val eventId: String?,
        val rank: Long
    )
}

@Composable
internal fun degreeFormatted(double: Double): String {
    return stringResource(
        id = R.string.sg_weather_temp_with_degree_format,
        double.roundToInt()
    )
}
