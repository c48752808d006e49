/*
 * Reapplies a TextView's uniform auto-size settings, filling in fallback bounds where none are
 * set.
 */
package com.galrotro.domain.view.extensions

import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import kotlin.ranges.coerceAtLeast

fun TextView.forceAutoSizeCalculation() {
    // Only uniform auto-sizing is reapplied; other auto-size modes are left untouched.
    if (TextViewCompat.getAutoSizeTextType(this) == TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
        var minTextSize = TextViewCompat.getAutoSizeMinTextSize(this)
        var maxTextSize = TextViewCompat.getAutoSizeMaxTextSize(this)
        // A granularity below 1, such as 0, becomes 1.
        val granularity = TextViewCompat.getAutoSizeStepGranularity(this).coerceAtLeast(1)
        // A negative bound means none is set, so the 12 sp and 112 sp fallbacks are used.
        if (minTextSize < 0) minTextSize = 12.spToPx(this.context)
        if (maxTextSize < 0) maxTextSize = 112.spToPx(this.context)
        // All values are passed in pixels, the unit the auto-size getters return.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this,
            minTextSize,
            maxTextSize,
            granularity,
            TypedValue.COMPLEX_UNIT_PX
        )
    }
}
