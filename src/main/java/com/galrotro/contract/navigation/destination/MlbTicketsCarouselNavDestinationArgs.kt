/*
 * Carries six values across a Parcel as a single argument bundle. writeToParcel writes them in
 * declaration order and CREATOR reads them back in exactly that order, so the two lists must be
 * edited together.
 */
package com.galrotro.contract.navigation.destination

import android.os.Parcel
import android.os.Parcelable

public data class MlbTicketsCarouselNavDestinationArgs(
    val ticketGroupId: String,
    val ticketGroupPatronId: String,
    val ticketGroupEventId: Long,
    val parentEventId: Long,
    val quantity: Long,
    val directConnectSdkPayload: String,
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ticketGroupId)
        out.writeString(ticketGroupPatronId)
        out.writeLong(ticketGroupEventId)
        out.writeLong(parentEventId)
        out.writeLong(quantity)
        out.writeString(directConnectSdkPayload)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<MlbTicketsCarouselNavDestinationArgs> = object : Parcelable.Creator<MlbTicketsCarouselNavDestinationArgs> {
            // The three string reads use !!, so a parcel with a null string slot throws
            // NullPointerException instead of building an instance; so does a parcel written in a
            // different field order.
            public override fun createFromParcel(parcel: Parcel): MlbTicketsCarouselNavDestinationArgs =
                MlbTicketsCarouselNavDestinationArgs(
                    ticketGroupId = parcel.readString()!!,
                    ticketGroupPatronId = parcel.readString()!!,
                    ticketGroupEventId = parcel.readLong(),
                    parentEventId = parcel.readLong(),
                    quantity = parcel.readLong(),
                    directConnectSdkPayload = parcel.readString()!!,
                )

            public override fun newArray(size: Int): Array<MlbTicketsCarouselNavDestinationArgs?> = arrayOfNulls(size)
        }
    }
}
