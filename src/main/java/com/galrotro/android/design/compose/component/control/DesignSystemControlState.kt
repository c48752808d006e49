/*
 * Builds a remembered control configuration and switches it to Active whenever the interaction
 * source reports a press.
 */
package com.galrotro.android.design.compose.component.control

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration.Companion.rememberControlConfiguration

/**
 * A control configuration driven by [interactionSource]: a press on it makes the control Active,
 * as focusing the control would.
 */
@Composable
internal fun state(interactionSource: InteractionSource): DesignSystemControlConfiguration {
    val configuration = rememberControlConfiguration()
    val isPressed by interactionSource.collectIsPressedAsState()
    // The effect restarts each time isPressed changes. A release sets nothing, so the
    // configuration stays Active after the press ends until other code changes it.
    LaunchedEffect(isPressed) {
        if (isPressed) {
            configuration.value = DesignSystemControlConfiguration.State.Active
        }
    }
    return configuration
}
