/*
 * Returns a composable span-builder lambda that adds a single hyperlink, labeled from a string
 * resource, whose tap invokes onClick.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.design.compose.component.text.DesignSystemSpan

// Appends the "learn more" hyperlink to the seat features text.
internal fun BulkTicketSalePriceCardComposablesSeatFeaturesRowClosure1x2x1(
    onClick: () -> Unit,
): @Composable DesignSystemSpan.Builder.() -> Unit = {
    hyperlink(action = onClick) {
        // As a composable call, stringResource runs only once the builder lambda executes during
        // composition.
        stringResource(R.string.bulk_listing_features_learn_more)
    }
}
