/*
 * Bundles start and target progress, tween duration, easing and completion callback for one
 * indicator animation; easing defaults to linear.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

data class AnimationData(
    val startProgressAmount: Float,
    val targetProgressAmount: Float,
    val remainingAnimationMs: Int,
    val isSequentialAnimation: Boolean,
    val animationEasingType: Easing = LinearEasing,
    val animationCallback: () -> Unit,
)
