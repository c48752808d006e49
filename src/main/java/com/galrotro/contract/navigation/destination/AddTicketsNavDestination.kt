/*
 * Wraps an MlbAccountLinking in a destination whose Args are parcelled by hand: writeToParcel
 * stores the one field, and Creator reads it back in the same order.
 */
package com.galrotro.contract.navigation.destination

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.MlbAccountLinking

public data class AddTicketsNavDestination(
    val args: Args,
) : AppDestination {
    public data class Args(
        val mlbAccountLinking: MlbAccountLinking,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) {
            out.writeParcelable(mlbAccountLinking, flags)
        }

        class Creator : Parcelable.Creator<Args> {
            override fun createFromParcel(parcel: Parcel) =
                Args(mlbAccountLinking = parcel.readParcelable(Args::class.java.classLoader)!!)

            override fun newArray(size: Int) = arrayOfNulls<Args>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Args> = Creator()
        }
    }
}
