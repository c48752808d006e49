/*
 * Fades a view by writing its alpha on every animator frame, from AnimationUtils.lerp of start and
 * end at the animator's interpolated fraction.
 */
package com.galrotro.android.ui.animation.feature.listeners

import android.animation.ValueAnimator
import android.view.View
import com.galrotro.android.ui.animation.AnimationUtils

/**
 * An animation listener for a [AnimatorFeature.Alpha] feature.
 */
internal class AlphaAnimatorListener(
  private val view: View,
  private val start: Float,
  private val end: Float,
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    view.alpha = AnimationUtils.lerp(start, end, animation.animatedFraction)
  }
}
