/*
 * Holds a composable lambda that draws GenericListWidget with three copies of
 * previewItemWithRoundedCornerImage, all shown at once through ShowAllItems.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.compose

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.toImmutableList

/**
 * Item clicks run an empty lambda, while track clicks go to
 * ComposableSingletonsGenericListComposablesKtClosure6x2.
 */
internal val ComposableSingletonsGenericListComposablesKtClosure6: @Composable () -> Unit = {
    GenericListComposables.GenericListWidget(
        banner = previewBannerProps,
        items = List(3) { previewItemWithRoundedCornerImage }.toImmutableList(),
        viewMoreBehavior = GenericListProps.ViewMoreBehavior.ShowAllItems,
        onItemClick = {},
        onTrackClick = ComposableSingletonsGenericListComposablesKtClosure6x2,
    )
}
