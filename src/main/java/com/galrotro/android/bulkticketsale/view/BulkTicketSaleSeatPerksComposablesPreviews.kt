/*
 * Holds one preview that renders BulkTicketSaleSeatPerksBottomSheetContent inside SgPreview. Every
 * argument is fixed in the call: the perk items, the flyer flag, the seat icons and a close
 * callback. Changing this preview means editing those literals directly.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSeatFeatureProps
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.bottomsheet.BottomSheetHeader
import com.galrotro.android.design.compose.component.bottomsheet.GrabberColor
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.modifier.paddingVerticalContentLarge
import com.galrotro.android.design.compose.component.modifier.paddingVerticalContentStandard
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.image.compose.SgImage
import kotlinx.collections.immutable.ImmutableList

/**
 * Preview with three identical perks and the flyer hidden; icon 0 is a placeholder resource id, so
 * the preview renders without real drawables.
 */
@Preview(showBackground = true)
@Composable
fun PreviewBulkTicketSaleSeatPerksBottomSheetContent() = SgPreview {
    // All three SeatPerksItem entries share the same icon and title, so the preview shows the
    // layout and spacing of repeated rows rather than distinct content. onClose is an empty
    // lambda, so closing the sheet does nothing here. seatIcons still receives one FlyerIcon even
    // though showFlyer is false.
    BulkTicketSaleSeatPerksBottomSheetContent(
        seatPerks = listOf(
            SeatPerksItem(
                // Provide actual icon in the preview
                icon = 0,
                title = "Lorem Ipsum is simply dummy"
            ),
            SeatPerksItem(
                // Provide actual icon in the preview
                icon = 0,
                title = "Lorem Ipsum is simply dummy"
            ),
            SeatPerksItem(
                // Provide actual icon in the preview
                icon = 0,
                title = "Lorem Ipsum is simply dummy"
            )
        ),
        showFlyer = false,
        seatIcons = listOf(
            FlyerIcon(0)
        ),
        onClose = {}
    )
}
