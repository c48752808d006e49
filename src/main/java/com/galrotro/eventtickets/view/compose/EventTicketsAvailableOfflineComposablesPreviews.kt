/*
 * Renders the offline-availability bottom sheet content inside the SgPreview wrapper for the
 * Android Studio preview pane, with a fixed title and no-op click callbacks.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview

@Preview(
    name = "bottom sheet content",
    showBackground = true,
)
@Composable
internal fun PreviewEventTicketsAvailableOfflineBottomSheetContent() {
    SgPreview {
        EventTicketsAvailableOfflineBottomSheetContent(
            title = "Mobile Tickets and Passes are now available offline",
            onAddClick = {},
            onNotNowClick = {},
        )
    }
}
