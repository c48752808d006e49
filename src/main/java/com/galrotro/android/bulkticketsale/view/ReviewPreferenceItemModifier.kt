/*
 * Provides a composable Modifier extension that makes an item clickable for the given onClick,
 * with the Button role and the current indication.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * The interaction source is remembered, so the same instance is kept across recompositions.
 */
internal val BulkTicketSaleSummaryComposablesReviewPreferenceItemClosure:
    @Composable Modifier.(() -> Unit) -> Modifier = { onClick ->
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(
        onClick = onClick,
        role = Role.Button,
        indication = LocalIndication.current,
        interactionSource = interactionSource,
    )
}
