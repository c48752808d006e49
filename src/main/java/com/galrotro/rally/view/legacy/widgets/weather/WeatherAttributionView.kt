/*
 * A clickable layout that inflates the weather attribution layout into itself. It sets a default
 * ripple as its foreground and forwards every click to an optional listener.
 */
package com.galrotro.rally.view.legacy.widgets.weather

import android.content.Context
import android.util.AttributeSet
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.view.ForegroundConstraintLayout
import com.galrotro.rally.view.R

class WeatherAttributionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ForegroundConstraintLayout(context, attrs, defStyle) {

    interface Listener {
        fun onWeatherAttributionClicked()
    }

    /**
     * This can be set or replaced at any time, because the click handler reads it on each click.
     * When it is null, clicks do nothing.
     */
    var listener: Listener? = null

    init {
        // Inflating with this view as the root attaches the layout's children straight to this
        // view.
        inflate(context, R.layout.sg_widgets_weather_attribution, this)
        foregroundCompat = DrawableUtil.getDefaultRipple(context, false)

        setOnClickListener { listener?.onWeatherAttributionClicked() }
    }
}
