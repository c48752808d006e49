/*
 * Forwards each frame of a ValueAnimator to a CustomFeatureAnimator by copying the animator's
 * animationProgress into it. This listener changes nothing else on any view.
 */
package com.galrotro.android.ui.animation.feature.listeners

import android.animation.ValueAnimator
import com.galrotro.android.ui.animation.feature.custom.CustomFeatureAnimator
import com.galrotro.android.ui.animation.animationProgress

/**
 * An animation listener for a [AnimatorFeature.Custom] feature.
 */
internal class CustomAnimatorListener(private val animator: CustomFeatureAnimator) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    animator.animationProgress = animation.animationProgress
  }
}
