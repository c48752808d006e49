/*
 * Moves a view along X or Y using AnimationUtils.lerp of startValue and endValue at the animator's
 * interpolated fraction on each frame.
 */
package com.galrotro.android.ui.animation.feature.listeners

import android.animation.ValueAnimator
import android.view.View
import com.galrotro.android.ui.animation.AnimationUtils
import com.galrotro.android.ui.animation.feature.AnimatorFeature

/**
 * An animation listener for a [AnimatorFeature.Translate] feature.
 */
internal class TranslateAnimatorListener(
  private val view: View,
  private val axis: AnimatorFeature.Translate.Axis,
  private val startValue: Float,
  private val endValue: Float,
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    val newValue = AnimationUtils.lerp(startValue, endValue, animation.animatedFraction)

    when (axis) {
      // newValue is added to the current translationX or translationY on each update instead of
      // being assigned, so the total offset is the sum over all delivered frames.
      AnimatorFeature.Translate.Axis.X -> view.translationX += newValue
      AnimatorFeature.Translate.Axis.Y -> view.translationY += newValue
    }
  }
}
