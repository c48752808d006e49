package com.galrotro.domain.common.model.party

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One ticket of a party and the user who claimed it; user is null while the ticket is unclaimed.
 */
@Serializable
data class PartyClaimResponse(
    @SerialName("ticket_id")
    val ticketId: String,
    val user: PartyUserResponse? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order must match createFromParcel: ticketId, a presence int, then the user.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticketId)
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartyClaimResponse> = object : Parcelable.Creator<PartyClaimResponse> {
            override fun createFromParcel(parcel: Parcel): PartyClaimResponse = PartyClaimResponse(
                ticketId = parcel.readString()!!,
                user = if (parcel.readInt() == 0) null else PartyUserResponse.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<PartyClaimResponse?> = arrayOfNulls(size)
        }
    }
}
