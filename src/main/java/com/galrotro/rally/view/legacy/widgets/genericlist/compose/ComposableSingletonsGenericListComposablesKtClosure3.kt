/*
 * Holds a composable lambda that draws GenericListWidget with three identical previewItem entries,
 * all shown at once through ShowAllItems.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.compose

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.toImmutableList

/**
 * ShowAllItems takes no onClick, unlike AllowViewMore, and item clicks run an empty lambda.
 */
internal val ComposableSingletonsGenericListComposablesKtClosure3: @Composable () -> Unit = {
    GenericListComposables.GenericListWidget(
        banner = previewBannerProps,
        items = List(3) { previewItem }.toImmutableList(),
        viewMoreBehavior = GenericListProps.ViewMoreBehavior.ShowAllItems,
        onItemClick = {},
        onTrackClick = ComposableSingletonsGenericListComposablesKtClosure3x2,
    )
}
