/*
 * Design-tool previews of the pending bulk-sale screen, each wrapping it in SgPreview with a fixed
 * props factory and a no-op retry callback; one uses default props, the other forces the error
 * listing status.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview

@Preview
@Composable
fun PreviewPendingScreen() {
    SgPreview {
        BulkTicketSalePendingScreen(
            propsFactory = {
                BulkSellPendingProps(
                    onRetrySend = {},
                )
            },
        )
    }
}

@Preview
@Composable
fun PreviewPendingScreenErrorState() {
    SgPreview {
        BulkTicketSalePendingScreen(
            propsFactory = {
                BulkSellPendingProps(
                    onRetrySend = {},
                    listingStatusV2 = ListingStatusV2.ERROR,
                )
            },
        )
    }
}
