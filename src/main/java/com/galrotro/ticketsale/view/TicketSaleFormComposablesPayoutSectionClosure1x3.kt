/*
 * Shows a small secondary disclaimer inside an animated visibility block, reading its text from a
 * shared AtomicReference during composition.
 */
package com.galrotro.ticketsale.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText

import java.util.concurrent.atomic.AtomicReference

internal class TicketSaleFormComposablesPayoutSectionClosure1x3(
    private val rememberedDisclaimerText: AtomicReference<String?>,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // A null value renders as an empty string. Reading an AtomicReference is not a Compose
        // state read, so setting it alone does not trigger recomposition.
        DesignSystemText(
            text = rememberedDisclaimerText.get() ?: "",
            style = DesignSystemTypography.Style.Text3,
            color = DesignSystemTypography.Color.Secondary,
        )
    }
}
