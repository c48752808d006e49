/*
 * Carries one ticket id and an optional user id, mapped to snake_case JSON keys and written to a
 * Parcel as the string, an int presence flag, then the long only when the id is non-null.
 */
package com.galrotro.domain.common.model.party

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PartyClaimTicket(
    @SerialName("ticket_id")
    val ticketId: String,
    @SerialName("user_id")
    val userId: Long?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartyClaimTicket> {
            override fun createFromParcel(parcel: Parcel): PartyClaimTicket {
                return PartyClaimTicket(
                    ticketId = parcel.readString()!!,
                    userId = if (parcel.readInt() == 0) null else parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<PartyClaimTicket?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticketId)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
    }
}
