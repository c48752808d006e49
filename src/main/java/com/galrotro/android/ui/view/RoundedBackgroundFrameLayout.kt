/*
 * Rounds the corners of this frame layout's background. At construction it reads a default radius,
 * optional separate x/y radii and a corner bitmask from attributes, then rounds whatever
 * background is already set. Every background setter passes the new drawable to the framework and
 * then rounds it again. Color backgrounds are swapped for a gradient of the same color, gradient
 * backgrounds are mutated in place, and any other drawable is left as it is. Radii and corner
 * flags are set only during construction, so every later background uses the same shape.
 */
package com.galrotro.android.ui.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.galrotro.android.ui.R

/**
 * A [FrameLayout] that rounds off the background drawable's corners.
 *
 * @see com.galrotro.android.ui.R.styleable.RoundedBackgroundFrameLayout
 */
class RoundedBackgroundFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Selects which corners get rounded. All four are rounded by default, and only a present
     * sgCornersRounded attribute changes this.
     */
    private var roundTopLeft = true
    private var roundTopRight = true
    private var roundBottomLeft = true
    private var roundBottomRight = true
    /**
     * Corner radii in pixels. After init they hold either both per-axis attribute values or the
     * uniform corner radius for both.
     */
    private var radiusX = 0f
    private var radiusY = 0f

    init {
        var cornerRadius =
            context.resources.getDimensionPixelSize(R.dimen.sg_cardview_default_corner_radius).toFloat()
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.RoundedBackgroundFrameLayout, defStyleAttr, defStyleRes
            )
            cornerRadius = typedArray.getDimension(
                R.styleable.RoundedBackgroundFrameLayout_sgCornerRadius,
                cornerRadius
            )
            // -1 marks an absent attribute, so the check below falls back to the uniform radius.
            radiusX =
                typedArray.getDimension(R.styleable.RoundedBackgroundFrameLayout_sgCornerRadiusX, -1f)
            radiusY =
                typedArray.getDimension(R.styleable.RoundedBackgroundFrameLayout_sgCornerRadiusY, -1f)
            val roundCorners =
                typedArray.getInt(R.styleable.RoundedBackgroundFrameLayout_sgCornersRounded, -1)
            typedArray.recycle()
            // -1 means the attribute is absent, so all corners stay rounded. For example, a value
            // of 5 (binary 0101) rounds only the top-left and bottom-left corners.
            if (roundCorners != -1) {
                roundTopLeft = roundCorners and FLAG_TOP_LEFT == FLAG_TOP_LEFT
                roundTopRight = roundCorners and FLAG_TOP_RIGHT == FLAG_TOP_RIGHT
                roundBottomLeft = roundCorners and FLAG_BOTTOM_LEFT == FLAG_BOTTOM_LEFT
                roundBottomRight = roundCorners and FLAG_BOTTOM_RIGHT == FLAG_BOTTOM_RIGHT
            }
        }
        // Separate x and y radii are only used when both are positive; otherwise the uniform
        // corner radius applies to both.
        if (radiusX <= 0f || radiusY <= 0f) {
            radiusX = cornerRadius
            radiusY = cornerRadius
        }
        // Applies the rounding to any background that came from attributes, now that the radii and
        // flags are known.
        roundBackground()
    }

    /**
     * Each background setter defers to the framework first and then rounds the new drawable.
     */
    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        roundBackground()
    }

    @Deprecated("Deprecated in Java")
    override fun setBackgroundDrawable(background: Drawable?) {
        super.setBackgroundDrawable(background)
        roundBackground()
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        roundBackground()
    }

    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
        roundBackground()
    }

    /**
     * Replaces the current background with a rounded GradientDrawable when it is a color or a
     * gradient. A null background or any other drawable type is left unrounded.
     */
    private fun roundBackground() {
        val background = background
        val backgroundDrawable: GradientDrawable? = when (background) {
            is ColorDrawable -> {
                // Two identical color stops give a solid fill that, unlike a ColorDrawable,
                // supports corner radii, so the orientation has no visible effect.
                val color = background.color
                GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP,
                    intArrayOf(color, color)
                )
            }
            is GradientDrawable -> {
                // Ensure that only this specific drawable is changed
                background.mutate() as GradientDrawable
            }
            else -> {
                null
            }
        }
        if (backgroundDrawable != null) {
            syncGradientDrawableRadii(backgroundDrawable)
            // Call super directly so the overrides don't round the background again.
            super.setBackgroundDrawable(backgroundDrawable)
        }
    }

    private fun syncGradientDrawableRadii(backgroundDrawable: GradientDrawable) {
        // GradientDrawable takes x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, and unflagged corners keep 0 so they stay square. For example, radiusX=8
        // and radiusY=4 with only top-left rounded gives [8,4,0,0,0,0,0,0].
        val radii = FloatArray(8)
        if (roundTopLeft) {
            radii[0] = radiusX
            radii[1] = radiusY
        }
        if (roundTopRight) {
            radii[2] = radiusX
            radii[3] = radiusY
        }
        if (roundBottomRight) {
            radii[4] = radiusX
            radii[5] = radiusY
        }
        if (roundBottomLeft) {
            radii[6] = radiusX
            radii[7] = radiusY
        }
        backgroundDrawable.cornerRadii = radii
    }

    companion object {

        /**
         * Bit values that are combined in sgCornersRounded, so a value of 15 rounds all four
         * corners.
         */
        const val FLAG_TOP_LEFT = 1 shl 0
        const val FLAG_TOP_RIGHT = 1 shl 1
        const val FLAG_BOTTOM_LEFT = 1 shl 2
        const val FLAG_BOTTOM_RIGHT = 1 shl 3
    }
}
