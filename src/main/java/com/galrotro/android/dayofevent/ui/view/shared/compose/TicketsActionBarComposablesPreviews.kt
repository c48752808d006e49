/*
 * Renders the ticket action bars with fixed sample values, each call wrapped in SgPreview.
 * UpcomingAction draws the sell, sell-and-send and party bars; every call passes a name, a start
 * and an end icon, a text, and two flags, showEndIcon and isSellSendActionBar.
 * TicketsSingleActionBarView shows one enabled button, and PartiesActionBar shows a bar with a
 * QR-code logo. Each click handler is an empty lambda, so tapping has no effect.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.layout.DesignSystemSpacer
import com.galrotro.android.design.compose.component.layout.Spacing
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.text.buildDesignSystemAnnotatedTextFromMarkdown
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.party.PartyResponse
import kotlinx.collections.immutable.ImmutableList

/**
 * Sell-and-send bar: both flags are true, with Sell as the leading icon, Movemenu as the trailing
 * icon, and the text "Sell & Send".
 */
@Composable
fun PreviewSellSendBarLight() {
    SgPreview {
        UpcomingAction(
            actionBarName = "sellSendBar",
            showEndIcon = true,
            isSellSendActionBar = true,
            iconStart = Icons.Sell,
            iconEnd = Icons.Movemenu,
            text = "Sell & Send"
        )
    }
}

/**
 * The Dark variant has the same arguments as PreviewSellSendBarLight; nothing in the call selects
 * a dark theme.
 */
@Composable
fun PreviewSellSendBarDark() {
    SgPreview {
        UpcomingAction(
            actionBarName = "sellSendBar",
            showEndIcon = true,
            isSellSendActionBar = true,
            iconStart = Icons.Sell,
            iconEnd = Icons.Movemenu,
            text = "Sell & Send"
        )
    }
}

/**
 * With showEndIcon false, iconEnd is still passed so the bar can be previewed without its trailing
 * icon.
 */
@Composable
fun PreviewSellBarLight() {
    // Sell bar: both flags are false, so this is the variant that is neither a sell-and-send bar
    // nor drawn with its end icon.
    SgPreview {
        UpcomingAction(
            actionBarName = "sellBar",
            showEndIcon = false,
            isSellSendActionBar = false,
            iconStart = Icons.Sell,
            iconEnd = Icons.Movemenu,
            text = "Sell"
        )
    }
}

/**
 * Passes exactly the same arguments as PreviewSellBarLight, so the two render alike.
 */
@Composable
fun PreviewSellBarDark() {
    SgPreview {
        UpcomingAction(
            actionBarName = "sellBar",
            showEndIcon = false,
            isSellSendActionBar = false,
            iconStart = Icons.Sell,
            iconEnd = Icons.Movemenu,
            text = "Sell"
        )
    }
}

/**
 * Only isSellSendActionBar differs between the sell-and-send and party bars; party bars pair Group
 * with Forward.
 */
@Composable
fun PreviewManagePartySendBarLight() {
    // Manage-party bar: showEndIcon is true and isSellSendActionBar is false, with Group leading
    // and Forward trailing.
    SgPreview {
        UpcomingAction(
            actionBarName = "managePartySendBar",
            showEndIcon = true,
            isSellSendActionBar = false,
            iconStart = Icons.Group,
            iconEnd = Icons.Forward,
            text = "Manage Party & Send"
        )
    }
}

/**
 * Despite the name, this preview passes no theme setting, so it renders exactly like any other
 * call wrapped in SgPreview.
 */
@Composable
fun PreviewViewPartyBarDark() {
    // Uses the same flags and icons as the manage-party bar; only the name and the text "View
    // Party" differ.
    SgPreview {
        UpcomingAction(
            actionBarName = "viewPartyBar",
            showEndIcon = true,
            isSellSendActionBar = false,
            iconStart = Icons.Group,
            iconEnd = Icons.Forward,
            text = "View Party"
        )
    }
}

/**
 * isEnabled is true, so the button appears in its active state, and the 20 dp padding on every
 * side keeps it off the preview edges.
 */
@Composable
fun PreviewTicketsSingleActionBarView() {
    SgPreview {
        TicketsSingleActionBarView(
            text = "View Details",
            isEnabled = true,
            onClick = {},
            modifier = Modifier
                .padding(20.dp)
        )
    }
}

/**
 * The horizontal padding gives the bar a small inset from the preview edges.
 */
@Composable
fun PreviewPartiesActionBar() {
    SgPreview {
        // sellArrivalCenterLogo receives the generic QR code icon. With isEnabled set to true, the
        // bar appears in its active state.
        PartiesActionBar(
            sellArrivalCenterLogo = Icons.GenericQrCode,
            actionBarText = "Parties Action Bar",
            isEnabled = true,
            onClick = {},
            modifier = Modifier
                .padding(horizontal = 10.dp)
        )
    }
}
