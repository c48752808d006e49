package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

/**
 * Layout callback that recomputes visibility on every text layout, so it follows size changes.
 */
internal class BulkTicketSaleEventComposablesFooterClosure1x1x2x1x1(
    private val shouldShowPreferencesText: MutableState<Boolean>,
) : (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        // only show the preferences text when it fits without overflowing
        shouldShowPreferencesText.value = textLayoutResult.hasVisualOverflow.not()
    }
}
