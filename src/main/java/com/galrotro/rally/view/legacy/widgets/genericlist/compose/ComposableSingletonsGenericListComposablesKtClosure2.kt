package com.galrotro.rally.view.legacy.widgets.genericlist.compose

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.toImmutableList

/**
 * Shows four copies of the same item with AllowViewMore, so the list has a view-more click target.
 * Item clicks do nothing.
 */
internal val ComposableSingletonsGenericListComposablesKtClosure2: @Composable () -> Unit = {
    GenericListComposables.GenericListWidget(
        banner = previewBannerProps,
        items = List(4) { previewItem }.toImmutableList(),
        viewMoreBehavior = GenericListProps.ViewMoreBehavior.AllowViewMore(
            onClick = ComposableSingletonsGenericListComposablesKtClosure2x1
        ),
        onItemClick = {},
        onTrackClick = ComposableSingletonsGenericListComposablesKtClosure2x3,
    )
}
