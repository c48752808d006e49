/*
 * Holds one prompt image as a string per Android screen-density bucket, decoded from JSON keys
 * such as "image_android@hdpi" and passed between Android components as a Parcelable.
 */
package com.galrotro.domain.common.model.prompt

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every density defaults to null, so JSON lacking a key still decodes and leaves that density
 * unset.
 */
@Parcelize
@Serializable
data class PromptImage(
    @SerialName(value = "image_android@mdpi")
    val mdpi: String? = null,
    @SerialName(value = "image_android@hdpi")
    val hdpi: String? = null,
    @SerialName(value = "image_android@xhdpi")
    val xhdpi: String? = null,
    @SerialName(value = "image_android@xxhdpi")
    val xxhdpi: String? = null,
    @SerialName(value = "image_android@xxxhdpi")
    val xxxhdpi: String? = null,
) : Parcelable
