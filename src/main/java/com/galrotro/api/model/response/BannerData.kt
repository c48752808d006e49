/*
 * Models a banner read from a JSON response with kotlinx.serialization, and lets it be passed
 * between Android components as a Parcelable. The top-level type pairs display text with a set of
 * images.
 */
package com.galrotro.api.model.response

import android.os.Parcelable
import com.galrotro.api.json.ColorInt
import com.galrotro.api.json.ColorIntSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so decoding fails when "display_info" or "images" is missing.
 */
@Parcelize
@Serializable
data class BannerData(
    @SerialName("display_info")
    val displayInfo: BannerDisplayInfo,
    @SerialName("images")
    val images: BannerImages,
) : Parcelable {

    @Parcelize
    @Serializable
    data class BannerDisplayInfo(
        @SerialName("short_description")
        val shortDescription: String?,
        val description: String?,
    ) : Parcelable

    /**
     * The background color is optional and decoded through ColorIntSerializer. The banner image
     * and logo are non-null with no default, so both keys are required.
     */
    @Parcelize
    @Serializable
    data class BannerImages(
        @SerialName("background_color")
        @Serializable(with = ColorIntSerializer::class)
        val backgroundColor: ColorInt?,
        @SerialName("banner_image")
        val bannerImage: Image,
        val logo: Image,
    ) : Parcelable {

        /**
         * Every density key defaults to null, so an image object may leave out any or all of its
         * variants.
         */
        @Parcelize
        @Serializable
        data class Image(
            @SerialName("image_android@mdpi")
            val mdpi: String? = null,
            @SerialName("image_android@hdpi")
            val hdpi: String? = null,
            @SerialName("image_android@xhdpi")
            val xhdpi: String? = null,
            @SerialName("image_android@xxhdpi")
            val xxhdpi: String? = null,
            @SerialName("image_android@xxxhdpi")
            val xxxhdpi: String? = null,
        ) : Parcelable
    }
}
