/*
 * Draws six colored horizontal stripes, tilts them by an angle taken from the bounds' aspect
 * ratio, and animates them sliding in from both sides until they meet. startAnimation runs a
 * one-shot animator that stores its fraction and requests a redraw. draw reads that fraction
 * together with hypotenuse and angle. onBoundsChange sets those two values; until it runs they
 * stay 0, so every stripe has zero height.
 */
package com.galrotro.android.ui.drawable

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.atan
import kotlin.math.hypot

class PrideDrawable(val duration: Long = 2_000) : Drawable() {

  private var angle = 0f
  private var hypotenuse = 0f
  private var fractionValue = 0f

  private val red = Paint().apply { color = Color.rgb(231, 0, 0) }
  private val orange = Paint().apply { color = Color.rgb(255, 140, 0) }
  private val yellow = Paint().apply { color = Color.rgb(255, 239, 0) }
  private val green = Paint().apply { color = Color.rgb(0, 129, 31) }
  private val blue = Paint().apply { color = Color.rgb(0, 68, 255) }
  private val purple = Paint().apply { color = Color.rgb(118, 0, 137) }

  private val colors = arrayOf(
      red,
      orange,
      yellow,
      green,
      blue,
      purple
  )

  /**
   * Each call builds and starts a new animator, so overlapping calls all write fractionValue.
   * onEnd runs from that animator's end callback.
   */
  fun startAnimation(onEnd: () -> Unit) {
    ValueAnimator.ofFloat(0f, 1f).apply {
      duration = this@PrideDrawable.duration
      addUpdateListener {
        fractionValue = it.animatedFraction
        invalidateSelf()
      }
      addListener(object : android.animation.Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: android.animation.Animator) {}
        override fun onAnimationCancel(animation: android.animation.Animator) {}
        override fun onAnimationEnd(animation: android.animation.Animator) {
          onEnd()
        }

        override fun onAnimationStart(animation: android.animation.Animator) {}
      })
      interpolator = AccelerateDecelerateInterpolator()
    }.start()
  }

  override fun draw(canvas: Canvas) {
    // The stripes divide the diagonal rather than the height, so the tilted band still covers the
    // corners. With bounds 0,0,100,100 each stripe is about 23.6 px tall and the first top is
    // about -20.7.
    val step = hypotenuse / colors.size
    val xStart = bounds.left.toFloat() - (bounds.width() / 2)
    val drawableSize = bounds.width().toFloat()

    canvas.save()

    canvas.rotate(
        angle,
        canvas.width / 2f,
        canvas.height / 2f
    )

    colors.forEachIndexed { index, paint ->
      val top = bounds.top + (step * index) - ((hypotenuse - bounds.height()) / 2f)
      val bot = top + step

      // Each stripe starts filling slightly later than the one above it
      val fill = (0f.coerceAtLeast(fractionValue - (index * 0.05f))) * 2f
      // At fill 0 the left rectangle ends half a width left of the bounds and the right one starts
      // 1.5 widths right of the left edge. At fill 1 both reach the middle, at x = 50 for width
      // 100. Stripe 0 gets there at fraction 0.5 and stripe 5 at 0.75.
      val fillX = drawableSize * fill.coerceAtMost(drawableSize)
      canvas.drawRect(
          xStart - 100_000,
          top,
          xStart + fillX,
          bot,
          paint
      )

      canvas.drawRect(
          (xStart + drawableSize) + (drawableSize * (1f - fillX / drawableSize)),
          top,
          bounds.right + (drawableSize / 2f) + 100_000,
          bot,
          paint
      )
    }

    canvas.restore()
  }

  override fun onBoundsChange(bounds: Rect) {
    hypotenuse = hypot(
        bounds.right.toDouble(),
        bounds.bottom.toDouble()
    ).toFloat()
    // For a square the arctangent is 45°, which gives 315°. The rotation pivots on the canvas
    // center, not on the bounds center.
    angle = 360f - Math.toDegrees(
        atan(
            bounds.width()
                .toDouble() / bounds.height()
        )
    ).toFloat()
  }

  override fun setAlpha(alpha: Int) {}

  override fun setColorFilter(colorFilter: ColorFilter?) {}

  @Deprecated("Deprecated in Java")
  override fun getOpacity(): Int = PixelFormat.OPAQUE
}
