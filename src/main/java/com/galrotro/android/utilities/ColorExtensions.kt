/*
 * Parses this string with Color.parseColor. An unparseable value gives false and onSuccess is not
 * called.
 */
package com.galrotro.android.utilities

import android.graphics.Color

public fun String.tryParseColor(
    onSuccess: (Int) -> Unit = {}
): Boolean {
    val color = runCatching { Color.parseColor(this) }
        .getOrNull()

    return if (color != null) {
        onSuccess(color)
        true
    } else {
        false
    }
}
