/*
 * Holds a notification channel's id, name and optional description, read from JSON under the
 * channel_-prefixed keys and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must use the same field order: id, name, then description.
 */
package com.galrotro.domain.common.model.notification

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChannelResponse(
    @SerialName("channel_id")
    val id: String,
    @SerialName("channel_name")
    val name: String,
    @SerialName("channel_description")
    val description: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.name)
        out.writeString(this.description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelResponse> = Creator()
    }

    class Creator : Parcelable.Creator<ChannelResponse> {
        override fun createFromParcel(parcel: Parcel): ChannelResponse {
            // id and name are always written from non-null properties, so the !! reads hold for
            // parcels this class wrote; only description can come back null.
            return ChannelResponse(parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<ChannelResponse?> {
            return arrayOfNulls(size)
        }
    }
}
