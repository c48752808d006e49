/*
 * Renders an error line inside an animated visibility block. It uses the current message when
 * there is one and otherwise the last error, drawn in critical-colored terms typography. Nothing
 * is drawn when both are null.
 */
package com.galrotro.ticketsale.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText

internal class TicketSaleFormComposablesErrorMessageClosure(
    private val message: String?,
    private val lastError: String?,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        val text = message ?: lastError // prevents error from going away if message is updated to null
        // The scope parameter is unused, and when there is no text at all the block emits no
        // composable.
        if (text != null) {
            DesignSystemText(
                text = text,
                style = DesignSystemTypography.Style.Terms,
                color = DesignSystemTypography.Color.Critical,
            )
        }
    }
}
