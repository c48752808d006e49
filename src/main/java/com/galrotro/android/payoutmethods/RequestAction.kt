/*
 * Parcelable add/edit marker that writes its constant name to the parcel and reads it back with
 * valueOf, which throws for a missing or unknown name.
 */
package com.galrotro.android.payoutmethods

import android.os.Parcel
import android.os.Parcelable

enum class RequestAction : Parcelable {
    ADD,
    EDIT;

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeString(name) }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestAction> =
            object : Parcelable.Creator<RequestAction> {
                override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<RequestAction>(size)
            }
    }
}
