/*
 * Holds an opaque color as red, green and blue integers and parses it from #RRGGBB text. It turns
 * the color back into uppercase hex or into an Android color int. Its companion's hex helper is
 * also used by ColorArgb.
 */
package com.galrotro.domain.common.ui

import android.graphics.Color
import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable(with = ColorRgbSerializer::class)
public data class ColorRgb(
    public val red: Int,
    public val green: Int,
    public val blue: Int,
) : Parcelable {

    public companion object {
        public fun fromRgbHex(color: String): ColorRgb {
            // Only the seven-character #RRGGBB form is accepted; each pair after the leading
            // character is parsed as base 16, so "#1A2B3C" gives 26, 43, 60.
            require(color.length == 7) {
                "Color must match pattern #RRGGBB to be parsed as a hex color without alpha channel"
            }
            return ColorRgb(
                red = color.substring(1, 3).toInt(16),
                green = color.substring(3, 5).toInt(16),
                blue = color.substring(5, 7).toInt(16),
            )
        }

        /**
         * Pads to at least two digits so that one-digit channels keep their place, so 10 becomes
         * "0a"; uppercasing is left to callers.
         */
        public fun getHexStringPart(value: Int): String {
            return value.toLong().toHexString().padStart(2, '0')
        }

        // Lowercase hex without leading zeros
        private fun Long.toHexString(): String {
            return java.lang.Long.toHexString(this)
        }
    }

    public fun toColorInt(): Int {
        // Color.rgb packs the channels into an ARGB int with alpha fixed at 255.
        return Color.rgb(red, green, blue)
    }

    /**
     * Red 255, green 10 and blue 0 give "#FF0A00", which fromRgbHex parses back.
     */
    public fun toHexString(): String {
        return "#${
            ColorRgb.getHexStringPart(red) +
                ColorRgb.getHexStringPart(green) +
                ColorRgb.getHexStringPart(blue)
        }".uppercase(Locale.US)
    }
}
