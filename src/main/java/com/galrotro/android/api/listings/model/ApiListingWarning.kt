/*
 * Holds one warning, a numeric code plus a message, which kotlinx.serialization maps from the
 * "code" and "message" keys and which can be passed between Android components as a Parcelable.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("MemberVisibilityCanBePrivate")
@Serializable
data class ApiListingWarning(
    @SerialName("code")
    val code: Long,
    @SerialName("message")
    val message: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores values by position, so code then message here must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(code)
        parcel.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiListingWarning> = object : Parcelable.Creator<ApiListingWarning> {
            override fun createFromParcel(parcel: Parcel): ApiListingWarning {
                // The !! throws a NullPointerException if the parcel yields a null message.
                return ApiListingWarning(
                    code = parcel.readLong(),
                    message = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ApiListingWarning?> {
                return arrayOfNulls(size)
            }
        }
    }
}
