package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.Composable
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * Each preview wraps PreviewPriceCard in SgPreview and varies only the interaction mode.
 */
@Composable
internal fun PreviewPriceCardLoading() = SgPreview {
    PreviewPriceCard(mode = PriceCardInteractionMode.Loading)
}

@Composable
internal fun PreviewPriceCard() = SgPreview {
    PreviewPriceCard(mode = PriceCardInteractionMode.Selection)
}

@Composable
internal fun PreviewPriceCardPriceError() = SgPreview {
    PreviewPriceCard(mode = PriceCardInteractionMode.PriceError)
}

/**
 * Passes bottomHalf = null with the default mode, so this preview renders the card with no bottom
 * half.
 */
@Composable
internal fun PreviewPriceCardWithoutBottomHalf() = SgPreview {
    PreviewPriceCard(bottomHalf = null)
}
