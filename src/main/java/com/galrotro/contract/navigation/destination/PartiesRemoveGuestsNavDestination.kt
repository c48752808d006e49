/*
 * Holds event and party ids in Args, whose writeToParcel and CREATOR mirror each other field for
 * field. Only Args implements Parcelable, not the destination.
 */
package com.galrotro.contract.navigation.destination

import android.os.Parcel
import android.os.Parcelable

/**
 * Screen for removing multiple guests from a party
 */
public data class PartiesRemoveGuestsNavDestination(val args: Args) : SharedDestination {

    public data class Args(
        val eventId: Long,
        val partyId: Long,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(eventId)
            out.writeLong(partyId)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Args> = object : Parcelable.Creator<Args> {
                // Reads must follow the write order in writeToParcel; both fields are Long, so a
                // mismatch swaps the ids rather than failing.
                override fun createFromParcel(parcel: Parcel): Args =
                    Args(
                        eventId = parcel.readLong(),
                        partyId = parcel.readLong()
                    )

                override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
            }
        }
    }
}
