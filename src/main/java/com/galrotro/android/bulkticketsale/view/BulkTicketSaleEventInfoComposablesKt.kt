/*
 * Design previews of EventInfo in the Primary style, each wrapped in SgPreview. One preview shows
 * the loading state with no event. The other two build loaded props from sampleEvent and differ
 * only in the eventType string.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.Composable
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventInfoProps
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * With event null and isLoading true, this preview shows the fallback title and date under
 * shimmer.
 */
@FullPreview
@Composable
fun PreviewEventInfoLoading() {
    return SgPreview {
        BulkTicketSaleEventInfoComposables.EventInfo(
            props = BulkTicketSaleEventInfoProps(
                event = null,
                isLoading = true,
            ),
            style = BulkTicketSaleEventInfoComposables.Style.Primary,
        )
    }
}

/**
 * This passes eventType "NFL", while PreviewWithoutLogo passes "mlb". Whether a logo appears
 * depends on which props variant EventInfo receives.
 */
@FullPreview
@Composable
fun PreviewWithLogo() {
    return SgPreview {
        BulkTicketSaleEventInfoComposables.EventInfo(
            props = BulkTicketSaleEventInfoProps(
                event = sampleEvent(
                    eventType = "NFL",
                ),
                isLoading = false,
            ),
            style = BulkTicketSaleEventInfoComposables.Style.Primary,
        )
    }
}

/**
 * Every setting except eventType matches PreviewWithLogo, so the two previews can be compared side
 * by side.
 */
@FullPreview
@Composable
fun PreviewWithoutLogo() {
    return SgPreview {
        BulkTicketSaleEventInfoComposables.EventInfo(
            props = BulkTicketSaleEventInfoProps(
                event = sampleEvent(
                    eventType = "mlb",
                ),
                isLoading = false,
            ),
            style = BulkTicketSaleEventInfoComposables.Style.Primary,
        )
    }
}
