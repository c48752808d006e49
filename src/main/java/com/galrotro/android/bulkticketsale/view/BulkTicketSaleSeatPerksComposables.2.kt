package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.galrotro.android.design.compose.preview.SgPreview

/**
 * Preview with three identical perks and the flyer hidden; icon 0 is a placeholder resource id, so
 * the preview renders without real drawables.
 */
@Preview(showBackground = true)
@Composable
fun PreviewBulkTicketSaleSeatPerksBottomSheetContent() = SgPreview {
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
