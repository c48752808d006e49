/*
 * Shows a bar with one navigation slot and three action slots, each an image with its own
 * background view. The constructor gives every slot a masked ripple and even padding. setUpActions
 * then fills all four slots in one call, with icons, click handlers and descriptions, and hides
 * any slot whose drawable is null. setTint and setIconAlpha adjust what setUpActions set up.
 * Through Wobbleable, wobble briefly pulses the first action.
 */
package com.galrotro.android.ui.view.brand

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galrotro.android.design.legacy.color.R
import com.galrotro.android.ui.databinding.SgViewBrandActionsBarBinding
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.view.Wobbleable
import com.galrotro.domain.view.extensions.tintCompat
import com.galrotro.domain.view.extensions.wrapAndSetTintMode

class BrandActionsBar : ConstraintLayout, Wobbleable {
  /**
   * Inflated with this layout as parent before any constructor body runs, so every constructor can
   * already reach the four slots.
   */
  private val binding = SgViewBrandActionsBarBinding.inflate(layoutInflater(), this)

  /**
   * Hold the wrapped drawables from the last setUpActions call. setTint acts only on these, so it
   * does nothing before setUpActions or for slots given null.
   */
  private var drawableNavigation: Drawable? = null
  private var drawableOne: Drawable? = null
  private var drawableTwo: Drawable? = null
  private var drawableThree: Drawable? = null

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    // Each slot gets its own ripple, built from the highlight attribute and clipped to the slanted
    // icon mask.
    binding.imageNavigation.background =
      DrawableUtil.getAdaptiveRippleDrawableWithAttrRes(context, R.attr.sgColorRippleHighlight, com.galrotro.android.ui.R.drawable.sg_slant_header_icon_mask)

    binding.imageActionOne.background =
      DrawableUtil.getAdaptiveRippleDrawableWithAttrRes(context, R.attr.sgColorRippleHighlight, com.galrotro.android.ui.R.drawable.sg_slant_header_icon_mask)

    binding.imageActionTwo.background =
      DrawableUtil.getAdaptiveRippleDrawableWithAttrRes(context, R.attr.sgColorRippleHighlight, com.galrotro.android.ui.R.drawable.sg_slant_header_icon_mask)

    binding.imageActionThree.background =
      DrawableUtil.getAdaptiveRippleDrawableWithAttrRes(context, R.attr.sgColorRippleHighlight, com.galrotro.android.ui.R.drawable.sg_slant_header_icon_mask)

    // 12 dp is converted to pixels once and applied to all four sides of every slot, so each icon
    // sits inset within its ripple area.
    val paddingDp = 12.dpToPx(context)

    binding.imageNavigation.setPadding(paddingDp, paddingDp, paddingDp, paddingDp)
    binding.imageActionOne.setPadding(paddingDp, paddingDp, paddingDp, paddingDp)
    binding.imageActionTwo.setPadding(paddingDp, paddingDp, paddingDp, paddingDp)
    binding.imageActionThree.setPadding(paddingDp, paddingDp, paddingDp, paddingDp)
  }

  /**
   * Resets all four slots at once. Any argument left out falls back to null or a no-op, so a slot
   * set up earlier is hidden again unless it is passed anew.
   */
  fun setUpActions(
    drawableNavigation: Drawable? = null,
    drawableOne: Drawable? = null,
    drawableTwo: Drawable? = null,
    drawableThree: Drawable? = null,
    onClickNavigation: () -> Unit = {},
    onClickOne: () -> Unit = {},
    onClickTwo: () -> Unit = {},
    onClickThree: () -> Unit = {},
    contentDescriptionNavigation: String? = null,
    contentDescriptionOne: String? = null,
    contentDescriptionTwo: String? = null,
    contentDescriptionThree: String? = null
  ) {
    // The fields are replaced here and this method applies no tint, so call setTint again
    // afterwards to keep a color.
    this.drawableNavigation = drawableNavigation.wrapAndSetTintMode()
    this.drawableOne = drawableOne.wrapAndSetTintMode()
    this.drawableTwo = drawableTwo.wrapAndSetTintMode()
    this.drawableThree = drawableThree.wrapAndSetTintMode()

    binding.imageNavigation.setImageDrawable(this.drawableNavigation)
    binding.imageActionOne.setImageDrawable(this.drawableOne)
    binding.imageActionTwo.setImageDrawable(this.drawableTwo)
    binding.imageActionThree.setImageDrawable(this.drawableThree)

    // Visibility follows the raw parameters, which shadow the fields, not the wrapped results. A
    // null drawable hides both the icon and its background view.
    binding.imageNavigation.isVisible = drawableNavigation != null
    binding.imageActionOne.isVisible = drawableOne != null
    binding.imageActionTwo.isVisible = drawableTwo != null
    binding.imageActionThree.isVisible = drawableThree != null

    binding.viewIconBackgroundNavigation.isVisible = drawableNavigation != null
    binding.viewIconBackgroundOne.isVisible = drawableOne != null
    binding.viewIconBackgroundTwo.isVisible = drawableTwo != null
    binding.viewIconBackgroundThree.isVisible = drawableThree != null

    // Listeners are set even on hidden slots. With the default empty lambda a tap does nothing.
    binding.imageNavigation.setOnClickListener { onClickNavigation() }
    binding.imageActionOne.setOnClickListener { onClickOne() }
    binding.imageActionTwo.setOnClickListener { onClickTwo() }
    binding.imageActionThree.setOnClickListener { onClickThree() }

    binding.imageNavigation.contentDescription = contentDescriptionNavigation
    binding.imageActionOne.contentDescription = contentDescriptionOne
    binding.imageActionTwo.contentDescription = contentDescriptionTwo
    binding.imageActionThree.contentDescription = contentDescriptionThree
  }

  fun setTint(color: Int) {
    drawableNavigation?.tintCompat(color)
    drawableOne?.tintCompat(color)
    drawableTwo?.tintCompat(color)
    drawableThree?.tintCompat(color)
  }

  /**
   * Fades only the background shapes behind the icons; the icons keep their own alpha.
   */
  fun setIconAlpha(alpha: Float) {
    binding.viewIconBackgroundNavigation.alpha = alpha
    binding.viewIconBackgroundOne.alpha = alpha
    binding.viewIconBackgroundTwo.alpha = alpha
    binding.viewIconBackgroundThree.alpha = alpha
  }

  /**
   * Only action one wobbles. It scales up by 0.10 over 100 ms, then by -0.10 with a bounce over
   * 300 ms, e.g. 1.0 to 1.1 and back to 1.0. Both steps are relative, so the end scale equals the
   * start scale.
   */
  override fun wobble() {
    binding.imageActionOne
      .animate()
      .scaleXBy(0.10f)
      .scaleYBy(0.10f)
      .setInterpolator(DecelerateInterpolator())
      .setDuration(100)
      .withEndAction {
        binding.imageActionOne
          .animate()
          .scaleXBy(-0.10f)
          .scaleYBy(-0.10f)
          .setInterpolator(BounceInterpolator())
          .setDuration(300)
          .start()
      }
      .start()
  }
}
