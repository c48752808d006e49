/*
 * Animates a view's elevation between two dimension resources. On every frame it sets the
 * elevation from AnimationUtils.lerp of the two values at the animator's interpolated fraction.
 */
package com.galrotro.android.ui.animation.feature.listeners

import android.animation.ValueAnimator
import android.view.View
import androidx.annotation.DimenRes
import com.galrotro.android.ui.animation.AnimationUtils

/**
 * An animation listener for a [AnimatorFeature.Elevate] feature.
 */
internal class ElevateAnimatorListener(
  private val view: View,
  @DimenRes startDimenRes: Int,
  @DimenRes endDimenRes: Int,
) : ValueAnimator.AnimatorUpdateListener {

  /**
   * Both dimensions are resolved once, at construction, as pixel values, so a missing resource
   * fails here rather than mid-animation.
   */
  private val startPosition = view.resources.getDimension(startDimenRes)
  private val endPosition = view.resources.getDimension(endDimenRes)

  override fun onAnimationUpdate(animation: ValueAnimator) {
    view.elevation = AnimationUtils.lerp(startPosition, endPosition, animation.animatedFraction)
  }
}
