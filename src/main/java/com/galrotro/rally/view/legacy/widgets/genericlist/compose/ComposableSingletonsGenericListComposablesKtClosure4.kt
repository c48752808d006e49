/*
 * Draws GenericListWidget with three items, each given three times as many title and subtitle
 * segments as previewItem, all shown through ShowAllItems.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.compose

import androidx.compose.runtime.Composable
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

internal val ComposableSingletonsGenericListComposablesKtClosure4: @Composable () -> Unit = {
    GenericListComposables.GenericListWidget(
        banner = previewBannerProps,
        items = List(3) {
            // copy keeps every other field of previewItem. List(3) { titles }.flatten() repeats
            // the segment list end to end, so n segments become 3n in repeating order.
            previewItem.copy(
                titles = List(3) { previewItem.titles }.flatten().toImmutableList(),
                subtitles = List(3) {
                    // Subtitles may be null, so null is swapped for an empty list before
                    // flattening, giving an empty list rather than null.
                    previewItem.subtitles ?: persistentListOf<WidgetsResponse.Widget.GenericList.Title>()
                }.flatten().toImmutableList(),
            )
        }.toImmutableList(),
        viewMoreBehavior = GenericListProps.ViewMoreBehavior.ShowAllItems,
        onItemClick = {},
        onTrackClick = ComposableSingletonsGenericListComposablesKtClosure4x2,
    )
}
