/*
 * Text view that reads two custom XML attributes at construction: an optional text alpha, applied
 * to the current text colour, and an underline switch. setTextAlpha rewrites only the alpha of
 * whatever colour is current, so a later setTextColor replaces its effect. setTextAppearance is
 * kept but deprecated in favour of applying a typestyle.
 */
package com.galrotro.android.ui.widgets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.graphics.ColorUtils
import com.google.android.material.textview.MaterialTextView
import com.galrotro.android.ui.R

open class GalroTroTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : MaterialTextView(context, attrs, defStyle) {

    init {
        val a: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.GalroTroTextView,
            defStyle,
            0
        )
        // -1 marks the attribute as absent; any other value, including 0, is applied.
        val textAlpha: Float = a.getFloat(R.styleable.GalroTroTextView_sgTextAlpha, -1f)
        if (textAlpha != -1f) {
            setTextAlpha(textAlpha)
        }
        // The underline flag is set or cleared explicitly; a false or missing attribute removes
        // any existing underline.
        paintFlags =
            if (a.getBoolean(
                    R.styleable.GalroTroTextView_sgTextUnderlined,
                    false
                )
            ) paintFlags or Paint.UNDERLINE_TEXT_FLAG else paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        // The TypedArray must not be read after recycling, so all values are read above.
        a.recycle()
    }

    /**
     * A 0..1 alpha becomes 0..255 by truncation: 0.5 gives 127. Values outside 0..1 fall outside
     * 0..255, which ColorUtils rejects. Because it sets a single colour, any colour state list
     * collapses to the current colour.
     */
    fun setTextAlpha(textAlpha: Float) {
        setTextColor(
            ColorUtils.setAlphaComponent(
                currentTextColor,
                (textAlpha * 255.0f).toInt()
            )
        )
    }

    @Deprecated(
        message = "Does not affect line and letter spacing",
        replaceWith = ReplaceWith(
            expression = "com.galrotro.android.design.typography.Typestyles.applyTypestyle"
        )
    )
    /**
     * Forwards unchanged to the superclass; it exists only to carry the deprecation.
     */
    override fun setTextAppearance(resId: Int) {
        @Suppress("DEPRECATION")
        super.setTextAppearance(resId)
    }
}
