/*
 * Supplies two previews of GhostTicketItem, each built from a different demo party with no-op
 * callbacks. Both go through a shared private frame. JvmName fixes the JVM class name that holds
 * these top-level functions.
 */
@file:JvmName("GhostTicketItemComposablesKt")

package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.eventtickets.presentation.props.GhostTicketItemProps

/**
 * Wraps preview content in SgPreview and a Box with the primary background and layout margins,
 * centred, so every preview renders on the same backdrop.
 */
@Composable
private fun GhostTicketItemPreview(content: @Composable () -> Unit) {
    SgPreview {
        Box(
            modifier = Modifier
                .background(DesignSystemTheme.colors.backgroundPrimary)
                .paddingLayoutMargins(),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}

@Composable
@Preview
fun PreviewGhostTicketItemAvailable() {
    GhostTicketItemPreview {
        // With empty lambdas, tapping the button or reaching onShown has no effect in the preview.
        GhostTicketItemComposables.GhostTicketItem(
            props = GhostTicketItemProps(
                party = DemoGhost,
                onClickFindTickets = {},
                onClickClaimTickets = {},
                onShown = {}
            )
        )
    }
}

@Composable
@Preview
fun PreviewGhostTicketItemUnavailable() {
    GhostTicketItemPreview {
        // The props match the other preview except for the party, so any visual difference comes
        // from that party's hasUnclaimedTickets result.
        GhostTicketItemComposables.GhostTicketItem(
            props = GhostTicketItemProps(
                party = DemoGhostUnclaimed,
                onClickFindTickets = {},
                onClickClaimTickets = {},
                onShown = {}
            )
        )
    }
}
