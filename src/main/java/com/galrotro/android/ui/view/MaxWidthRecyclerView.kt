package com.galrotro.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrotro.android.ui.R

/**
 * RecyclerView class that can take advantage of the sgMaxWidth value and apply it to itself
 */
public class MaxWidthRecyclerView : RecyclerView {

    /**
     * -1 means no cap; onMeasure only clamps when this is positive, so a missing or zero
     * sgMaxWidth leaves measuring untouched.
     */
    private var maxWidth: Int = -1

    @JvmOverloads
    public constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        parseAttrs(context, attrs, defStyle)
    }

    private fun parseAttrs(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val a = context.theme
                .obtainStyledAttributes(attrs, R.styleable.SgMaxWidthLayout, 0, defStyle)
        try {
            // Rounded up so a fractional pixel size never clamps narrower than asked, e.g. 359.5px
            // becomes 360.
            maxWidth = Math.ceil(a.getDimension(R.styleable.SgMaxWidthLayout_sgMaxWidth, -1f).toDouble()).toInt()
        } finally {
            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec)

        // Only narrows: a spec smaller than the cap, or an UNSPECIFIED spec whose size is 0, is
        // passed through unchanged.
        if (maxWidth > 0 && measuredWidth > maxWidth) {
            // call onMeasure with the overriden spec to ensure Children get measured
            // with the same MeasureSpec as this View
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY),
                heightMeasureSpec);

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
