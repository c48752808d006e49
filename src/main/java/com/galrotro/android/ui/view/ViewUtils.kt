/*
 * Adds View helpers for theme-based backgrounds, reading styled attributes, choosing an overscroll
 * mode by API level, changing padding and enlarging small touch targets. Each background helper
 * resolves a theme attribute to a resource id through getThemeAttributeValue and passes it to
 * setBackgroundResource.
 */
package com.galrotro.android.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.RequiresApi
import com.galrotro.android.ui.utilities.dpToPx
import kotlin.math.abs

/**
 * Resolves references, so an attribute that points at a drawable yields that drawable's id; if
 * nothing resolves, resourceId stays 0 and setBackgroundResource(0) clears the background.
 */
fun View.getThemeAttributeValue(resource: Int): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(resource, value, true)
    return value.resourceId
}

fun View.applyStandardBackground() {
    setBackgroundFromThemeAttribute(android.R.attr.background)
}

fun View.applySelectableBackground() {
    setBackgroundFromThemeAttribute(
        android.R.attr.selectableItemBackground,
    )
}

fun View.applySelectableBackgroundBorderless() {
    setBackgroundFromThemeAttribute(
        android.R.attr.selectableItemBackgroundBorderless,
    )
}

fun View.setBackgroundFromThemeAttribute(
    @AttrRes attr: Int,
) {
    setBackgroundResource(getThemeAttributeValue(attr))
}

/**
 * Calls [View.getContext] and then [Context.obtainStyledAttributes].
 */
inline fun View.getStyledAttributes(
    set: AttributeSet? = null,
    attrs: IntArray,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    block: TypedArray.(attr: Int, index: Int) -> Unit,
) {
    // obtainStyledAttributes expects ascending ids and indexes the TypedArray in that order, so
    // block gets each attr with its sorted index; for example, attrs [b, a] with a < b calls
    // block(a, 0) and then block(b, 1).
    val sortedAttrs = attrs.sortedArray()
    context.obtainStyledAttributes(set, sortedAttrs, defStyleAttr, defStyleRes).apply {
        sortedAttrs.forEachIndexed { index, attr -> block(attr, index) }
        // The array is recycled after the loop, so block must not keep a reference to the
        // TypedArray.
        recycle()
    }
}

fun View.setOverscrollMode(
    stretchOverscrollMode: Int, // API 31+
    glowOverscrollMode: Int,
) {
    overScrollMode = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> stretchOverscrollMode
        else -> glowOverscrollMode
    }
}

/**
 * getResourceName throws Resources.NotFoundException for a view that has no resource id.
 */
val View.idName: String
    get() = resources.getResourceName(id)

fun View.setPaddingTop(paddingTop: Int) {
    // The parameter shadows the property, so only the top changes and the other sides keep their
    // current padding.
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
}

fun View.setPaddingBottom(paddingBottom: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
}

fun View.updatePadding(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null,
) {
    // A null side keeps its current padding.
    setPadding(left ?: paddingLeft, top ?: paddingTop, right ?: paddingRight, bottom ?: paddingBottom)
}

/**
 * Deferred with post so the hit rect is read later rather than during this call; nothing happens
 * if the parent is not a View.
 */
fun View.adjustMinTouchTargetIfNotSatisfied() {
    (parent as? View)?.let { parentView ->
        parentView.post {
            // Minimum touch target size of 48dp
            val minTouchTarget = 48.dpToPx(context)
            val touchArea = Rect()

            // The rect is in the parent's coordinates, which TouchDelegate expects.
            getHitRect(touchArea)

            val height = abs(touchArea.bottom - touchArea.top)

            // A zero height is left as it is; otherwise the shortfall is split between both sides.
            // For example, 48dp at density 2 is 96px, so a 40px height gets an inset of 28 and
            // grows to 96px, while an odd shortfall leaves the area 1px short.
            if (height != 0 && height < minTouchTarget) {
                (minTouchTarget - height)
                    .div(2)
                    .let { inset ->
                        touchArea.top -= inset
                        touchArea.bottom += inset
                    }
            }

            val width = abs(touchArea.right - touchArea.left)

            if (width != 0 && width < minTouchTarget) {
                (minTouchTarget - width)
                    .div(2)
                    .let { inset ->
                        touchArea.left -= inset
                        touchArea.right += inset
                    }
            }

            // The parent holds only one touch delegate, so this replaces any earlier one,
            // including one set for a sibling.
            parentView.touchDelegate = TouchDelegate(touchArea, this)
        }
    }
}
