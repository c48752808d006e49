/*
 * Makes a view look as if it grows or shrinks along one axis toward endValue by using scaleX or
 * scaleY, without changing its layout. The origin is the measured width for Width, Left and Right,
 * or the measured height for Height, Up and Down, and it is taken once the view is laid out. Each
 * frame divides the interpolated size by the origin, and the directional types also shift the
 * translation by half the size change.
 */
package com.galrotro.android.ui.animation.feature.listeners

import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.ViewCompat
import com.galrotro.android.ui.animation.AnimationUtils
import com.galrotro.android.ui.animation.feature.AnimatorFeature

/**
 * An animation listener for a [AnimatorFeature.ScaleByValue] feature.
 */
internal class ScaleByValueAnimatorListener(
  private val view: View,
  private val scaleType: AnimatorFeature.ScaleByValue.ScaleType,
  private val startValue: Float?,
  private val endValue: Float,
) : ValueAnimator.AnimatorUpdateListener {
  /**
   * Measured size on the scaled axis, and null until layout. A measurement of 0 throws, because
   * origin is the divisor in onAnimationUpdate.
   */
  private var origin: Float? = null

  init {
    // A zero startValue is rejected at construction with an IllegalStateException from error.
    if (startValue == 0f) {
      error("startValue cannot be 0.")
    }

    // Measured sizes only count after a completed layout with no pending request, so otherwise a
    // one-shot layout listener captures the origin.
    if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
      origin = when (scaleType) {
        AnimatorFeature.ScaleByValue.ScaleType.Width,
        AnimatorFeature.ScaleByValue.ScaleType.Left,
        AnimatorFeature.ScaleByValue.ScaleType.Right,
        -> {
          view.measuredWidth.toFloat()
        }
        AnimatorFeature.ScaleByValue.ScaleType.Height,
        AnimatorFeature.ScaleByValue.ScaleType.Up,
        AnimatorFeature.ScaleByValue.ScaleType.Down,
        -> {
          view.measuredHeight.toFloat()
        }
      }

      // A zero-sized view cannot be scaled by dividing by its size, so construction fails with a
      // message that names the view and the axis.
      if (origin == 0f) {
        val dimension = when (scaleType) {
          AnimatorFeature.ScaleByValue.ScaleType.Width,
          AnimatorFeature.ScaleByValue.ScaleType.Left,
          AnimatorFeature.ScaleByValue.ScaleType.Right,
          -> "width"
          AnimatorFeature.ScaleByValue.ScaleType.Height,
          AnimatorFeature.ScaleByValue.ScaleType.Up,
          AnimatorFeature.ScaleByValue.ScaleType.Down,
          -> "height"
        }

        error("$view's $dimension cannot be 0.")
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
          // The listener is removed before measuring so that only the first layout sets the
          // origin.
          view.removeOnLayoutChangeListener(this)
          origin = when (scaleType) {
            AnimatorFeature.ScaleByValue.ScaleType.Width,
            AnimatorFeature.ScaleByValue.ScaleType.Left,
            AnimatorFeature.ScaleByValue.ScaleType.Right,
            -> {
              this@ScaleByValueAnimatorListener.view.measuredWidth.toFloat()
            }
            AnimatorFeature.ScaleByValue.ScaleType.Height,
            AnimatorFeature.ScaleByValue.ScaleType.Up,
            AnimatorFeature.ScaleByValue.ScaleType.Down,
            -> {
              this@ScaleByValueAnimatorListener.view.measuredHeight.toFloat()
            }
          }

          // Unlike the immediate path, this throws from inside the layout callback during the
          // layout pass, not from the constructor.
          if (origin == 0f) {
            val dimension = when (scaleType) {
              AnimatorFeature.ScaleByValue.ScaleType.Width,
              AnimatorFeature.ScaleByValue.ScaleType.Left,
              AnimatorFeature.ScaleByValue.ScaleType.Right,
              -> "width"
              AnimatorFeature.ScaleByValue.ScaleType.Height,
              AnimatorFeature.ScaleByValue.ScaleType.Up,
              AnimatorFeature.ScaleByValue.ScaleType.Down,
              -> "height"
            }

            error("${this@ScaleByValueAnimatorListener.view}'s $dimension cannot be 0.")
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

    // A null startValue means the animation starts from the measured size itself.
    val startValue = startValue ?: origin

    val newValue = AnimationUtils.lerp(startValue, endValue, animation.animatedFraction)
    // The scale is relative to the measured size: an origin of 100 and a newValue of 150 give 1.5,
    // and a newValue of 50 gives 0.5.
    val scale = newValue / origin
    when (scaleType) {
      AnimatorFeature.ScaleByValue.ScaleType.Width -> view.scaleX = scale
      AnimatorFeature.ScaleByValue.ScaleType.Height -> view.scaleY = scale
      AnimatorFeature.ScaleByValue.ScaleType.Left -> {
        view.scaleX = scale
        view.translationX += negativeDimensionAdjustment(newValue, startValue)
      }
      AnimatorFeature.ScaleByValue.ScaleType.Up -> {
        view.scaleY = scale
        view.translationY += negativeDimensionAdjustment(newValue, startValue)
      }
      AnimatorFeature.ScaleByValue.ScaleType.Right -> {
        view.scaleX = scale
        view.translationX += positiveDimensionAdjustment(newValue, startValue)
      }
      AnimatorFeature.ScaleByValue.ScaleType.Down -> {
        view.scaleY = scale
        view.translationY += positiveDimensionAdjustment(newValue, startValue)
      }
    }
  }

  /**
   * Used for Left and Up. Growing from 100 to 150 adds -25 to the translation.
   */
  private fun negativeDimensionAdjustment(newValue: Float, startValue: Float): Float = (startValue - newValue) / 2f

  /**
   * Used for Right and Down. The same growth from 100 to 150 adds +25 to the translation.
   */
  private fun positiveDimensionAdjustment(newValue: Float, startValue: Float): Float = (newValue - startValue) / 2f
}
