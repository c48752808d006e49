/*
 * Holds a ticket layout style built from stacked image layers, decoded from JSON by
 * kotlinx.serialization with snake_case keys and passed between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor must keep the same field order:
 * colors, layer count, each layer, three strings, then the nullable flag. CREATOR is the only code
 * here that calls that constructor.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.rally.Images
import com.galrotro.domain.common.model.rally.LayeredImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class EventTicketLayoutStyleLayeredImage(
    val colors: Colors,
    val layers: List<LayeredImage>,
    @SerialName("flattened_image")
    val flattenedImage: String,
    @SerialName("event_title_override")
    val eventTitleOverride: String?,
    @SerialName("compact_image")
    val compactImage: String?,
    @SerialName("all_labels_opaque")
    val allLabelsOpaque: Boolean?
) : Parcelable {
    /**
     * Built fresh on every read from the current fields, so it is not written to the Parcel.
     */
    val images: Images
        get() = Images(
            layers = layers,
            flattenedImage = flattenedImage,
            compactImage = compactImage,
        )

    private constructor(parcel: Parcel) : this(
        parcelableCreator<Colors>().createFromParcel(parcel),
        ArrayList<LayeredImage>().apply {
            // Reads the count written by writeToParcel, then that many layers; a count of 0 gives
            // an empty list.
            repeat(parcel.readInt()) {
                add(LayeredImage.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        // Presence flag first, then the value
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        colors.writeToParcel(parcel, flags)
        parcel.writeInt(layers.size)
        layers.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(flattenedImage)
        parcel.writeString(eventTitleOverride)
        parcel.writeString(compactImage)
        // Encodes the nullable Boolean as two ints: null writes only 0, true writes 1 then 1, and
        // false writes 1 then 0, matching the constructor's presence-flag read.
        if (allLabelsOpaque == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allLabelsOpaque) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventTicketLayoutStyleLayeredImage> {
            override fun createFromParcel(parcel: Parcel): EventTicketLayoutStyleLayeredImage {
                return EventTicketLayoutStyleLayeredImage(parcel)
            }

            override fun newArray(size: Int): Array<EventTicketLayoutStyleLayeredImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
