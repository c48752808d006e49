package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import kotlin.time.Duration

/**
 * Near-white fill of the results screen's pending dot.
 */
internal val whiteish = Color(0xFFF5F5F5)

/**
 * A results section title, with an optional icon drawn before it.
 */
@Composable
internal fun Section(
    title: String,
    iconContent: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = Modifier.paddingHorizontalMargins(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        iconContent?.invoke()
        BulkTicketSaleResultsComposables.SectionHeader(text = title)
    }
}

/**
 * The gap between two results sections.
 */
@Composable
internal fun Spacer() {
    androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(GalroTroTheme.dimensions.contentVerticalSpacingStandard))
}

/**
 * A dot of the given colour that grows and fades in a loop, once per duration, to show that
 * listings are still being posted.
 */
@Composable
internal fun PulsingDot(
    size: Dp,
    duration: Duration,
    color: Color,
) {
    val transition = rememberInfiniteTransition(label = "pulsing_dot")
    val progress = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = duration.inWholeMilliseconds.toInt()),
            repeatMode = RepeatMode.Restart,
        ),
        label = "pulsing_dot_progress",
    )
    Box(
        modifier = Modifier
            .size(size)
            .scale(0.5f + progress.value * 0.5f)
            .alpha(1f - progress.value * 0.7f)
            .background(color = color, shape = CircleShape),
    )
}
