/*
 * Clips a FrameLayout's children to a rounded rectangle inset by its padding. The constructor
 * reads the radius and corner flags from attributes. Each size or padding change rebuilds the
 * padding-inset bounds and then the clip path from them, and dispatchDraw clips the canvas to that
 * path before children draw.
 */
package com.galrotro.android.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.galrotro.android.ui.R

/**
 * A [FrameLayout] with rounded corners support.
 */
class RoundedFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Which corners are curved; all four stay true unless the corner attribute is set.
     */
    private var roundTopLeft: Boolean = true
    private var roundTopRight: Boolean = true
    private var roundBottomLeft: Boolean = true
    private var roundBottomRight: Boolean = true

    private var bounds: RectF? = RectF()
    private var path: Path? = Path()

    private var radiusX: Float = 0F
    private var radiusY: Float = 0F

    init {
        setWillNotDraw(false)

        // Fallback radius, used when no attribute overrides it.
        var radius = context.resources.getDimensionPixelSize(R.dimen.sg_cardview_default_corner_radius).toFloat()

        attrs?.let {
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.RoundedFrameLayout, defStyleAttr, defStyleRes)

            radius = array.getDimension(R.styleable.RoundedFrameLayout_sgCornerRadius, radius)
            radiusX = array.getDimension(R.styleable.RoundedFrameLayout_sgCornerRadiusX, -1F)
            radiusY = array.getDimension(R.styleable.RoundedFrameLayout_sgCornerRadiusY, -1F)

            // -1 means the attribute is absent; otherwise it is a bitmask of the FLAG_ values, so
            // 5 rounds only top-left and bottom-left.
            val corners = array.getInt(R.styleable.RoundedFrameLayout_sgCornersRounded, -1)
            array.recycle()
            if (corners != -1) {
                roundTopLeft = (corners and FLAG_TOP_LEFT) == FLAG_TOP_LEFT
                roundTopRight = (corners and FLAG_TOP_RIGHT) == FLAG_TOP_RIGHT
                roundBottomLeft = (corners and FLAG_BOTTOM_LEFT) == FLAG_BOTTOM_LEFT
                roundBottomRight = (corners and FLAG_BOTTOM_RIGHT) == FLAG_BOTTOM_RIGHT
            }
        }
        // A missing or non-positive value on either axis discards both, so the single radius is
        // used for both axes.
        if (radiusX <= 0 || radiusY <= 0) {
            radiusX = radius
            radiusY = radius
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateBounds()
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        updateBounds()
    }

    private fun updateBounds() {
        // May run from the superclass constructor, before the fields are initialized
        if (bounds == null) {
            bounds = RectF()
        }
        // The corner curves sit on this padding-inset rectangle, not on the view's outer edges.
        bounds!!.set(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        updatePath()
    }

    /**
     * If this runs during the superclass constructor, the corner flags are still false and the
     * radii 0, giving a plain rectangle until onSizeChanged rebuilds it.
     */
    private fun updatePath() {
        if (path == null) {
            path = Path()
        }

        val left = bounds!!.left
        val top = bounds!!.top
        val right = bounds!!.right
        val bottom = bounds!!.bottom

        path!!.reset()
        path!!.moveTo(0F, 0F)

        // Traces the outline clockwise from the top-left. Each rounded corner is a quadratic curve
        // whose control point is the corner itself, e.g. top-right runs from (right-radiusX, top)
        // via (right, top) to (right, top+radiusY).
        if (roundTopLeft) {
            path!!.moveTo(left + radiusX, top)
        } else {
            path!!.moveTo(left, top)
        }
        if (roundTopRight) {
            path!!.lineTo(right - radiusX, top)
            path!!.rQuadTo(radiusX, 0F, radiusX, radiusY)
        } else {
            path!!.lineTo(right, top)
        }
        if (roundBottomRight) {
            path!!.lineTo(right, bottom - radiusY)
            path!!.rQuadTo(0F, radiusY, -radiusX, radiusY)
        } else {
            path!!.lineTo(right, bottom)
        }
        if (roundBottomLeft) {
            path!!.lineTo(left + radiusX, bottom)
            path!!.rQuadTo(-radiusX, 0F, -radiusX, -radiusY)
        } else {
            path!!.lineTo(left, bottom)
        }
        if (roundTopLeft) {
            path!!.lineTo(left, top + radiusY)
            path!!.rQuadTo(0F, -radiusY, radiusX, -radiusY)
        } else {
            path!!.lineTo(left, top)
        }
        path!!.close()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Clipping before super limits only the children; the background drawn in draw() is not
        // clipped.
        canvas.clipPath(path!!)
        super.dispatchDraw(canvas)
    }

    companion object {
        /**
         * Bit values combined in the sgCornersRounded attribute; 15 rounds all four corners.
         */
        const val FLAG_TOP_LEFT = 1
        const val FLAG_TOP_RIGHT = 2
        const val FLAG_BOTTOM_LEFT = 4
        const val FLAG_BOTTOM_RIGHT = 8
    }
}
