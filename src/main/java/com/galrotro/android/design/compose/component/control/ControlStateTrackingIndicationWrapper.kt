@file:Suppress("DEPRECATION_ERROR")

package com.galrotro.android.design.compose.component.control

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration

/**
 * Custom wrapper for ripple [Indication]s, so we can track if control is pressed
 */
internal class ControlStateTrackingIndicationWrapper(
    private val configuration: DesignSystemControlConfiguration,
    private val indication: Indication,
) : Indication {
    
    @Composable
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance {
        val isPressed by interactionSource.collectIsPressedAsState()
        val isHovered by interactionSource.collectIsHoveredAsState()
        val isFocused by interactionSource.collectIsFocusedAsState()
        // State is read and written through the configuration's property delegate, so each
        // assignment below updates the shared configuration seen by the control's content.
        var state by configuration
        
        // Disabled and Active are never overwritten here; interactions only move the state between
        // Inactive, Pressed and Focused.
        if (
            state != DesignSystemControlConfiguration.State.Disabled
            && state != DesignSystemControlConfiguration.State.Active
        ) {
            // Each effect restarts only when its own flag changes, so the most recently changed
            // interaction decides the state.
            LaunchedEffect(key1 = isPressed) {
                state = if (isPressed) {
                    DesignSystemControlConfiguration.State.Pressed
                } else {
                    DesignSystemControlConfiguration.State.Inactive
                }
            }
            
            // Hovering is reported as Pressed, not as a separate state.
            LaunchedEffect(key1 = isHovered) {
                state = if (isHovered) {
                    DesignSystemControlConfiguration.State.Pressed
                } else {
                    DesignSystemControlConfiguration.State.Inactive
                }
            }
            
            // Losing focus sets Inactive even if the control is still pressed or hovered.
            LaunchedEffect(key1 = isFocused) {
                state = if (isFocused) {
                    DesignSystemControlConfiguration.State.Focused
                } else {
                    DesignSystemControlConfiguration.State.Inactive
                }
            }
        }
        
        // Drawing is delegated unchanged to the wrapped indication; this class only adds state
        // tracking.
        return indication.rememberUpdatedInstance(interactionSource)
    }
}
