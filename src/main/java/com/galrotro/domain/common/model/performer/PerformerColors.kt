package com.galrotro.domain.common.model.performer

import android.os.Parcelable
import com.galrotro.domain.common.ui.ColorRgb
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A performer's brand colours: the one it is known by, its primary ones, and all of them.
 */
@Parcelize
@Serializable
data class PerformerColors(
    val iconic: ColorRgb? = null,
    val primary: List<ColorRgb>? = null,
    val all: List<ColorRgb>? = null,
) : Parcelable
