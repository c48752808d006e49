/*
 * An immutable display model for one generic list row. It holds an optional image with an optional
 * clip shape, the title lines, optional subtitle lines, a tracking mode and an optional click
 * action.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.compose

import com.galrotro.domain.common.model.content.GenericContent
import kotlinx.collections.immutable.ImmutableList

data class RowItem(
    val image: Image?,
    val titles: ImmutableList<Title>,
    val subtitles: ImmutableList<Title>?,
    val tracking: Tracking,
    val action: GenericContent.Item.ItemAction.Action?,
) {

    data class Image(
        val url: String,
        val shape: Shape?,
    ) {
        enum class Shape {
            Circle,
            RoundedRectangle,
        }
    }

    /**
     * With NoTracking, GenericRowItem shows no heart. WithTracking supplies a suspend provider for
     * the current state and the eventId that a heart tap reports.
     */
    sealed interface Tracking {
        data object NoTracking : Tracking
        data class WithTracking(
            val isTrackingProvider: suspend () -> Boolean,
            val eventId: Long,
        ) : Tracking
    }
}
