package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Marks a listing whose view of the event is limited, with the caption that explains it.
 */
@Serializable
data class LimitedViewInfo(
    val caption: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caption)
    }

    companion object CREATOR : Parcelable.Creator<LimitedViewInfo> {
        override fun createFromParcel(parcel: Parcel): LimitedViewInfo = LimitedViewInfo(parcel.readString())

        override fun newArray(size: Int): Array<LimitedViewInfo?> = arrayOfNulls(size)
    }
}
