/*
 * Interface for Android resource and screen queries, so callers can read colours, strings,
 * dimensions and display traits without holding Resources directly.
 */
package com.galrotro.android.common

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.drawable.Drawable

interface ResourcesHelper {
    fun getActionBarSize(context: Context): Int

    val screenSize: Point

    val isTablet: Boolean

    val isPortrait: Boolean

    val isLandscape: Boolean

    fun getColor(color: Int): Int

    fun getDrawable(resource: Int): Drawable?

    fun getDimensionPixelSize(resource: Int): Int

    fun getQuantityString(resource: Int, quantity: Int, vararg formatArgs: String): String

    fun getString(resource: Int): String

    val statusBarHeight: Int

    /**
     * The first id is a separate parameter, so at least one colour is always requested.
     */
    fun getColors(colorId1: Int, vararg colorIds: Int): IntArray

    val resources: Resources
}
