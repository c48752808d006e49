/*
 * Sets the host activity's navigation bar color from a color resource when the composable enters
 * composition.
 */
package com.galrotro.android.compose.extensions

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalView

object NavigationBars {

    @Composable
    fun NavigationStatusBarColor(@ColorRes color: Int) {
        val view = LocalView.current
        // Keyed on Unit, so this runs once per entry; a later color argument is not applied.
        LaunchedEffect(Unit) {
            // A context that is not an Activity leaves the bar unchanged.
            view.context
                ?.let { it as? Activity }
                ?.window
                ?.navigationBarColor = view.context.getColor(color)
        }
    }
}
