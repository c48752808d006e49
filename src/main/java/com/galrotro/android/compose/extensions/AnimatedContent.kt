package com.galrotro.android.compose.extensions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

/**
 * Defines a [ContentTransform] based on [valueToCompare], intended for use on simple numeric content like counters and timers
 *
 * This produces an upward or downward direction correctly based on if the new value is greater or less than
 * the previous value
 */
inline fun <S> counterTransitionSpec(
  crossinline valueToCompare: S.() -> Number,
): AnimatedContentTransitionScope<S>.() -> ContentTransform = {
  (if (targetState.valueToCompare().toDouble() <= initialState.valueToCompare().toDouble()) {
    // Equal or smaller targets take this branch: the new value enters from below and the old exits
    // upward. Equal values count as a decrease, so a redraw with the same number still slides.
    slideInVertically { height -> height } + fadeIn(initialAlpha = 0.0f) togetherWith slideOutVertically { height -> -height } + fadeOut(
      targetAlpha = 0.0f,
    )
  } else {
    // A larger target enters from above and pushes the old value downward. Size changes are not
    // clipped, so wider digits stay visible mid-slide.
    slideInVertically { height -> -height } + fadeIn(initialAlpha = 0.0f) togetherWith slideOutVertically { height -> height } + fadeOut(
      targetAlpha = 0.0f,
    )
  }).using(
    SizeTransform(clip = false),
  )
}
