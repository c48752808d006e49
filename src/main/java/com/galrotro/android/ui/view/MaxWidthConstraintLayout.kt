/*
 * A ConstraintLayout whose width is capped by sgMaxWidth. The value is read in init, rounded up to
 * whole pixels, and enforced in onMeasure as an EXACTLY width spec whenever the available width is
 * larger.
 */
package com.galrotro.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.android.ui.R
import kotlin.math.ceil

class MaxWidthConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mMaxWidth: Int = -1

    init {
        // A layout created in code without attributes keeps -1 and is never capped.
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.SgMaxWidthLayout, 0, defStyleAttr)
            try {
                mMaxWidth = ceil(a.getDimension(R.styleable.SgMaxWidthLayout_sgMaxWidth, -1f).toDouble()).toInt()
            } finally {
                a.recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureSpecWidth = MeasureSpec.getSize(widthMeasureSpec)
        // The range test means a positive cap that is smaller than the spec size. A cap of 600
        // with 1080 available forces 600; a cap of 600 with 600 available leaves the spec
        // unchanged.
        if (mMaxWidth in 1..(measureSpecWidth - 1)) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(mMaxWidth, MeasureSpec.EXACTLY), heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
