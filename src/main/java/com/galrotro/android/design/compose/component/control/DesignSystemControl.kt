package com.galrotro.android.design.compose.component.control

import androidx.compose.runtime.Composable

import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.control.state.LocalControlConfiguration

/**
 * Quick access to control configuration from deep in a component hierarchy
 */
object DesignSystemControl {
    /**
     * Reads the nearest configuration provided above the caller, so it must be called from within
     * composition.
     */
    val configuration: DesignSystemControlConfiguration?
        @Composable get() = LocalControlConfiguration.current
}
