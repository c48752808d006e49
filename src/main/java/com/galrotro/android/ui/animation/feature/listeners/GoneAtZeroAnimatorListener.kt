/*
 * Toggles a view's visibility from the animator's play time: an update whose currentPlayTime is
 * exactly 0 makes it GONE, and any other update shows it.
 */
package com.galrotro.android.ui.animation.feature.listeners

import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.isVisible

/**
 * Sets a [View] as [View.GONE] when the animation reaches 0.
 */
internal class GoneAtZeroAnimatorListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    if (animation.currentPlayTime == 0L) {
      view.isVisible = false
    } else {
      view.isVisible = true
    }
  }
}
