/*
 * Holds one integer for a kotlinx-serializable response that can also cross Android process or
 * component boundaries as a Parcelable. The Parcel constructor and writeToParcel mirror each
 * other, and CREATOR connects them for the platform.
 */
package com.galrotro.api.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable data class DeviceInfoResponse @JvmOverloads constructor(

    var ignored: Int = 0

) : Parcelable {

    /**
     * Reads back the single Int that writeToParcel wrote, so both sides must keep the same field
     * order and types.
     */
    constructor(source: Parcel) : this(
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ignored)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeviceInfoResponse> =
            object : Parcelable.Creator<DeviceInfoResponse> {
                override fun createFromParcel(source: Parcel): DeviceInfoResponse =
                    DeviceInfoResponse(source)

                override fun newArray(size: Int): Array<DeviceInfoResponse?> = arrayOfNulls(size)
            }
    }
}
