/*
 * Shared destination for creating a party; its Args are parcelled by hand as one long, the event
 * id.
 */
package com.galrotro.contract.navigation.destination

import android.os.Parcel
import android.os.Parcelable

/**
 * Screen for creating a party for an event
 */
public data class PartiesCreationNavDestination(val args: Args) : SharedDestination {
    public data class Args(
        val eventId: Long,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(eventId)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Args> = object : Parcelable.Creator<Args> {
                // Reads back the single long that writeToParcel wrote, so any field added to Args
                // must be written and read in the same order.
                override fun createFromParcel(parcel: Parcel): Args = Args(eventId = parcel.readLong())

                override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
            }
        }
    }
}
