package com.galrotro.android.design.compose.component.control.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galrotro.android.design.compose.component.control.DesignSystemControl

/**
 * The card's content inside its padding. A clickable card's content takes the click on the card's
 * [interactionSource] (without an indication of its own), so a press on the content drives the
 * card's one indication; it is disabled with the card's control configuration.
 */
@Composable
internal fun DesignSystemCardSurfaceContent(
    interactionSource: MutableInteractionSource,
    onClick: (() -> Unit)?,
    values: PaddingValues,
    content: @Composable () -> Unit,
) {
    val clickableModifier = if (onClick == null) {
        Modifier
    } else {
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = DesignSystemControl.configuration?.isEnabled ?: true,
            onClick = onClick,
        )
    }
    Box(modifier = clickableModifier.padding(values)) {
        content()
    }
}
