/*
 * App bar that inflates its own brand toolbar layout into itself and fills its background with the
 * theme's primary background color.
 */
package com.galrotro.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.galrotro.android.ui.R
import com.galrotro.android.ui.utilities.getThemeColorCompat

class BrandAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HalfOutlineAppBarLayout(context, attrs) {

    /**
     * The lookup runs once, on first access, after init has inflated the layout; the cast throws
     * if that view isn't a BrandToolbar.
     */
    val toolbar: BrandToolbar by lazy { findViewById<View>(R.id.toolbar) as BrandToolbar }

    init {
        inflate(context, R.layout.sg_brand_app_bar, this)
        setBackgroundColor(getThemeColorCompat(com.galrotro.android.design.legacy.color.R.attr.sgColorBackgroundPrimary))
    }
}
