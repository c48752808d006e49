/*
 * Holds the id of an offer open on a ticket; it is decoded from JSON and parcelled by hand as a
 * single nullable string.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * An offer currently open on a ticket.
 */
@Serializable
data class TicketOffer(
    val id: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketOffer> = object : Parcelable.Creator<TicketOffer> {
            // Reads back the one string that writeToParcel wrote, so a null id stays null.
            override fun createFromParcel(parcel: Parcel): TicketOffer = TicketOffer(parcel.readString())

            override fun newArray(size: Int): Array<TicketOffer?> = arrayOfNulls(size)
        }
    }
}
