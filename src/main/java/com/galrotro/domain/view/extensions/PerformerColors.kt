package com.galrotro.domain.view.extensions

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

import com.galrotro.domain.common.model.performer.PerformerColors

@ColorInt
fun PerformerColors.bestColor(
    @ColorInt backgroundColor: Int
): Int? {
    // A set drops a hex string that appears in more than one group, and insertion order keeps
    // iconic ahead of primary ahead of all.
    val set = mutableSetOf<String>()
    iconic?.toHexString()?.let(set::add)
    primary?.forEach { set.add(it.toHexString()) }
    all?.forEach { set.add(it.toHexString()) }

    // Returns the first color whose contrast ratio with the background exceeds 3.0; strings that
    // fail to parse are skipped, and null means none qualified.
    return set.mapNotNull { it.toColorIntOrNull() }.firstOrNull { color ->
        ColorUtils.calculateContrast(color, backgroundColor) > 3.0
    }
}

/**
 * Return the first primary color as a dark backdrop surface
 */
@ColorInt
fun PerformerColors.dark(): Int? {
    return primary?.getOrNull(0)?.toColorInt()
}

/**
 * Return the second primary color as a light cutout surface
 */
@ColorInt
fun PerformerColors.light(): Int? {
    return primary?.getOrNull(1)?.toColorInt()
}
