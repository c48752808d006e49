/*
 * An open LinearLayoutCompat whose width is capped by sgMaxWidth, so subclasses inherit the limit.
 * parseAttrs runs during construction and stores the cap rounded up to whole pixels. onMeasure
 * swaps any wider width spec for an EXACTLY spec of that cap, so the layout never measures wider
 * than the cap.
 */
package com.galrotro.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.galrotro.android.ui.R
import kotlin.math.ceil

open class MaxWidthLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle) {
    /**
     * -1 is kept when the attribute is missing and means no cap.
     */
    private var maxWidth = -1

    init {
        parseAttrs(context, attrs, defStyle)
    }

    private fun parseAttrs(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SgMaxWidthLayout,
            0,
            defStyle
        )
        // Rounding up keeps fractional pixel values from shrinking the cap; the array is recycled
        // even on failure.
        try {
            maxWidth = ceil(a.getDimension(R.styleable.SgMaxWidthLayout_sgMaxWidth, -1f).toDouble()).toInt()
        } finally {
            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureSpecWidth = MeasureSpec.getSize(widthMeasureSpec)
        // A wider spec forces exactly maxWidth, so even narrow content is measured at the full
        // cap; equal or narrower specs pass through untouched.
        if (maxWidth > 0 && measureSpecWidth > maxWidth) {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(
                    maxWidth,
                    MeasureSpec.EXACTLY
                ),
                heightMeasureSpec
            )
        } else {
            super.onMeasure(
                widthMeasureSpec,
                heightMeasureSpec
            )
        }
    }
}
