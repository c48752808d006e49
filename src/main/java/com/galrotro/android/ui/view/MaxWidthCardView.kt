/*
 * A card view whose measured width is capped by the sgMaxWidth dimension attribute. The value is
 * read once during construction and rounded up to whole pixels. onMeasure then replaces any wider
 * width spec with an EXACTLY spec of the cap, and passes the height spec through unchanged.
 */
package com.galrotro.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.galrotro.android.ui.R
import kotlin.math.ceil

class MaxWidthCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : CardView(context, attrs, defStyle) {
    /**
     * -1, or any value that is not positive, means no cap.
     */
    private var maxWidth = -1

    init {
        parseAttrs(context, attrs, defStyle)
    }

    private fun parseAttrs(context: Context, attrs: AttributeSet?, defStyle: Int) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SgMaxWidthLayout,
            0,
            defStyle
        ).apply {
            // ceil rounds up, so 320.4px becomes 321; the finally block recycles the array even if
            // reading throws.
            maxWidth = try {
                val value = getDimension(
                    R.styleable.SgMaxWidthLayout_sgMaxWidth,
                    -1f
                )
                ceil(value.toDouble())
            } finally {
                recycle()
            }.toInt()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureSpecWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Only the spec's size is compared, whatever its mode. With a cap of 600 and 1080
        // available, the card is measured at exactly 600; with 500 available, the spec is passed
        // on as it is.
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
