/*
 * Parcels a destination whose only content is an Args pair. The outer writeToParcel delegates to
 * Args, and the outer CREATOR reads by calling Args.CREATOR directly. Both levels therefore share
 * one byte layout, with no wrapper or class name written.
 */
package com.galrotro.contract.navigation.destination

import android.os.Parcel
import android.os.Parcelable

data class OAuthNavDestination(val args: Args) : Parcelable, AppDestination {
    data class Args(val showSignup: Boolean, val prefillEmail: String?) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The Boolean travels as an int, 1 for true and 0 for false, and the reader treats any
            // nonzero value as true.
            out.writeInt(if (showSignup) 1 else 0)
            // prefillEmail may be null; writeString stores the null and readString returns it, so
            // the read side has no !!.
            out.writeString(prefillEmail)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Args> = object : Parcelable.Creator<Args> {
                override fun createFromParcel(parcel: Parcel): Args {
                    return Args(
                        showSignup = parcel.readInt() != 0,
                        prefillEmail = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        args.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OAuthNavDestination> = object : Parcelable.Creator<OAuthNavDestination> {
            override fun createFromParcel(parcel: Parcel): OAuthNavDestination {
                return OAuthNavDestination(Args.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<OAuthNavDestination?> = arrayOfNulls(size)
        }
    }
}
