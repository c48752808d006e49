/*
 * Clips the image view's normal drawing to a white mask shape (none, circle, squircle or rounded
 * rectangle) chosen from XML attributes or setMask. The init block reads the shape attribute and
 * builds the mask drawable. setFrame sizes that drawable and allocates an offscreen ARGB bitmap
 * with its canvas on each layout. onDraw clears the bitmap, paints the mask into it, draws the
 * image over the mask through an SRC_IN layer, and copies the result to the screen. Nothing is
 * drawn until setFrame has given the view a nonzero size, because the bitmap and canvas only exist
 * after that.
 */
package com.galrotro.android.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.galrotro.android.image.core.SoftwareBitmapRenderingTarget
import com.galrotro.android.ui.R
import com.galrotro.android.ui.utilities.dpToPx

/**
 * An quite basic implementation of an ImageView that will be masked (clipped) using a shape/drawable in the resources.
 */
class MaskedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs),
    SoftwareBitmapRenderingTarget {

    /**
     * Offscreen target for the masked result, kept between frames and replaced in setFrame
     * whenever the view has a nonzero size.
     */
    private lateinit var bitmap: Bitmap
    private lateinit var bounds: Rect
    private lateinit var boundsF: RectF
    /**
     * onDraw skips all drawing while either size is zero, which also covers the time before the
     * first setFrame.
     */
    private var boundsWidth = 0
    private var boundsHeight = 0

    /**
     * Painted opaque white into the cache so that SRC_IN keeps image pixels only where this shape
     * has coverage.
     */
    private lateinit var maskDrawable: Drawable

    private lateinit var cacheCanvas: Canvas

    /**
     * Layer paint whose SRC_IN mode makes the image layer keep only the pixels that fall on the
     * mask.
     */
    private val maskedPaint: Paint

    private var mask: Mask

    private fun updateMaskDrawable() {
        // getDrawable can return null, and the elvis at the end then falls back to a full white
        // ColorDrawable, which clips nothing, the same as Mask.None.
        maskDrawable = when (val mask = mask) {
            Mask.None -> ColorDrawable(Color.WHITE)
            Mask.Circle -> AppCompatResources.getDrawable(context, R.drawable.sg_ic_circle_white)
            Mask.Squircle -> AppCompatResources.getDrawable(context, R.drawable.sg_ic_sg_squircle_white)
            is Mask.RoundedCorners -> {
                // Default radius of 8dp. It is lazy, so dpToPx runs only if some corner is -1;
                // RoundedCorners(-1f, 12f, -1f, 12f) gives 8dp at top-left and bottom-right.
                val size = lazy { 8f.dpToPx(context) }

                // RoundRectShape takes an x and a y radius per corner, clockwise from top-left, so
                // each value is repeated to keep corners circular; no inset means a solid shape.
                ShapeDrawable(
                    RoundRectShape(
                        arrayOf(
                            mask.topLeft.valueOrDefault(size),
                            (mask.topLeft.valueOrDefault(size)),
                            mask.topRight.valueOrDefault(size),
                            (mask.topRight.valueOrDefault(size)),
                            mask.bottomRight.valueOrDefault(size),
                            (mask.bottomRight.valueOrDefault(size)),
                            mask.bottomLeft.valueOrDefault(size),
                            (mask.bottomLeft.valueOrDefault(size)),
                        ).toFloatArray(),
                        null,
                        null,
                    ),
                ).also {
                    it.paint.color = Color.WHITE
                    it.paint.style = Paint.Style.FILL
                }
            }
        } ?: ColorDrawable(Color.WHITE)
        // Lets the drawable request redraws of this view; one rebuilt after layout takes the
        // view's bounds at once.
        maskDrawable.callback = this
        // Before the first layout bounds is unset; setFrame assigns the drawable its bounds later.
        if (::bounds.isInitialized) maskDrawable.bounds = bounds
    }

    // -1 marks an unset radius, which falls back to the default size
    private fun Float.valueOrDefault(lazy: Lazy<Float>) = if (this == -1f) lazy.value else this

    /**
     * Bounds are in the view's own coordinates, so l=10, r=110 gives a rectangle from 0 to 100.
     */
    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)

        bounds = Rect(0, 0, r - l, b - t)
        boundsF = RectF(bounds)
        maskDrawable.bounds = bounds
        boundsWidth = bounds.width()
        boundsHeight = bounds.height()
        // On a zero size the previous bitmap is kept, and onDraw returns early anyway.
        if (width > 0 && height > 0) {
            bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888,
            )

            cacheCanvas = Canvas(bitmap)
        }
        return changed
    }

    init {
        maskedPaint = Paint().also {
            it.isAntiAlias = true
            it.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }

        mask = Mask.Squircle

        val ta = context.obtainStyledAttributes(attrs, R.styleable.MaskedImageView, defStyleAttr, 0)
        // Without the attribute the shape is 2 (Squircle), and unknown values also fall back to
        // Squircle.
        val shape = ta.getInt(R.styleable.MaskedImageView_miv_shape, 2)
        mask = when (shape) {
            0 -> Mask.None
            1 -> Mask.Circle
            2 -> Mask.Squircle
            3 -> {
                // A radius set for all corners overrides the per-corner attributes; any corner
                // left unset stays -1 and later becomes 8dp.
                val all = ta.getDimension(R.styleable.MaskedImageView_miv_roundedRadiusAll, -1f)
                if (all != -1f) {
                    Mask.RoundedCorners(all)
                } else {
                    Mask.RoundedCorners(
                        topLeft = ta.getDimension(R.styleable.MaskedImageView_miv_roundedRadiusTopLeft, -1f),
                        topRight = ta.getDimension(R.styleable.MaskedImageView_miv_roundedRadiusTopRight, -1f),
                        bottomRight = ta.getDimension(R.styleable.MaskedImageView_miv_roundedRadiusBottomRight, -1f),
                        bottomLeft = ta.getDimension(R.styleable.MaskedImageView_miv_roundedRadiusBottomLeft, -1f),
                    )
                }
            }

            else -> Mask.Squircle
        }
        ta.recycle()

        // Built last so that it uses the final mask.
        updateMaskDrawable()
    }

    /**
     * Rebuilds the mask drawable and posts a redraw; postInvalidate can also be called off the UI
     * thread.
     */
    public fun setMask(mask: Mask) {
        this.mask = mask
        updateMaskDrawable()
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (boundsWidth == 0 || boundsHeight == 0) return

        val sc = cacheCanvas.save()

        // The cache keeps the last frame, so it is wiped before the new mask is drawn.
        cacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        maskDrawable.draw(cacheCanvas)

        // Set Mode to SRC_IN to draw bitmap only where masks were drawn
        cacheCanvas.saveLayer(boundsF, maskedPaint)

        super.onDraw(cacheCanvas)

        cacheCanvas.restoreToCount(sc)

        // bounds always starts at 0,0, so the bitmap lands at the view's origin.
        canvas.drawBitmap(bitmap, bounds.left.toFloat(), bounds.top.toFloat(), null)
    }

    companion object {
        sealed class Mask {
            object None : Mask()

            object Circle : Mask()

            object Squircle : Mask()

            data class RoundedCorners(
                val topLeft: Float,
                val topRight: Float,
                val bottomRight: Float,
                val bottomLeft: Float,
            ) : Mask() {
                constructor(all: Float) : this(all, all, all, all)
                /**
                 * With no arguments every corner is -1, so every corner gets the 8dp default.
                 */
                constructor() : this(-1f)
            }
        }
    }
}
