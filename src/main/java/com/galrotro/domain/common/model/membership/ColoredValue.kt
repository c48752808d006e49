/*
 * Pairs a string with an RGB color, both serializable and parcelable.
 */
package com.galrotro.domain.common.model.membership

import android.os.Parcelable
import com.galrotro.domain.common.ui.ColorRgb
import com.galrotro.domain.common.ui.ColorRgbSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The color travels under the JSON key value_color, encoded by ColorRgbSerializer.
 */
@Serializable
@Parcelize
public data class ColoredValue(
    public val value: String,
    @SerialName("value_color")
    @Serializable(ColorRgbSerializer::class)
    public val valueColor: ColorRgb,
) : Parcelable
