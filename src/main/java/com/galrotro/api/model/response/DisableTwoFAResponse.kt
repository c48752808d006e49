/*
 * Carries whether two-factor deletion happened, for both JSON decoding and Android parceling. The
 * flag travels through the Parcel as an Int, and CREATOR uses the Parcel constructor to rebuild
 * it.
 */
package com.galrotro.api.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable data class DisableTwoFAResponse @JvmOverloads constructor(
    var deleted: Boolean
) : Parcelable {

    /**
     * Any non-zero Int becomes true, so only the 0 written for false reads back as false.
     */
    constructor(source: Parcel) : this(
        source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel has no plain boolean slot here, so true is stored as 1 and false as 0.
        dest.writeInt((if (deleted) 1 else 0))
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DisableTwoFAResponse> =
            object : Parcelable.Creator<DisableTwoFAResponse> {
                override fun createFromParcel(source: Parcel): DisableTwoFAResponse =
                    DisableTwoFAResponse(source)

                override fun newArray(size: Int): Array<DisableTwoFAResponse?> = arrayOfNulls(size)
            }
    }
}
