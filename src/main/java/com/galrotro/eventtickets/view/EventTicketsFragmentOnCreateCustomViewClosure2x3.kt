package com.galrotro.eventtickets.view

import android.app.Activity
import android.content.Context
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat

/**
 * Gives the status bar the screen's primary background color, with dark icons on a light color and
 * light icons on a dark one, so they stay readable.
 */
internal class EventTicketsFragmentOnCreateCustomViewClosure2x3(
    private val activity: Activity,
    private val context: Context,
) : (Int) -> Unit {
    override fun invoke(primaryBackgroundColor: Int) {
        val window = activity.window
        window.statusBarColor = primaryBackgroundColor
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            ColorUtils.calculateLuminance(primaryBackgroundColor) > LIGHT_LUMINANCE_THRESHOLD
    }

    private companion object {
        const val LIGHT_LUMINANCE_THRESHOLD = 0.5
    }
}
