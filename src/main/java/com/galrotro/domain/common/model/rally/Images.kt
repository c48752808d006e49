/*
 * Holds optional image URLs and layered images for a rally, decoded by kotlinx.serialization with
 * snake_case keys for five fields and passed between Android components as a Parcelable.
 * writeToParcel and createFromParcel must keep the same field order: five strings, a layers
 * presence flag, an optional count with each layer, then two strings.
 */
package com.galrotro.domain.common.model.rally

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Images(
    @SerialName("performer_image") val performerImage: String? = null,
    @SerialName("my_tickets_image") val myTicketsImage: String? = null,
    @SerialName("event_tickets_image") val eventTicketsImage: String? = null,
    @SerialName("primary_logo") val primaryLogo: String? = null,
    @SerialName("secondary_logo") val secondaryLogo: String? = null,
    val layers: List<LayeredImage>? = null,
    val flattenedImage: String? = null,
    val compactImage: String? = null,
) : Parcelable {

    /**
     * Two nulls count as equal, while a null against any URL counts as different.
     */
    val hasDifferentEventImages: Boolean
        get() = myTicketsImage != eventTicketsImage

    /**
     * Returns the performer image URL, falling back through the available image
     * fields in preference order: performerImage → primaryLogo → secondaryLogo.
     */
    fun performerWithFallback(): String? = performerImage ?: primaryLogo ?: secondaryLogo

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Images> = object : Parcelable.Creator<Images> {
            override fun createFromParcel(source: Parcel): Images {
                return Images(
                    performerImage = source.readString(),
                    myTicketsImage = source.readString(),
                    eventTicketsImage = source.readString(),
                    primaryLogo = source.readString(),
                    secondaryLogo = source.readString(),
                    layers = if (source.readInt() != 0) {
                        (0 until source.readInt()).map { LayeredImage.CREATOR.createFromParcel(source) }
                    } else {
                        // A zero flag means no count follows, so the next read is flattenedImage.
                        null
                    },
                    flattenedImage = source.readString(),
                    compactImage = source.readString(),
                )
            }

            override fun newArray(size: Int): Array<Images?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(performerImage)
        dest.writeString(myTicketsImage)
        dest.writeString(eventTicketsImage)
        dest.writeString(primaryLogo)
        dest.writeString(secondaryLogo)
        val thisLayers = layers
        if (thisLayers == null) {
            dest.writeInt(0)
        } else {
            // Writes the flag 1 and then the size, so two layers give 1, 2, then each layer's own
            // fields, which createFromParcel reads back through LayeredImage.CREATOR.
            dest.writeInt(1)
            dest.writeInt(thisLayers.size)
            thisLayers.forEach { layer -> layer.writeToParcel(dest, flags) }
        }
        // These strings follow the layer block, so a layer written and read back with different
        // fields shifts them.
        dest.writeString(flattenedImage)
        dest.writeString(compactImage)
    }
}
