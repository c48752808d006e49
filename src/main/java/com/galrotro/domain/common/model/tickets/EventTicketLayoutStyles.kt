/*
 * Holds three optional layout styles for an event ticket, read from JSON keys performer_image,
 * layered_image and no_image, and passed between Android components as a Parcelable. writeToParcel
 * and Creator.createFromParcel must keep the same field order and encoding: each field becomes a 0
 * or 1 presence flag, followed by the nested object's own data when 1.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventTicketLayoutStyles(
    @SerialName("performer_image")
    val performerImage: EventTicketLayoutStyle?,
    @SerialName("layered_image")
    val layeredImage: EventTicketLayoutStyleLayeredImage?,
    @SerialName("no_image")
    val noImage: EventTicketLayoutStyle?
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EventTicketLayoutStyles> = Creator()
    }

    class Creator : Parcelable.Creator<EventTicketLayoutStyles> {
        override fun createFromParcel(parcel: Parcel): EventTicketLayoutStyles {
            // Reads happen in constructor argument order, matching the write order; a flag of 0
            // gives null and reads nothing more for that field.
            return EventTicketLayoutStyles(
                if (parcel.readInt() == 0) null else EventTicketLayoutStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else EventTicketLayoutStyleLayeredImage.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else EventTicketLayoutStyle.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<EventTicketLayoutStyles?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With only layeredImage set, the parcel holds 0, 1, the layered image data, then 0.
        if (performerImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            performerImage.writeToParcel(parcel, flags)
        }

        if (layeredImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            layeredImage.writeToParcel(parcel, flags)
        }

        if (noImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            noImage.writeToParcel(parcel, flags)
        }
    }
}
