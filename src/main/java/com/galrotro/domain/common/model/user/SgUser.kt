/*
 * Pairs a required auth user with optional account data and parcels both by hand. The parcel holds
 * an int flag, then the accounts when the flag is 1, and then the auth user. createFromParcel
 * reads the same sequence, so changing either side alone corrupts the read.
 */
package com.galrotro.domain.common.model.user

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SgUser(
    var sgUserAccounts: SgUserAccounts? = null,
    var authUser: AuthUser,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, followed by the accounts when present
        if (sgUserAccounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sgUserAccounts!!.writeToParcel(parcel, flags)
        }
        // authUser is non-null, so it is written with no presence flag.
        authUser.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SgUser> = Creator()
    }

    class Creator : Parcelable.Creator<SgUser> {
        override fun createFromParcel(parcel: Parcel): SgUser {
            return SgUser(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    SgUserAccounts.CREATOR.createFromParcel(parcel)
                },
                parcelableCreator<AuthUser>().createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<SgUser?> {
            return arrayOfNulls(size)
        }
    }
}
