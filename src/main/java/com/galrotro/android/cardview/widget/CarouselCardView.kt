/*
 * Abstract rounded, elevated card whose width is forced to a fraction of the screen width unless
 * the subclass reports it is the only item. onMeasure swaps the incoming width spec for an EXACTLY
 * spec that is computed once and cached in alternateWidthMeasureSpec, and CardView measures the
 * height as usual. Subclasses can back properties with RequestLayoutOnSetDelegate so that
 * assigning them starts a new layout pass.
 */
package com.galrotro.android.cardview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import com.galrotro.android.ui.utilities.dpToPx
import kotlin.math.roundToInt
import kotlin.reflect.KProperty

abstract class CarouselCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Fraction of the display width used for the alternate width; on a 1080 px display it gives
     * 936 px.
     */
    var alternateWidthMultiple: Float = 0.8666667f
    private var alternateWidthMeasureSpec: Int? = null

    // When true the card keeps the width it is measured with instead of the screen-based alternate width
    abstract var isOnlyItem: Boolean

    init {
        setRadius(12f.dpToPx(context))
        setCardElevation(4f.dpToPx(context))
        preventCornerOverlap = false
        useCompatPadding = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val finalWidthMeasureSpec = if (isOnlyItem) widthMeasureSpec else {
            val previous = alternateWidthMeasureSpec

            // The cached spec is reused on every later measure pass, so it is only computed on the
            // first one.
            previous ?: calculateAlternateWidthMeasureSpec()
        }

        super.onMeasure(finalWidthMeasureSpec, heightMeasureSpec)
    }

    private fun calculateAlternateWidthMeasureSpec(): Int {
        val scaledScreenWidth = (context.resources.displayMetrics.widthPixels * alternateWidthMultiple).roundToInt()

        val alternateWidthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(scaledScreenWidth, View.MeasureSpec.EXACTLY)
        this.alternateWidthMeasureSpec = alternateWidthMeasureSpec

        return alternateWidthMeasureSpec
    }

    inner class RequestLayoutOnSetDelegate<Type : Any>() {

        lateinit var data: Type

        constructor(default: Type) : this() {
            data = default
        }

        operator fun getValue(thisRef: Any, property: KProperty<*>): Type = data

        /**
         * Stores the value, then requests layout, so a property that affects size gets
         * re-measured.
         */
        operator fun setValue(thisRef: Any, property: KProperty<*>, value: Type) {
            data = value
            requestLayout()
        }
    }
}
