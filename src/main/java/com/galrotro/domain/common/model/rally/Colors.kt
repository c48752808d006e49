/*
 * Holds a rally's color settings as optional strings read from snake_case JSON keys, plus a button
 * color type that falls back to LIGHT. Instances can be serialized with kotlinx.serialization and
 * parceled on Android.
 */
package com.galrotro.domain.common.model.rally

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object missing any key still decodes.
 */
@Parcelize
@Serializable
public data class Colors(
    @SerialName("primary")
    val primary: String? = null,
    @SerialName("primary_text")
    val primaryText: String? = null,
    @SerialName("header_top_left")
    val headerTopLeft: String? = null,
    @SerialName("header_divider")
    val headerDivider: String? = null,
    @SerialName("header_top_right")
    val headerTopRight: String? = null,
    @SerialName("header_background")
    val headerBackground: String? = null,
    @SerialName("icon_foreground")
    val iconForeground: String? = null,
    @SerialName("icon_background")
    val iconBackground: String? = null,
    @SerialName("primary_button_foreground")
    val primaryButtonForeground: String? = null,
    @SerialName("primary_button_background")
    val primaryButtonBackground: String? = null,
    @SerialName("secondary_button_foreground")
    val secondaryButtonForeground: String? = null,
    @SerialName("secondary_button_background")
    val secondaryButtonBackground: String? = null,
    @SerialName("button_color_type")
    val buttonColorType: ButtonColorType = ButtonColorType.LIGHT,
) : Parcelable {

    /**
     * Takes the first non-null of top-left, top-right, background and divider, in that order; with
     * only background and divider set, background wins. It is null when all four are null.
     */
    val headerWithoutFallback: String?
        get() = headerTopLeft
            ?: headerTopRight
            ?: headerBackground
            ?: headerDivider
}
