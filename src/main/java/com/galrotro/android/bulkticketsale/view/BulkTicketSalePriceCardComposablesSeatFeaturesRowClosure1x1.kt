/*
 * Returns a composable span-builder lambda that adds one tappable hyperlink, labeled from a string
 * resource, which runs the caller's onClick.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.design.compose.component.text.DesignSystemSpan

// Appends the "view all" hyperlink to the seat features text.
internal fun BulkTicketSalePriceCardComposablesSeatFeaturesRowClosure1x1(
    onClick: () -> Unit,
): @Composable DesignSystemSpan.Builder.() -> Unit = {
    hyperlink(action = onClick) {
        // The label is resolved only when the returned lambda runs in composition, not when this
        // factory is called.
        stringResource(R.string.bulk_listing_features_view_all)
    }
}
