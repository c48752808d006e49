/*
 * Draws a circular play/pause button whose progress ring and icon follow the current PlayPause
 * state. MusicPlayerPlayButtonView gets the icon, the state a tap reports and whether the ring
 * runs from the state's companion helpers. getAnimationData turns the progress values into
 * AnimationData for AnimatedCircularProgressIndicator. A tap and the end of an animation both
 * report a state through the same onClick lambda.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.preview.SgDayNightPreview
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause.State.Companion.getAnimationCallbackState
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause.State.Companion.getIconResId
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause.State.Companion.getOnClickState
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause.State.Companion.shouldRunAnimation
import com.galrotro.rally.view.R
import kotlin.math.roundToInt

/**
 * Duration of the rewind animation when the progress bar is full.
 */
const val FLOW_BACK_ANIMATION_MS = 1_000

@Composable
fun MusicPlayerPlayButtonView(
    data: PlayPause,
    iconSize: Dp,
    modifier: Modifier = Modifier,
    onClick: (PlayPause.State) -> Unit,
) {
    // Remembered so the clickable keeps one interaction source across recompositions; with
    // indication set to null, taps show no ripple.
    val source = remember { MutableInteractionSource() }

    // Rebuilt only when data or onClick change; when the state yields no click state, a tap does
    // nothing.
    val onClickAction = remember(data, onClick) {
        {
            val onClickState = data.state.getOnClickState()

            if (onClickState != null) {
                onClick(onClickState)
            }
        }
    }

    val iconResId = data.state.getIconResId()

    Box(
        modifier = modifier.clickable(
            interactionSource = source,
            indication = null,
            onClick = onClickAction,
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // Placed before the Icon so the icon is drawn on top of the ring inside the Box.
        AnimatedCircularProgressIndicator(
            progressBarColor = DesignSystemTheme.colors.backgroundPrimary,
            shadowAlpha = 0.4f,
            indicatorThickness = dimensionResource(R.dimen.sg_circular_progress_bar_thickness),
            progressBarDiameter = dimensionResource(R.dimen.sg_spotify_progress_bar_diameter),
            data = getAnimationData(data, onClick),
            shouldRunAnimation = data.state.shouldRunAnimation()
        )

        Icon(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier
                .size(iconSize)
                .align(Alignment.Center),
            tint = DesignSystemTheme.colors.backgroundPrimary
        )
    }
}

/**
 * When the state yields no callback state, the animation callback is an empty lambda; otherwise it
 * passes that state to onClick once the animation calls it.
 */
private fun getAnimationData(
    data: PlayPause,
    onClick: (PlayPause.State) -> Unit
): AnimationData {
    val startPercentCompleted = data.calculateStartPercentCompleted()
    val animationCallbackState = data.state.getAnimationCallbackState()

    val animationCallback: () -> Unit =
        if (animationCallbackState != null) {
            ({ onClick(animationCallbackState) })
        } else {
            {}
        }

    return when (data.state) {
        // Animates from the current fraction to full over the remaining time; with 37000 ms done
        // and 55000 left, it starts near 0.402 and runs 55000 ms.
        PlayPause.State.PLAYING -> {
            AnimationData(
                startProgressAmount = startPercentCompleted,
                targetProgressAmount = 1f,
                remainingAnimationMs = data.msLeftInProgress,
                isSequentialAnimation = false,
                animationCallback = animationCallback
            )
        }
        // Start and target are equal and the duration is zero, so the ring stays still; only
        // INITIAL is marked as sequential.
        PlayPause.State.PAUSED, PlayPause.State.INITIAL, PlayPause.State.INITIAL_RECYCLED -> {
            AnimationData(
                startProgressAmount = startPercentCompleted,
                targetProgressAmount = startPercentCompleted,
                remainingAnimationMs = 0,
                isSequentialAnimation = data.state == PlayPause.State.INITIAL,
                animationCallback = animationCallback
            )
        }
        // The rewind time scales with how full the ring is: a ring at 0.75 takes 750 ms to reach
        // zero, and a full ring takes 1000 ms.
        PlayPause.State.REWIND_TO_START -> {
            AnimationData(
                startProgressAmount = startPercentCompleted,
                targetProgressAmount = 0f,
                remainingAnimationMs = (FLOW_BACK_ANIMATION_MS * startPercentCompleted).roundToInt(),
                isSequentialAnimation = false,
                animationEasingType = LinearOutSlowInEasing,
                animationCallback = animationCallback
            )
        }
    }
}

/**
 * Divides completed time by total time only when both values are positive; otherwise INITIAL
 * counts as full and every other state as empty. For example, 1000 ms done with 99000 left gives
 * 0.01.
 */
private fun PlayPause.calculateStartPercentCompleted(): Float {
    return if (msLeftInProgress > 0 && msCompletedAmount > 0) {
        msCompletedAmount.toFloat() / (msCompletedAmount + msLeftInProgress)
    } else if (state == PlayPause.State.INITIAL) {
        1f
    } else {
        0f
    }
}


/**
 * Shows the INITIAL state over a red backdrop; both ms values are positive, so the ring starts at
 * 0.01 rather than at the INITIAL fallback of full.
 */
@SgDayNightPreview
@Composable
fun PreviewPausedState() {
    SgPreview {
        Box(modifier = Modifier
                .background(Color.Red)
        ) {
            MusicPlayerPlayButtonView(
                iconSize = 16.dp,
                modifier = Modifier.size(28.dp),
                data = PlayPause(
                    state = PlayPause.State.INITIAL,
                    msLeftInProgress = 99000,
                    msCompletedAmount = 1000
                )
            ) {}
        }
    }
}

/**
 * Shows the PLAYING state at about 40% complete, with the ring set to animate to full over 55
 * seconds.
 */
@Composable
@SgDayNightPreview
fun PreviewPlayingState() {
    SgPreview {
        MusicPlayerPlayButtonView(
            iconSize = 16.dp,
            modifier = Modifier.size(28.dp),
            data = PlayPause(
                state = PlayPause.State.PLAYING,
                msLeftInProgress = 55000,
                msCompletedAmount = 37000
            )
        ) {}
    }
}
