/*
 * Positions a drawable with its own scale-and-align matrix, rebuilt in setFrame whenever the view
 * gets new bounds, so the gravity decides which part stays visible.
 */
package com.galrotro.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import kotlin.math.max

/**
 * This is an [ImageView] that crops and aligns the "scaleType=centerCrop" of the image based on the "android:gravity"
 * property. It is meant to be used with an image where it fills the entire bounds of the ImageView and does not
 * have a concept of padding.
 *
 * By default the image will be aligned in the center.
 */
class AlignedCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var gravity: Int = Gravity.CENTER

    init {
        // Only android:gravity is requested, so it sits at index 0; the array must be recycled
        // after reading.
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.gravity))
        setGravity(typedArray.getInt(0, Gravity.CENTER))
        typedArray.recycle()

        // MATRIX makes the view draw with the imageMatrix built in setFrame.
        scaleType = ScaleType.MATRIX
    }

    fun setGravity(gravity: Int) {
        // START and END are resolved to LEFT or RIGHT here, using the configuration's layout
        // direction.
        this.gravity = GravityCompat.getAbsoluteGravity(
            gravity,
            context.resources.configuration.layoutDirection
        )
        // After the first layout, a new layout pass is needed to rebuild the matrix.
        if (ViewCompat.isLaidOut(this)) {
            requestLayout()
        }
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val drawable = drawable
        if (drawable != null) {
            val availableWidth = r - l
            val availableHeight = b - t
            
            val drawableWidth = drawable.intrinsicWidth
            val drawableHeight = drawable.intrinsicHeight

            // The image is never shrunk: if it is at least as large as the view in both dimensions
            // it keeps scale 1 and is cropped; otherwise the larger ratio fills both sides, e.g.
            // 200x100 in a 400x300 view gives max(2, 3) = 3, so 600x300.
            val scale = if (availableWidth <= drawableWidth && availableHeight <= drawableHeight) {
                1.0f
            } else {
                max(
                    (availableWidth / drawableWidth.toFloat()),
                    (availableHeight / drawableHeight.toFloat())
                )
            }

            val scaledWidth = drawableWidth * scale
            val scaledHeight = drawableHeight * scale

            val matrix = imageMatrix
            matrix.setScale(scale, scale, 0f, 0f)

            // Only these exact values are handled; combinations such as TOP with another flag
            // match no branch and keep just the scale, anchored top-left. In the example, CENTER
            // shifts x by (400 - 600) / 2 = -100 and y by 0.
            when (gravity) {
                Gravity.CENTER -> matrix.postTranslate(
                    (availableWidth - scaledWidth) / 2,
                    (availableHeight - scaledHeight) / 2
                )
                Gravity.TOP -> matrix.postTranslate(
                    (availableWidth - scaledWidth) / 2,
                    0f
                )
                Gravity.BOTTOM -> matrix.postTranslate(
                    (availableWidth - scaledWidth) / 2,
                    (availableHeight - scaledHeight)
                )
                Gravity.LEFT -> matrix.postTranslate(
                    0f,
                    (availableHeight - scaledHeight) / 2
                )
                Gravity.RIGHT -> matrix.postTranslate(
                    (availableWidth - scaledWidth),
                    (availableHeight - scaledHeight) / 2
                )
            }

            imageMatrix = matrix
        }

        return super.setFrame(l, t, r, b)
    }
}
