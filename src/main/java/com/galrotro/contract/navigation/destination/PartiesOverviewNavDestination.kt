/*
 * Wraps the two ids this destination needs in a parcelable Args, written as eventId then partyId
 * and read back in that order. Only Args is Parcelable, not the outer class.
 */
package com.galrotro.contract.navigation.destination

import android.os.Parcel
import android.os.Parcelable

public data class PartiesOverviewNavDestination(val args: Args) : SharedDestination {
    public data class Args(
        val eventId: Long,
        val partyId: Long
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Both fields are Long, so reordering these writes without the reads would swap the
            // ids silently.
            out.writeLong(eventId)
            out.writeLong(partyId)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Args> = object : Parcelable.Creator<Args> {
                override fun createFromParcel(parcel: Parcel): Args {
                    return Args(
                        eventId = parcel.readLong(),
                        partyId = parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
            }
        }
    }
}
