package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.rally.view.R

/**
 * Alpha of the icon while the button is disabled.
 */
private const val DISABLED_ALPHA = 0.4f

/**
 * Skip button beside the play button. [direction] says on which side of this button the play button is: with the
 * play button on its RIGHT it is the previous-track button, so the next icon is turned around; on its LEFT it is the
 * next-track button. A disabled button is dimmed and ignores taps.
 */
@Composable
fun MusicPlayerNextPrevButton(
    enabled: Boolean,
    direction: PlayButtonDirection,
    iconSize: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Icon(
        painter = painterResource(R.drawable.ic_next),
        contentDescription = null,
        modifier = modifier
            .size(iconSize)
            .rotate(if (direction == PlayButtonDirection.RIGHT) 180f else 0f)
            .alpha(if (enabled) 1f else DISABLED_ALPHA)
            .clickable(enabled = enabled, onClick = onClick),
        tint = DesignSystemTheme.colors.backgroundPrimary,
    )
}
