/*
 * Holds whether a two-factor code was resent, readable from JSON and passable as a Parcelable.
 */
package com.galrotro.api.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class TwoFAResendResponse(
    @JvmField var resent: Boolean
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<TwoFAResendResponse> {
            override fun createFromParcel(parcel: Parcel): TwoFAResendResponse {
                return TwoFAResendResponse(
                    resent = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<TwoFAResendResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as 1 or 0. On reading, createFromParcel treats any non-zero int as
        // true.
        parcel.writeInt(if (resent) 1 else 0)
    }

}
