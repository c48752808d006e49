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
        
        // Pressed and hovered show as Pressed, then focus as Focused, so a control keeps the state
        // of the interactions still going on when another one ends.
        val interactionState = when {
            isPressed || isHovered -> DesignSystemControlConfiguration.State.Pressed
            isFocused -> DesignSystemControlConfiguration.State.Focused
            else -> DesignSystemControlConfiguration.State.Inactive
        }

        // Disabled and Active are never overwritten here; interactions only move the state between
        // Inactive, Pressed and Focused.
        if (
            state != DesignSystemControlConfiguration.State.Disabled
            && state != DesignSystemControlConfiguration.State.Active
        ) {
            // Each effect restarts when its own flag changes and sets the state that all three
            // flags give together.
            LaunchedEffect(key1 = isPressed) {
                state = interactionState
            }
            
            // Hovering is reported as Pressed, not as a separate state.
            LaunchedEffect(key1 = isHovered) {
                state = interactionState
            }
            
            // Losing focus leaves Pressed while the control is still pressed or hovered.
            LaunchedEffect(key1 = isFocused) {
                state = interactionState
            }
        }
        
        // Drawing is delegated unchanged to the wrapped indication; this class only adds state
        // tracking.
        return indication.rememberUpdatedInstance(interactionSource)
    }
}
