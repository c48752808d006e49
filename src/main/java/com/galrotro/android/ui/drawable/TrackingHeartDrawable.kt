/*
 * Renders a heart icon from two stacked vector layers: an outline tinted from theme colors and a
 * center whose alpha shows the tracked state. Setting isTracked drives one reused animator, and
 * its update listener turns the animated fraction into the center's alpha and redraws. The outline
 * tint is worked out from isTracked and type in the constructor and whenever progress is assigned.
 * Both layers are mutated before wrapping, so tint and alpha changes apply to this instance's
 * copies.
 */
package com.galrotro.android.ui.drawable

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import com.galrotro.android.ui.R
import com.galrotro.android.ui.animation.playBackwardFromCurrentPosition
import com.galrotro.android.ui.animation.playForwardFromCurrentPosition
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.domain.view.extensions.tintCompat
import com.galrotro.kotlin.extensions.toBit
import kotlin.properties.Delegates

class TrackingHeartDrawable @JvmOverloads constructor(
  private val context: Context,
  val type: Type = Type.OUTLINE_BLACK,
  private val sizeInDp: Int = 24,
  isTracked: Boolean = false,
  initialProgress: Float = 0f
) : Drawable() {

  enum class Type {
    OUTLINE_WHITE,
    OUTLINE_BLACK,
    FILLED
  }

  /**
   * The observer fires only on assignment, not for the constructor value, so init sets up the
   * starting state.
   */
  var isTracked: Boolean by Delegates.observable(isTracked) { _, _, newValue ->
    when (newValue) {
      true -> reversibleTrackAnimation.playForwardFromCurrentPosition()
      false -> reversibleTrackAnimation.playBackwardFromCurrentPosition()
    }
  }

  /**
   * Any assignment, even of the same value, reapplies the outline tint and redraws. The stored
   * value itself is not read here.
   */
  var progress: Float by Delegates.observable(initialProgress) { _, _, _ ->
    onTransitionProgressChange()
  }

  /**
   * SRC_IN makes the tint replace the vector's own color wherever the vector is opaque.
   */
  private val outlineDrawable: Drawable =
      DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.drawable.sg_ic_tracking_heart_outline)!!.mutate())
          .also { DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_IN) }

  private val centerDrawable: Drawable =
      DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.drawable.sg_ic_tracking_heart_center)!!.mutate())
          .also { DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_IN) }

  /**
   * Holds the last tint given to the outline. It starts at 0, so a target color of 0 would match
   * and not be applied on the first call.
   */
  @ColorInt
  private var currentColor: Int = 0

  @ColorInt
  private val colorActionPrimary: Int = context.getThemeColorCompat(com.galrotro.android.design.legacy.color.R.attr.sgColorIconPrimary)

  @ColorInt
  private val colorActionAltPrimary: Int = context.getThemeColorCompat(com.galrotro.android.design.legacy.color.R.attr.sgColorIconPrimaryAlt)

  @ColorInt
  private val colorActionFavoriteHighlighted: Int = context.getThemeColorCompat(com.galrotro.android.design.legacy.color.R.attr.sgColorIconSpecialHover)

  @ColorInt
  private val colorActionFavorite: Int = context.getThemeColorCompat(com.galrotro.android.design.legacy.color.R.attr.sgColorIconSpecial)

  private val reversibleTrackAnimation = ValueAnimator.ofFloat(0f, 1f).setDuration(
      context.resources.getInteger(R.integer.sg_animation_duration_fast).toLong()
  )

  /**
   * This block reads the color and animator fields, so it must come after them, because property
   * initializers and init blocks run in declaration order.
   */
  init {
    // The seek happens before the update listener is attached, so the center's alpha is set
    // explicitly at the end of this block.
    reversibleTrackAnimation.currentPlayTime = (isTracked.toBit() * reversibleTrackAnimation.duration)
        .coerceIn(0..reversibleTrackAnimation.duration)

    reversibleTrackAnimation.addUpdateListener {
      centerDrawable.alpha = toAlphaInt(it.animatedFraction)
      invalidateSelf()
    }

    onTransitionProgressChange()
    // toAlphaInt multiplies by 255 again and clamps the result. A bit of 0 therefore gives alpha
    // 0, and a bit of 1 gives 255.
    centerDrawable.alpha = toAlphaInt(isTracked.toBit() * 255f)
  }

  override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    // For bounds 1 px or smaller in either direction, the child layers keep their previous bounds.
    if (bounds.width() <= 1 || bounds.height() <= 1) {
      // Ignore degenerate bounds
      return
    }
    outlineDrawable.bounds = bounds
    centerDrawable.bounds = bounds
  }

  override fun draw(canvas: Canvas) {
    // The outline types draw the center first, so the outline covers its edge. FILLED draws the
    // center on top of the outline.
    when (type) {
      Type.OUTLINE_BLACK, Type.OUTLINE_WHITE -> {
        drawCenter(canvas)
        outlineDrawable.draw(canvas)
      }
      Type.FILLED -> {
        outlineDrawable.draw(canvas)
        drawCenter(canvas)
      }
    }
  }

  /**
   * The next animator update overwrites the center's alpha with the animated value.
   */
  override fun setAlpha(alpha: Int) {
    outlineDrawable.alpha = alpha
    centerDrawable.alpha = alpha
  }

  override fun setColorFilter(colorFilter: ColorFilter?) = Unit

  @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

  override fun getIntrinsicWidth(): Int = sizeInDp.dpToPx(context)

  override fun getIntrinsicHeight(): Int = sizeInDp.dpToPx(context)

  private fun onTransitionProgressChange() {
    setOutlineColor(
        when {
          isTracked -> colorActionFavorite
          else -> when (type) {
            Type.OUTLINE_BLACK, Type.FILLED -> colorActionPrimary
            Type.OUTLINE_WHITE -> colorActionAltPrimary
          }
        }
    )

    invalidateSelf()
  }

  private fun setOutlineColor(@ColorInt newColor: Int) {
    if (currentColor != newColor) {
      currentColor = newColor
      outlineDrawable.tintCompat(currentColor)
    }
  }

  private fun drawCenter(canvas: Canvas) {
    centerDrawable.draw(canvas)
  }

  private fun toAlphaInt(input: Float): Int {
    // Maps a 0..1 fraction to 0..255, so 0.5 gives 127. Larger inputs clamp to 255.
    return (input * 255).toInt().coerceIn(0..255)
  }
}
