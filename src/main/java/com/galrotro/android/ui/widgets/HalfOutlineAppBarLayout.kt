/*
 * Swaps in an outline provider so the app bar's outline, and the elevation shadow drawn from it,
 * covers only a full-width strip along the bottom edge.
 */
package com.galrotro.android.ui.widgets

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.galrotro.android.ui.utilities.ViewUtils

/**
 * A drop in replacement for AppBar whose outline
 * only covers its bottom 4dp.
 */
open class HalfOutlineAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppBarLayout(context, attrs),
    CoordinatorLayout.AttachedBehavior {

    init {
        @Suppress("LeakingThis")
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Recomputed on every outline request, so the strip follows size changes.
                val offset = ViewUtils.dpToPx(context, 4f)
                // At density 3, 4dp is 12px, so a 168px-tall view gets a rect from row 156 to 168.
                outline.setRect(0, (view.height - offset).toInt(), view.width, view.height)
            }
        }
    }
}
