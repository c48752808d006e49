/*
 * Shows a list of Epoxy models inside a RecyclerView, with the models, item spacing and padding
 * all set as model props. Once Epoxy has set the props it calls onChanged, which applies padding
 * and spacing before handing the models over. epoxyModels is lateinit, so it must be set before
 * that call.
 */
package com.galrotro.android.ui.view.epoxy

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.ModelProp

class HorizontalCarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    @ModelProp
    lateinit var epoxyModels: List<EpoxyModel<*>>

    @ModelProp
    var spacingBetweenItems: Int = 0

    @ModelProp
    var padding: Rect

    init {
        // Stops this list from sharing nested scroll events with a scrolling parent.
        isNestedScrollingEnabled = false

        // Default padding used until one is set
        padding = Rect()
    }

    @AfterPropsSet
    fun onChanged() {
        // With the default empty Rect, all four sides get 0 px padding.
        setPadding(
            /* left = */ padding.left,
            /* top = */ padding.top,
            /* right = */ padding.right,
            /* bottom = */ padding.bottom,
        )
        setItemSpacingPx(spacingBetweenItems)
        setModels(epoxyModels)
    }
}
