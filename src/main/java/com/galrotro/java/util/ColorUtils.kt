/*
 * Parses a color string to an Int and returns null instead of throwing.
 */
package com.galrotro.java.util

import android.graphics.Color

fun String?.toColorIntOrNull(): Int? = when {
    this.isNullOrBlank() -> null
    else -> try {
        Color.parseColor(this)
    } catch (e: Exception) {
        null
    }
}
