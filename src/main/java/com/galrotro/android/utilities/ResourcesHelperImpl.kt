/*
 * Implements ResourcesHelper by reading everything from the injected Application context:
 * orientation and screen size come from the current display metrics, and strings, dimensions,
 * drawables and colors come from its resources. The properties are getters, so each read
 * recomputes against the current configuration and nothing is cached. getActionBarSize alone takes
 * a caller Context, because the action bar size is a theme attribute and only that Context's theme
 * is queried.
 */
package com.galrotro.android.utilities

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.galrotro.android.common.R
import com.galrotro.android.common.ResourcesHelper

import javax.inject.Inject

class ResourcesHelperImpl @Inject constructor(
    val context: Application
) : ResourcesHelper {

    /**
     * A square screen (x equal to y) is not portrait, so isLandscape reports true for it.
     */
    override val isPortrait: Boolean
        get() = screenSize.y > screenSize.x

    override val isLandscape: Boolean
        get() = !isPortrait

    override val isTablet: Boolean
        get() = resources.getBoolean(R.bool.sg_is_tablet)

    override val screenSize: Point
        get() =
            resources.displayMetrics.let {
                Point(it.widthPixels, it.heightPixels)
            }

    override fun getString(@StringRes resource: Int): String {
        return context.getString(resource)
    }

    override fun getQuantityString(@PluralsRes resource: Int, quantity: Int, vararg formatArgs: String): String {
        return context.resources.getQuantityString(resource, quantity, *formatArgs)
    }

    override val resources: Resources
        get() = context.resources

    override fun getDimensionPixelSize(@DimenRes resource: Int): Int {
        return resources.getDimensionPixelSize(resource)
    }

    override fun getDrawable(@DrawableRes resource: Int): Drawable? {
        return ContextCompat.getDrawable(context, resource)
    }

    override val statusBarHeight: Int
        get() {
            // getIdentifier returns 0 when the framework has no such dimen, which falls through to
            // a height of 0.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else 0
        }

    override fun getActionBarSize(context: Context): Int {
        // Calculate ActionBar height
        val tv = context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        // If the caller's theme lacks actionBarSize, 48dp is used, converted with the
        // Application's display metrics rather than the caller's.
        val actionBarHeight = tv.getDimensionPixelSize(0, dpToPx(this.context, 48).toInt())
        // The TypedArray is read before recycle; using it afterwards is not allowed.
        tv.recycle()
        return actionBarHeight
    }

    private fun dpToPx(context: Context, px: Int): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            px.toFloat(),
            context.resources.displayMetrics
        )
    }

    override fun getColor(@ColorRes color: Int): Int {
        return resources.getColor(color)
    }

    override fun getColors(@ColorRes colorId1: Int, @ColorRes vararg colorIds: Int): IntArray {
        val resources = resources
        // colorId1 comes first, then colorIds in order, so the result length is one plus
        // colorIds.size.
        return intArrayOf(
            resources.getColor(colorId1),
            *colorIds.map { resources.getColor(it) }.toIntArray()
        );
    }
}
