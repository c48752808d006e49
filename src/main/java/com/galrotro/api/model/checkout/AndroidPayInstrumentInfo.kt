/*
 * Carries two nullable strings that serialize as JSON and travel through an Android Parcel.
 * writeToParcel writes type and then details, and createFromParcel passes them back positionally
 * in that order, so reordering either side swaps the two fields.
 */
package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AndroidPayInstrumentInfo(
    @JvmField var type: String? = null,
    @JvmField var details: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(details)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AndroidPayInstrumentInfo> {
            override fun createFromParcel(parcel: Parcel) = AndroidPayInstrumentInfo(
                parcel.readString(),
                parcel.readString()
            )

            // Array slots start as null until Android fills them.
            override fun newArray(size: Int) = arrayOfNulls<AndroidPayInstrumentInfo>(size)
        }
    }
}
