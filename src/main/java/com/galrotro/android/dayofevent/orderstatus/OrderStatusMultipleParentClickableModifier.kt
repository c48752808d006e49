/*
 * Turns a base Modifier into a clickable one that uses the supplied ripple Indication. The click
 * callback is routed through
 * OrderStatusComposablesOrderStatusMultipleParentViewClosure1x1x1x1x1x1.
 * OrderStatusMultipleParentViewClosure uses this class as the block it passes to ifNotNull.
 */
package com.galrotro.android.dayofevent.orderstatus

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class OrderStatusMultipleParentClickableModifier(private val ripple: Indication) : @Composable (Modifier, () -> Unit) -> Modifier {
    @Composable
    override fun invoke(
        base: Modifier,
        onClick: () -> Unit,
    ): Modifier {
        return base.clickable(
            interactionSource = MutableInteractionSource(),
            indication = ripple,
            onClick = remember(onClick) {
                // Remembered per onClick instance, so recomposition with the same callback reuses
                // the same wrapper.
                OrderStatusComposablesOrderStatusMultipleParentViewClosure1x1x1x1x1x1(onClick)
            },
        )
    }
}
