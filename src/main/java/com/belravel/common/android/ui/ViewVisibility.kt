@file:JvmName("ViewVisibility")

package com.belravel.common.android.ui

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.View

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Removes the view from the layout (GONE). */
fun View.hide() {
    visibility = View.GONE
}

@JvmName("showView")
fun show(view: View?) {
    view?.show()
}

@JvmName("hideView")
fun hide(view: View?) {
    view?.hide()
}

/** 1 -> "1st", 2 -> "2nd", 3 -> "3rd", 11 -> "11th", 22 -> "22nd". */
fun Int.toNumberOrdinal(): String {
    val suffix = if (this % 100 in 11..13) "th" else when (this % 10) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
    }
    return "$this$suffix"
}

/** The ordinal of a number given as text; text that is not a number is returned unchanged. */
fun String.toNumberOrdinal(): String = trim().toIntOrNull()?.toNumberOrdinal() ?: this

/**
 * Styles the drawable as a card: a rectangle filled with the background colour, with a border of
 * borderWidthDp in the border colour and corners rounded by radiusInDp.
 */
fun getStyledRectangleDrawable(
    drawable: GradientDrawable,
    backgroundColor: Int,
    borderColor: Int,
    borderWidthDp: Int,
    radiusInDp: Number
): GradientDrawable {
    val density = Resources.getSystem().displayMetrics.density
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.setColor(backgroundColor)
    drawable.setStroke((borderWidthDp * density).toInt(), borderColor)
    drawable.cornerRadius = radiusInDp.toFloat() * density
    return drawable
}
