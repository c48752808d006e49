package com.galrotro.eventtickets.view.legacy.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import com.galrotro.android.design.legacy.typography.R
import com.galrotro.android.design.legacy.typography.Typestyles.applyTypestyle
import com.galrotro.android.ui.widgets.GalroTroTextView
import com.galrotro.android.design.legacy.color.R as ColorR

/**
 * Text view for carousel cells. It forces its text to be centered and, once laid out, wraps its
 * height to its content while matching its parent's width.
 */
class CarouselCellTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = 0,
) : GalroTroTextView(context, null, 0) {

    /**
     * Text and style chosen by setData; the style picks the typeface and text color.
     */
    data class Model(
        val style: Style,
        val text: String,
    )

    enum class Style {
        GATE,
        LEVEL,
        SECTION,
        ROW,
        SEAT,
        DEFAULT,
    }

    init {
        // Always center text
        gravity = Gravity.CENTER

        // Adjust view's height to always wrap its content and its width to match the parent.
        doOnLayout {
            // Runs once the view has been laid out, when layoutParams has been set by the parent.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * The typestyle is applied before the text on every call, so a reused view takes on the new
     * style. SECTION passes only a typeface.
     */
    fun setData(model: Model) {
        // The when covers every Style, so a new style needs a branch here.
        when (model.style) {
            Style.GATE,
            Style.LEVEL,
            -> applyTypestyle(R.attr.sgTypefaceText3Strong, ColorR.attr.sgColorTextPrimary)
            Style.SECTION -> applyTypestyle(R.attr.sgTypefaceHeading2)
            Style.ROW,
            Style.SEAT,
            -> applyTypestyle(R.attr.sgTypefaceText2, ColorR.attr.sgColorTextSecondary)
            Style.DEFAULT -> applyTypestyle(R.attr.sgTypefaceText3Strong, ColorR.attr.sgColorTextSecondary)
        }

        text = model.text
    }
}
