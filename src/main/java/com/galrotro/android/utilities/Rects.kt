/*
 * Extension functions measure overlap between two android.graphics.Rect values;
 * intersectionPercentage divides intersectionArea by the other rect's area, giving a fraction
 * rather than a percent.
 */
package com.galrotro.android.utilities

import android.graphics.Rect
import kotlin.math.max
import kotlin.math.min

fun Rect.intersectionPercentage(
    other: Rect,
    totalAreaOther: Int = other.area()
): Double {
    val intersectionArea = intersectionArea(other)
    return intersectionArea.toDouble() / totalAreaOther.toDouble()
}

fun Rect.area(): Int = width() * height()

fun Rect.intersectionArea(other: Rect): Int {
    // The min/max calls handle inverted edges; for example, (0,0,10,10) and (5,5,20,20) overlap 5
    // by 5, giving 25.
    val xOverlap: Int =
        min(max(left, right), max(other.left, other.right)) - Math.max(
            min(left, right), min(other.left, other.right))
    val yOverlap: Int =
        min(max(top, bottom), max(other.top, other.bottom)) - Math.max(
            min(bottom, top), min(other.top, other.bottom))
    return if (xOverlap >= 0 && yOverlap >= 0) xOverlap * yOverlap else 0
}
