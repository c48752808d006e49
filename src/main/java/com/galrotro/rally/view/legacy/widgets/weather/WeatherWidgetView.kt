package com.galrotro.rally.view.legacy.widgets.weather

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.domain.common.model.widgets.WidgetsResponse

/**
 * Shows the weather widget as a compose view.
 */
class WeatherWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SgComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by Compose state, so assigning a new value recomposes the content; stays null until
     * props are set, and the content receives that null.
     */
    var props: WeatherWidgetProps? by mutableStateOf(null)

    init {
        setContent {
            WeatherWidgetComposables.WeatherWidgetViewContent(
                props = props
            )
        }
    }

    /**
     * Same effect as assigning the property; replacing props triggers recomposition.
     */
    fun props(props: WeatherWidgetProps) {
        this.props = props
    }

    data class WeatherWidgetProps(
        val weather: WidgetsResponse.Widget.Weather,
        val eventId: String?,
        val rank: Long
    )
}
