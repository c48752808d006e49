/*
 * Holds a color as four integer channels, alpha first, and converts it to and from #AARRGGBB text.
 * The companion parser and the toHexString extension are the pair that the registered serializer
 * uses. The class can also travel in an Android Parcel.
 */
package com.galrotro.domain.common.ui

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable(with = ColorArgbSerializer::class)
public class ColorArgb(
    val alpha: Int,
    val red: Int,
    val green: Int,
    val blue: Int,
) : Parcelable {

    public companion object {
        public fun fromArgbHex(color: String): ColorArgb {
            // Seven characters means #RRGGBB and nine means #AARRGGBB; the leading character is
            // skipped by index rather than checked.
            require(color.length == 7 || color.length == 9) {
                "Color must be of format #RRGGBB or #AARRGGBB"
            }
            // Without an alpha pair the color is opaque, so "#FF0000" gives alpha 255.
            val alpha = if (color.length == 7) {
                255
            } else {
                color.substring(1, 3).toInt(16)
            }
            // Channels are read from the end so both lengths share the same offsets: in
            // "#80FF8000", red is "FF" (255), green is "80" (128) and blue is "00" (0).
            return ColorArgb(
                alpha = alpha,
                red = color.substring(color.length - 6, color.length - 4).toInt(16),
                green = color.substring(color.length - 4, color.length - 2).toInt(16),
                blue = color.substring(color.length - 2).toInt(16),
            )
        }
    }
}

/**
 * Always writes alpha, so alpha 255, red 10, green 0 and blue 0 give "#FF0A0000".
 */
public fun ColorArgb.toHexString(): String {
    return "#${
        ColorRgb.getHexStringPart(alpha) +
            ColorRgb.getHexStringPart(red) +
            ColorRgb.getHexStringPart(green) +
            ColorRgb.getHexStringPart(blue)
    }".uppercase(Locale.US)
}
