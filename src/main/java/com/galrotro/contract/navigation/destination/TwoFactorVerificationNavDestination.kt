/*
 * Passes the preferred two-factor channel, SMS or Email, as navigation data by making the enum
 * itself Parcelable.
 */
package com.galrotro.contract.navigation.destination

import android.os.Parcel
import android.os.Parcelable

data class TwoFactorVerificationNavDestination(
    val preferredVerificationMethod: PreferredVerificationMethod,
) : SharedDestination {
    enum class PreferredVerificationMethod : Parcelable {
        SMS,
        Email;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the name is written; createFromParcel restores it with valueOf, so renaming a
            // constant makes reading the old name throw.
            parcel.writeString(this.name)
        }

        companion object {
            @JvmField
            val CREATOR = (object : Parcelable.Creator<PreferredVerificationMethod> {
                override fun createFromParcel(parcel: Parcel): PreferredVerificationMethod {
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<PreferredVerificationMethod?> {
                    return arrayOfNulls(size)
                }
            })
        }
    }
}
