/*
 * Draws a circular progress ring with a given diameter, color and stroke, optionally with a faint
 * full circle behind it, and can animate how full the ring is. The progress value lives in a
 * remembered AnimationState that starts at the AnimationData start amount. A LaunchedEffect keyed
 * on that data moves the state toward the target with a tween, then calls the data's callback. The
 * previews show a static ring, a running ring and a ring with no shadow.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.compose.preview.SgPreview

@Composable
fun AnimatedCircularProgressIndicator(
    progressBarColor: Color,
    shadowAlpha: Float,
    indicatorThickness: Dp = ProgressIndicatorDefaults.StrokeWidth,
    progressBarDiameter: Dp,
    data: AnimationData,
    shouldRunAnimation: Boolean = false,
) {
    // Remembered with no key, so the state takes startProgressAmount only on first composition;
    // any later AnimationData animates from wherever the value is at that moment.
    val animationData = remember {
        AnimationState(data.startProgressAmount)
    }

    // Faint full ring drawn behind the progress arc
    if (shadowAlpha > 0) {
        val density = LocalDensity.current
        // Converted to pixels so the shadow stroke has the same width as the indicator's stroke.
        val strokeWidthPx = with(density) { indicatorThickness.toPx() }
        val shadowForegroundPaint = Stroke(width = strokeWidthPx, cap = StrokeCap.Round)

        Canvas(
            modifier = Modifier
                .size(
                    size = progressBarDiameter
                )
        ) {
            val shadowFromRadius = (shadowForegroundPaint.width / 2)
            // Strokes are centred on the path, so the radius is inset by half the stroke width: on
            // a 15 dp canvas with a 4 dp stroke the centre line sits at 5.5 dp and the outer edge
            // just reaches the 7.5 dp bound.
            val shadowRadius = size.minDimension / 2.0f - shadowFromRadius

            drawCircle(
                style = shadowForegroundPaint,
                radius = shadowRadius,
                color = progressBarColor,
                alpha = shadowAlpha
            )
        }
    }

    // Reads animationData.value, so each animation frame recomposes this with the new progress.
    CircularProgressIndicator(
        progress = animationData.value,
        modifier = Modifier
            .clip(CircleShape)
            .size(
                size = progressBarDiameter
            ),
        color = progressBarColor,
        strokeWidth = indicatorThickness
    )

    // Keyed on data only: a new, unequal AnimationData cancels the running animation and starts
    // another, while toggling shouldRunAnimation alone does not restart the effect.
    LaunchedEffect(data) {
        if (!shouldRunAnimation) return@LaunchedEffect

        // Suspends until the tween finishes; remainingAnimationMs is the whole duration counted
        // from the current value, not from startProgressAmount.
        animationData.animateTo(
            targetValue = data.targetProgressAmount,
            animationSpec = tween(
                durationMillis = data.remainingAnimationMs,
                easing = data.animationEasingType,
            ),
            sequentialAnimation = data.isSequentialAnimation
        )

        if (data.animationCallback != {}) {
            // Reached only when animateTo finishes normally; a cancelled effect throws before this
            // point, so the callback is not called.
            data.animationCallback()
        }
    }
}

@Preview
@Composable
fun PreviewStaticCircularProgressBar() = SgPreview {
    // Start equals target, so the ring stays at about 41.7% progress.
    AnimatedCircularProgressIndicator(
        progressBarDiameter = 15.dp,
        progressBarColor = Color.Green,
        shadowAlpha = 0.1f,
        data = AnimationData(
            startProgressAmount = 0.41666666f,
            targetProgressAmount = 0.41666666f,
            remainingAnimationMs = 150000,
            isSequentialAnimation = true,
            animationCallback = {},
        )
    )
}

@Preview
@Composable
fun PreviewRunningCircularProgressBar() = SgPreview {
    // Animates from about 41.7% to 55% over 150 seconds with the default linear easing.
    AnimatedCircularProgressIndicator(
        progressBarDiameter = 15.dp,
        progressBarColor = Color.Green,
        shadowAlpha = 0.1f,
        data = AnimationData(
            startProgressAmount = 0.41666666f,
            targetProgressAmount = 0.55f,
            remainingAnimationMs = 150000,
            isSequentialAnimation = true,
            animationCallback = {},
        ),
        shouldRunAnimation = true
    )
}

@Preview
@Composable
fun PreviewCircularProgressBarNoShadow() = SgPreview {
    // A shadowAlpha of zero fails the greater-than-zero check, so only the progress ring is drawn.
    AnimatedCircularProgressIndicator(
        progressBarDiameter = 15.dp,
        progressBarColor = Color.Green,
        shadowAlpha = 0.0f,
        data = AnimationData(
            startProgressAmount = 0.41666666f,
            targetProgressAmount = 0.41666666f,
            remainingAnimationMs = 150000,
            isSequentialAnimation = true,
            animationCallback = {},
        )
    )
}
