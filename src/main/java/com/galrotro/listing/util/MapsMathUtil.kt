package com.galrotro.listing.util

object MapsMathUtil {

    @JvmStatic
    fun clamp(min: Double, value: Double, max: Double): Double {
        // Gives value limited to [min, max]; for example clamp(0.0, 5.0, 3.0) returns 3.0 and
        // clamp(0.0, -1.0, 3.0) returns 0.0.
        return min.coerceAtLeast(value).coerceAtMost(max)
    }

    /**
     * Gets the average of the two doubles
     */
    @JvmStatic
    fun avg(l: Double, r: Double): Double {
        return (l + r) / 2.0
    }
}
