/*
 * Carries optional colour and image styling for an event ticket layout, serializable with kotlinx
 * and passable as an Android Parcelable. writeToParcel and Creator.createFromParcel must keep the
 * same field order: colors first, then images.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.rally.Images
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class EventTicketLayoutStyle(
    val colors: Colors?,
    val images: Images?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventTicketLayoutStyle> = Creator()
    }

    class Creator : Parcelable.Creator<EventTicketLayoutStyle> {
        override fun newArray(size: Int): Array<EventTicketLayoutStyle?> = arrayOfNulls(size)
        // Each nullable field is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel) = EventTicketLayoutStyle(
            colors = parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<Colors>().createFromParcel(parcel) },
            images = parcel.readInt().takeIf { it != 0 }?.let { Images.CREATOR.createFromParcel(parcel) }
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field writes only its 0 flag, so nothing of that field follows in the parcel.
        if (colors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            colors.writeToParcel(parcel, flags)
        }
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            images.writeToParcel(parcel, flags)
        }
    }
}
