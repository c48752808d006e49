/*
 * Preview wrappers that draw each tooltip inside SgPreview with a click handler that does nothing.
 * JvmName fixes the name of the class generated for these top-level functions.
 */
@file:JvmName("EventTicketsTooltipsKt")

package com.galrotro.android.dayofevent.ui.view.shared.compose

import androidx.compose.runtime.Composable
import com.galrotro.android.design.compose.preview.SgPreview

@Composable
private fun PreviewStartAPartyTooltip() {
    SgPreview {
        EventTicketsTooltips.StartAPartyTooltip(onClick = {})
    }
}

@Composable
private fun PreviewInviteGuestsToPartyTooltip() {
    SgPreview {
        EventTicketsTooltips.InviteGuestsToPartyTooltip(onClick = {})
    }
}
