/*
 * Animates a view's background tint by blending startColor and endColor with Material's
 * ArgbEvaluatorCompat at the animator's interpolated fraction on each frame.
 */
package com.galrotro.android.ui.animation.feature.listeners

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt
import com.google.android.material.animation.ArgbEvaluatorCompat

/**
 * An animation listener for a [AnimatorFeature.TintBackground] feature.
 */
internal class TintBackgroundAnimatorListener(
  private val view: View,
  @ColorInt private val startColor: Int,
  @ColorInt private val endColor: Int,
) : ValueAnimator.AnimatorUpdateListener {
  private val evaluator: ArgbEvaluatorCompat = ArgbEvaluatorCompat.getInstance()

  override fun onAnimationUpdate(animation: ValueAnimator) {
    val newColor: Int = evaluator.evaluate(animation.animatedFraction, startColor, endColor)
    // ColorStateList.valueOf gives one colour for every state, so any per-state tints are replaced
    // while the animation runs.
    view.backgroundTintList = ColorStateList.valueOf(newColor)
  }
}
