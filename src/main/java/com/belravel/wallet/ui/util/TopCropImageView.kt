package com.belravel.wallet.ui.util

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that scales its image to fill the view and keeps the image's top edge, cropping
 * the rest.
 */
class TopCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        drawable?.let {
            val width = (r - l - paddingLeft - paddingRight).toFloat()
            val height = (b - t - paddingTop - paddingBottom).toFloat()
            if (it.intrinsicWidth > 0 && it.intrinsicHeight > 0) {
                val scale = maxOf(width / it.intrinsicWidth, height / it.intrinsicHeight)
                imageMatrix = Matrix().apply { setScale(scale, scale) }
            }
        }
        return super.setFrame(l, t, r, b)
    }
}
