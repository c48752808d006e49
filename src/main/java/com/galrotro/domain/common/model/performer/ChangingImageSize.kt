package com.galrotro.domain.common.model.performer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The sizes of a performer header image that loads in two steps: a first image at the initial size,
 * then the final one.
 */
@Parcelize
data class ChangingImageSize(
    val initialWidth: Int,
    val initialHeight: Int,
    val finalWidth: Int,
    val finalHeight: Int,
) : Parcelable
