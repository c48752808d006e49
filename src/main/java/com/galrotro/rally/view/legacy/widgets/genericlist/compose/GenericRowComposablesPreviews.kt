/*
 * Compose previews that render a sample row and the heart button in its untracked and tracked
 * states. Each preview sits on a white background inside SgPreview.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.compose

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.content.GenericContent
import kotlinx.collections.immutable.persistentListOf

/* Previews */
@Preview
@Composable
fun PreviewGenericListRowItem() {
    SgPreview(modifier = Modifier.background(color = Color.White)) {
        // The sample row has no image and a single title and subtitle, both long enough to reach
        // the one-line limit. Its tracking provider always reports false, and its action is
        // GoToEvent.
        GenericListRowItem(
            item = RowItem(
                image = null,
                titles = persistentListOf(Title("", "The Longest Title That Could Possibly Fit", TextAlign.Start)),
                subtitles = persistentListOf(Title("", "Another really long second subtitle", TextAlign.Start)),
                tracking = RowItem.Tracking.WithTracking(
                    eventId = 0L,
                    isTrackingProvider = { false },
                ),
                action = GenericContent.Item.ItemAction.Action.GoToEvent(0),
            ),
            onItemClick = {},
        )
    }
}

/**
 * The untracked heart, with tracking enabled.
 */
@Preview
@Composable
fun PreviewTrackingHeartButtonUntrack() {
    SgPreview(modifier = Modifier.background(color = Color.White)) {
        EventRowHeartButton(
            isTracking = false,
            trackEnabled = true,
        )
    }
}

/**
 * The tracked heart, with tracking enabled.
 */
@Preview
@Composable
fun PreviewTrackingHeartButtonTrack() {
    SgPreview(modifier = Modifier.background(color = Color.White)) {
        EventRowHeartButton(
            isTracking = true,
            trackEnabled = true,
        )
    }
}
