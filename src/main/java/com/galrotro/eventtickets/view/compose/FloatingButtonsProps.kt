/*
 * Wraps the list of buttons that FloatingActionButtonComposable draws, and maps one widget action
 * button into the display props for a single button.
 */
package com.galrotro.eventtickets.view.compose

import androidx.core.net.toUri
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import kotlinx.collections.immutable.ImmutableList

data class FloatingButtonsProps(val buttons: ImmutableList<FloatingButtonProps>) {
    companion object {
        fun mapToFloatingButtonProps(
            actionButton: WidgetsResponse.Widget.ActionButtons.ActionButton,
            onClick: () -> Unit
        ): FloatingButtonProps {
            // The text shown is value.title, not labelText. Both colors go through toColor, so a
            // bad hex string throws here, and onClick is passed through from the caller.
            return FloatingButtonProps(
                title = actionButton.value.title,
                url = actionButton.value.url.toUri(),
                textColor = actionButton.value.textColor.toColor(),
                backgroundColor = actionButton.value.backgroundColor.toColor(),
                onClick = onClick
            )
        }
    }
}
