/*
 * Supplies design-time previews of the transfer-for-credit sheet. Together they cover the lowest
 * and highest paid buckets and the free ZERO bucket. Each preview passes empty callbacks, so its
 * buttons do nothing when tapped.
 */
@file:JvmName("TransferForCreditComposablesKt")

package com.galrotro.eventtickets.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.eventtickets.view.EventTicketsFragment

/**
 * FIVE takes the paid branch, with its amount formatted into the header and body.
 */
@Preview
@Composable
fun PreviewTransferForCreditBottomContentFive() {
    SgPreview {
        TransferForCreditComposables.TransferForCreditBottomSheetContent(
            props = TransferForCreditProps(
                transferForCreditBucket = EventTicketsFragment.TransferForCreditBucket.FIVE,
                onOfferAccept = {},
                onOfferDecline = {}
            )
        )
    }
}

/**
 * TWENTY checks the paid layout with the largest bucket's amount.
 */
@Preview
@Composable
fun PreviewTransferForCreditBottomContentTwenty() {
    SgPreview {
        TransferForCreditComposables.TransferForCreditBottomSheetContent(
            props = TransferForCreditProps(
                transferForCreditBucket = EventTicketsFragment.TransferForCreditBucket.TWENTY,
                onOfferAccept = {},
                onOfferDecline = {}
            )
        )
    }
}

/**
 * ZERO falls through to the `else` branch, showing free artwork and copy.
 */
@Preview
@Composable
fun PreviewTransferForCreditBottomContentFree() {
    SgPreview {
        TransferForCreditComposables.TransferForCreditBottomSheetContent(
            props = TransferForCreditProps(
                transferForCreditBucket = EventTicketsFragment.TransferForCreditBucket.ZERO,
                onOfferAccept = {},
                onOfferDecline = {}
            )
        )
    }
}
