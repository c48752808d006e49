package com.galrotro.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.galrotro.android.ui.R

/**
 * Relative layout class that can take advantage of the sgMaxWidth value and apply it to itself
 */
public class MaxWidthRelativeLayout : RelativeLayout {

    /**
     * -1 means no cap; any value of zero or less disables clamping in onMeasure.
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
            // Rounded up so a fractional pixel size never yields a cap narrower than asked, e.g.
            // 599.2px becomes 600.
            maxWidth = Math.ceil(a.getDimension(R.styleable.SgMaxWidthLayout_sgMaxWidth, -1f).toDouble()).toInt()
        } finally {
            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec)

        // Clamping only applies when a cap is set and the incoming width exceeds it, e.g. a 1080px
        // spec with a 600px cap measures at 600px.
        if (maxWidth > 0 && measuredWidth > maxWidth) {
            // set the dimensions manually
            setMeasuredDimension(maxWidth, View.MeasureSpec.getSize(heightMeasureSpec));

            // call onMeasure with the overridden spec to ensure Children get measured
            // with the same MeasureSpec as this View
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY),
                heightMeasureSpec);

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {
        private val TAG = "MaxWidthRelativeLayout"
    }
}
