/*
 * Shows a toolbar with a title, a subtitle, a rounded navigation button and an optional rounded
 * action button, and forwards taps on both buttons to a Listener. The init block wires the ripples
 * and click forwarding first. The constructor then takes the action icon from XML attributes, and
 * setUp can later replace the texts, the icon and the listener. The alpha methods fade either the
 * texts or the buttons, at once or animated, and wobble pulses the action button.
 */
package com.galrotro.android.ui.view.brand

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.galrotro.android.design.legacy.color.R
import com.galrotro.android.ui.animation.MultipleAnimator
import com.galrotro.android.ui.databinding.SgBrandToolbarRoundedButtonsBinding
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.utilities.getDrawableCompat
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.android.ui.view.Wobbleable

class BrandRoundedButtonOverlayToolbar : ConstraintLayout, Wobbleable {
  private val binding = SgBrandToolbarRoundedButtonsBinding.inflate(layoutInflater(), this)

  /**
   * Public, so callers can reach the action icon and the navigation layout directly, without the
   * setters below.
   */
  val imageAction = binding.imageAction
  val brandToolbarRoundedButtonsNavigationLayout = binding.navigationLayout

  /**
   * Receives both clicks. While it is null, taps on navigation and action are ignored.
   */
  var listener: Listener? = null

  /**
   * Runs before the secondary constructor body, so the ripples and click forwarding exist before
   * the XML icon is applied.
   */
  init {
    binding.viewNavigation.foreground =
      DrawableUtil.getAdaptiveRippleDrawableWithAttrRes(context, R.attr.sgColorRippleHighlight, com.galrotro.android.ui.R.drawable.sg_eight_dp_radius_mask)

    binding.viewNavigation.setOnClickListener(this::onClickNavigation)

    binding.viewAction.foreground =
      DrawableUtil.getAdaptiveRippleDrawableWithAttrRes(context, R.attr.sgColorRippleHighlight, com.galrotro.android.ui.R.drawable.sg_eight_dp_radius_mask)
    binding.viewAction.setOnClickListener(this::onClickAction)
  }

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    // Lets children draw past this layout's bounds, for instance the action button while wobble
    // enlarges it.
    clipChildren = false

    // Reads the optional actionIconOne attribute. If it is absent, the drawable is null and the
    // action button is hidden.
    val typedArray = context.obtainStyledAttributes(
      attrs,
      com.galrotro.android.ui.R.styleable.SgBrandRoundedButtonOverlayToolbar,
      defStyleAttr,
      -1
    )

    val actionIconDrawable = typedArray.getDrawableCompat(
      com.galrotro.android.ui.R.styleable.SgBrandRoundedButtonOverlayToolbar_actionIconOne,
      context
    )

    typedArray.recycle()

    setActionIcon(actionIconDrawable)
  }

  @Suppress("UNUSED_PARAMETER")
  fun onClickNavigation(view: View) {
    listener?.onClickNavigation()
  }

  @Suppress("UNUSED_PARAMETER")
  fun onClickAction(view: View) {
    listener?.onClickAction()
  }

  /**
   * Leaving out drawableAction keeps the icon already shown, such as the one from XML. If no icon
   * was ever set, the button stays hidden. listener has no default.
   */
  @JvmOverloads
  fun setUp(
    title: String? = null,
    subtitle: String? = null,
    drawableAction: Drawable? = binding.imageAction.drawable,
    listener: Listener
  ) {
    this.listener = listener

    setTitleAndSubtitle(title, subtitle)
    setActionIcon(drawableAction)
  }

  fun setTitleAndSubtitle(
    title: String?,
    subtitle: String?
  ) {
    binding.textTitle.setTextOrGoneIfEmpty(title)
    binding.textSubtitle.setTextOrGoneIfEmpty(subtitle)
  }

  /**
   * A null icon makes the button invisible rather than gone, so it keeps its space in the layout.
   */
  private fun setActionIcon(drawable: Drawable?) {
    if (drawable == null) {
      binding.viewAction.isInvisible = true
      binding.imageAction.isInvisible = true
    } else {
      binding.viewAction.isVisible = true
      binding.imageAction.isVisible = true
      binding.imageAction.setImageDrawable(drawable)
    }
  }

  /**
   * Sets alpha at once. setShowTitleAndSubtitle animates it to 1 or 0 instead.
   */
  fun setTitleAndSubtitleAlpha(alpha: Float) {
    binding.textTitle.alpha = alpha
    binding.textSubtitle.alpha = alpha
  }

  fun setShowTitleAndSubtitle(visible: Boolean) {
    MultipleAnimator.animate(binding.textTitle, binding.textSubtitle)
      .alpha(if (visible) 1f else 0f)
      .startAll()
  }

  /**
   * Background views and icons get the same alpha so each button fades as one piece.
   */
  fun setNavigationAndActionAlpha(alpha: Float) {
    binding.viewNavigation.alpha = alpha
    binding.viewAction.alpha = alpha
    binding.imageNavigation.alpha = alpha
    binding.imageAction.alpha = alpha
  }

  /**
   * Animates only alpha; views faded to 0 keep their visibility.
   */
  fun setShowNavigationAndAction(visible: Boolean) {
    MultipleAnimator.animate(
      binding.viewNavigation,
      binding.viewAction,
      binding.imageNavigation,
      binding.imageAction
    )
      .alpha(if (visible) 1f else 0f)
      .startAll()
  }

  /**
   * Background and icon scale together, so the ripple area stays aligned with the icon: from 1.0
   * to 1.1 over 100 ms, then back to 1.0 over 300 ms with a bounce.
   */
  override fun wobble() {
    MultipleAnimator.animate(binding.viewAction, binding.imageAction)
      .scaleXBy(0.10f)
      .scaleYBy(0.10f)
      .setInterpolator(DecelerateInterpolator())
      .setDuration(100)
      .withEndAction {
        MultipleAnimator.animate(binding.viewAction, binding.imageAction)
          .scaleXBy(-0.10f)
          .scaleYBy(-0.10f)
          .setInterpolator(BounceInterpolator())
          .setDuration(300)
          .startAll()
      }
      .startAll()
  }

  interface Listener {
    fun onClickNavigation()

    /**
     * Has an empty default, so implementers only have to handle navigation.
     */
    fun onClickAction() {}
  }
}
