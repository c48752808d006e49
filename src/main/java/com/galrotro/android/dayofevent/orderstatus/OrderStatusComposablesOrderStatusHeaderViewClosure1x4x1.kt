/*
 * Builds a composable modifier factory that makes a base Modifier clickable with the Indication
 * given at construction. The click callback is wrapped in
 * OrderStatusComposablesOrderStatusHeaderViewClosure1x4x1x1x1 before it is handed to clickable.
 */
package com.galrotro.android.dayofevent.orderstatus

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class OrderStatusComposablesOrderStatusHeaderViewClosure1x4x1(private val indication: Indication) : @Composable (Modifier, () -> Unit) -> Modifier {
    @Composable
    override fun invoke(
        base: Modifier,
        onClick: () -> Unit,
    ): Modifier {
        return base.clickable(
            interactionSource = MutableInteractionSource(),
            indication = indication,
            onClick = remember(onClick) {
                // Keyed on onClick, so the wrapper is rebuilt only when a different callback
                // instance arrives and is reused across recompositions otherwise.
                OrderStatusComposablesOrderStatusHeaderViewClosure1x4x1x1x1(onClick)
            },
        )
    }
}
