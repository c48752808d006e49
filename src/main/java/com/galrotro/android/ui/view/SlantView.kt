package com.galrotro.android.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.galrotro.android.ui.R

/**
 * Fills the part of the view below a straight slant in [color]. The slant runs from the left edge at
 * [leftProgress] of the height to the right edge at [rightProgress] of the height (0 is the top, 1 the bottom);
 * [setProgress] moves both ends, e.g. from a full diagonal (0, 1) to a level line (0.5, 0.5).
 */
class SlantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    @ColorInt
    var color: Int = Color.BLACK
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    private var leftProgress: Float = 0f
    private var rightProgress: Float = 1f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val path = Path()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SgSlantView, defStyleAttr, 0)
        try {
            color = typedArray.getColor(R.styleable.SgSlantView_sgColor, color)
            leftProgress = typedArray.getFloat(R.styleable.SgSlantView_sgLeftProgress, leftProgress)
            rightProgress = typedArray.getFloat(R.styleable.SgSlantView_sgRightProgress, rightProgress)
        } finally {
            typedArray.recycle()
        }
    }

    fun setProgress(leftProgress: Float, rightProgress: Float) {
        this.leftProgress = leftProgress
        this.rightProgress = rightProgress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()
        path.reset()
        path.moveTo(0f, height * leftProgress)
        path.lineTo(width, height * rightProgress)
        path.lineTo(width, height)
        path.lineTo(0f, height)
        path.close()
        canvas.drawPath(path, paint)
    }
}
