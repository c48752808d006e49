package com.galrotro.android.ui.utilities

import android.content.Context
import android.view.View
import com.galrotro.android.common.R
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A helper class that helps defining view sizes that can scale depending on the screen (i.e. for tablets).
 */
class ScalableViewDelegate(
    /** The default width of the view defined as a dimen (DEFAULT_DIMEN if n/a). */
    private val defaultWidthDimen: Int = DEFAULT_DIMEN,
    /** The default height of the view defined as a dimen (DEFAULT_DIMEN if n/a). */
    private val defaultHeightDimen: Int = DEFAULT_DIMEN,
    /** The default width of the view defined in pixels (DEFAULT_DIMEN if n/a). */
    private val defaultWidthPx: Int = DEFAULT_DIMEN,
    /** The default height of the view defined in pixels (DEFAULT_DIMEN if n/a). */
    private val defaultHeightPx: Int = DEFAULT_DIMEN,
    /** The default height of the view as a ratio of the width (-1 if n/a). */
    private val defaultHeightFunc: (baseWidth: Int) -> Int = { -1 },
    /** The number of columns for portrait mode if the view is on a tablet. */
    private val portraitTabletColumnCount: Int = DEFAULT_PORTRAIT_TABLET_COLUMN_COUNT,
    /** The number of columns for landscape mode if the view is on a tablet. */
    private val landscapeTabletColumnCount: Int = DEFAULT_LANDSCAPE_TABLET_COLUMN_COUNT
) : ReadOnlyProperty<View, ViewDimensions> {

    companion object {

        const val DEFAULT_DIMEN = -1
        const val DEFAULT_PORTRAIT_TABLET_COLUMN_COUNT = 3
        const val DEFAULT_LANDSCAPE_TABLET_COLUMN_COUNT = 4
    }

    private lateinit var context: Context

    // Recomputed on every read, so rotation or configuration changes are reflected without
    // caching.
    override fun getValue(thisRef: View, property: KProperty<*>): ViewDimensions {
        context = thisRef.context

        // A dimen resource takes priority over a raw pixel width; with neither set the width is 0.
        val baseWidth: Int = when {
            defaultWidthDimen != DEFAULT_DIMEN -> context.resources.getDimensionPixelSize(defaultWidthDimen)
            defaultWidthPx != DEFAULT_DIMEN -> defaultWidthPx
            else -> 0
        }

        // Evaluated even when an explicit height wins; the ratio function must tolerate a width of
        // 0.
        val baseHeightFromRatio = defaultHeightFunc(baseWidth)

        // Priority is dimen, then pixels, then the ratio function, then 0.
        val baseHeight: Int = when {
            defaultHeightDimen != DEFAULT_DIMEN -> context.resources.getDimensionPixelSize(defaultHeightDimen)
            defaultHeightPx != DEFAULT_DIMEN -> defaultHeightPx
            baseHeightFromRatio != -1 -> baseHeightFromRatio
            else -> 0
        }

        val newWidth = calculateScaledWidth(baseWidth)
        // Scales height by the same factor as width, e.g. base 300 widened to 400 gives ratio
        // 1.333 and a height of 200 becomes 266. With a base width of 0 the ratio is 1, so the
        // height is kept as configured.
        val ratio = if (baseWidth == 0) 1f else 1 + (newWidth - baseWidth.toFloat()) / baseWidth
        val newHeight = ratio * baseHeight

        return ViewDimensions(newWidth, newHeight.toInt())
    }

    /**
     * Returns the scaled width of the view.
     *
     * @return the scaled width
     */
    private fun calculateScaledWidth(width: Int): Int {
        // Zero width is returned unchanged, which also skips the resource lookups below.
        if (width == 0) {
            return width
        }

        val res = context.resources
        val metrics = res.displayMetrics
        val isPortrait = metrics.heightPixels > metrics.widthPixels
        val isTablet = res.getBoolean(R.bool.sg_is_tablet)
        return if (isTablet) {
            val numColumns = if (isPortrait) {
                portraitTabletColumnCount
            } else {
                landscapeTabletColumnCount
            }
            // some padding is also present on both sides so it subtracts a little but it's not significant
            metrics.widthPixels / numColumns
        } else {
            width
        }
    }
}
