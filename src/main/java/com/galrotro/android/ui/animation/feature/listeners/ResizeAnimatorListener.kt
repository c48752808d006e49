/*
 * Animates a view's layout height or width from an origin size to endValue by rewriting its layout
 * params each frame. The origin is startValue when one is given, else the view's measured size on
 * the chosen axis. The constructor sets the origin at once, or defers it to the next layout pass,
 * and onAnimationUpdate skips frames until it exists.
 */
package com.galrotro.android.ui.animation.feature.listeners

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import com.galrotro.android.ui.animation.AnimationUtils
import com.galrotro.android.ui.animation.feature.AnimatorFeature
import kotlin.math.roundToInt

/**
 * An animation listener for a [AnimatorFeature.Resize] feature.
 */
internal class ResizeAnimatorListener(
  private val view: View,
  private val axis: AnimatorFeature.Resize.Axis,
  startValue: Float?,
  private val endValue: Float,
) : ValueAnimator.AnimatorUpdateListener {

  private var origin: Float? = null

  init {
    // A view that has never been laid out, or has a pending layout request, can report stale or
    // zero measured sizes.
    if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
      origin = startValue ?: when (axis) {
        AnimatorFeature.Resize.Axis.Height -> view.measuredHeight.toFloat()
        AnimatorFeature.Resize.Axis.Width -> view.measuredWidth.toFloat()
      }
    } else {
      view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
          view: View,
          left: Int,
          top: Int,
          right: Int,
          bottom: Int,
          oldLeft: Int,
          oldTop: Int,
          oldRight: Int,
          oldBottom: Int,
        ) {
          // The listener removes itself first so that later layout changes cannot overwrite the
          // origin mid-animation.
          view.removeOnLayoutChangeListener(this)
          origin = startValue ?: when (axis) {
            AnimatorFeature.Resize.Axis.Height -> this@ResizeAnimatorListener.view.measuredHeight.toFloat()
            AnimatorFeature.Resize.Axis.Width -> this@ResizeAnimatorListener.view.measuredWidth.toFloat()
          }
        }
      })
    }
  }

  override fun onAnimationUpdate(animation: ValueAnimator) {
    val origin = origin
    if (origin == null) {
      // Wait until the view is laid out to calculate the origin.
      // Else getting the wrong origin.
      return
    }

    val newValue = AnimationUtils.lerp(origin, endValue, animation.animatedFraction)

    when (axis) {
      AnimatorFeature.Resize.Axis.Height -> {
        view.updateLayoutParams<ViewGroup.LayoutParams> {
          // roundToInt rounds to the nearest pixel, so 99.5 becomes 100.
          height = newValue.roundToInt()
        }
      }
      AnimatorFeature.Resize.Axis.Width -> {
        view.updateLayoutParams<ViewGroup.LayoutParams> {
          width = newValue.roundToInt()
        }
      }
    }
  }
}
