/*
 * Renders one row of a generic list in Compose: an optional 48 dp image, a weighted column of
 * one-line title and subtitle text, and an optional heart button for tracking. GenericRowItem lays
 * out the row and hands the text to EventDetails and the heart to TrackingHeartButton. Taps leave
 * the row through two callbacks: onItemClick receives the row's action and onTrackClick receives
 * the tracked event id. The tracking state is held only inside the row and is filled in
 * asynchronously from the item's suspend provider.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.compose

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galrotro.android.compose.extensions.ifNotNull
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.layout.DesignSystemSpacer
import com.galrotro.android.design.compose.component.layout.Spacing
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.image.compose.SgImage
import com.galrotro.android.ui.R
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.rally.view.legacy.widgets.genericlist.util.buildDisplayString
import com.galrotro.rally.view.legacy.widgets.genericlist.util.toShape

object GenericRowComposables {
    @Composable
    fun GenericRowItem(
        item: RowItem,
        onItemClick: (action: GenericContent.Item.ItemAction.Action?) -> Unit,
        onTrackClick: (eventId: Long) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The caller's modifier comes first. Clipping to the 8 dp rounded shape before clickable
        // keeps the press ripple inside the rounded corners. The clickable is added through
        // ifNotNull with item.action, and a click forwards that action.
        Row(
            modifier = modifier.then(
                Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .fillMaxWidth()
                    .ifNotNull(item.action) {
                        clickable(true) { onItemClick(it) }
                    }
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The spacer sits inside this branch, so a row without an image starts its text at the
            // leading edge with no gap.
            if (item.image != null) {
                SgImage(
                    imageUrl = item.image.url,
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .ifNotNull(item.image.shape?.toShape()) {
                            clip(it)
                        },
                )
                DesignSystemSpacer(spacing = Spacing.Horizontal)
            }

            // weight(1f) gives the text column all the width left after the image and the heart.
            // This keeps the heart at the end of the row and lets long text ellipsize.
            EventDetails(
                modifier = Modifier.weight(1f),
                item = item
            )

            if (item.tracking is RowItem.Tracking.WithTracking) {
                // This starts as false, so the outline heart shows until the provider answers. A
                // tap does not change it; it changes only when the effect below runs again.
                var isTracking by remember { mutableStateOf(false) }
                // The effect is keyed on the provider instance. A new lambda from the caller
                // cancels the current load and starts another, while the same instance kept across
                // recompositions loads only once.
                LaunchedEffect(item.tracking.isTrackingProvider) {
                    isTracking =
                        item.tracking.isTrackingProvider.invoke() ?: return@LaunchedEffect
                }

                // A tap calls onTrackClick with the tracked row's eventId.
                TrackingHeartButton(
                    isTracking = isTracking,
                    onClick = {
                        onTrackClick(item.tracking.eventId)
                    }
                )
            }
        }
    }

    @Composable
    fun EventDetails(modifier: Modifier = Modifier, item: RowItem) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is always drawn and is clamped to one line with an ellipsis.
            DesignSystemText(
                text = buildDisplayString(
                    typestyle = DesignSystemTypography.Style.Text1Strong,
                    titles = item.titles,
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // When subtitles is null, no second line is drawn. Otherwise the subtitles are built
            // in the smaller Text2 style with the tertiary text colour.
            item.subtitles?.let { subtitles ->
                buildDisplayString(
                    typestyle = DesignSystemTypography.Style.Text2,
                    titles = subtitles,
                    color = DesignSystemTheme.colors.textTertiary,
                )
            }?.let { text ->
                DesignSystemText(
                    text = text,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }

    @Composable
    fun TrackingHeartButton(
        isTracking: Boolean,
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        // The circle clip comes before clickable so the ripple is round, and the 48 dp size sets
        // the touch target.
        Box(
            modifier = modifier.then(
                Modifier
                    .clip(CircleShape)
                    .clickable(onClick = onClick)
                    .size(48.dp)
            ),
            contentAlignment = Alignment.Center
        ) {
            val icon =
                if (isTracking) R.drawable.sg_ic_tracking_heart_center else R.drawable.sg_ic_tracking_heart_outline

            val iconColor =
                if (isTracking) DesignSystemTheme.colors.palette.red else DesignSystemTheme.colors.iconPrimary

            // Pairing the painter with its tint makes both change together when isTracking flips,
            // and Crossfade fades from the old icon to the new one.
            Crossfade(
                targetState = painterResource(id = icon) to iconColor,
                label = "Icon state change"
            ) {
                Icon(painter = it.first, tint = it.second, contentDescription = null)
            }
        }
    }
}
