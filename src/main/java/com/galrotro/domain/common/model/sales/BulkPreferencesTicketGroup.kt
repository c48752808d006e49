/*
 * Holds bulk-preference data for one ticket group. It is read from JSON through
 * kotlinx.serialization and passed between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and CREATOR reads them back in that same order. Each
 * marketplace and the optional party details are written and read by their own Parcelable code.
 * Nullable values that Parcel cannot mark as null itself get a 0/1 presence flag first.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.tickets.Marketplace
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BulkPreferencesTicketGroup(
    @SerialName("id") val id: String,
    @SerialName("event_id") val eventId: Int,
    @SerialName("section") val section: String?,
    @SerialName("row") val row: String?,
    @SerialName("total_quantity") val totalQuantity: Int?,
    @SerialName("ga") val isGeneralAdmission: Boolean,
    @SerialName("user_marketplaces") val userMarketplaces: List<Marketplace>,
    @SerialName("party_details") val partyDetails: PartyDetails?,
) : Parcelable {
    /**
     * Party and host ids, written to the parcel as two longs.
     */
    @Serializable
    data class PartyDetails(
        @SerialName("party_id") val partyId: Long,
        @SerialName("host_id") val hostId: Long,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PartyDetails> =
                object : Parcelable.Creator<PartyDetails> {
                    // Reads partyId and then hostId, the same order writeToParcel writes them, so
                    // the two are not swapped.
                    override fun createFromParcel(source: Parcel): PartyDetails =
                        PartyDetails(
                            partyId = source.readLong(),
                            hostId = source.readLong(),
                        )

                    override fun newArray(size: Int): Array<PartyDetails?> =
                        arrayOfNulls(size)
                }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(partyId)
            dest.writeLong(hostId)
        }

        override fun describeContents(): Int = 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulkPreferencesTicketGroup> =
            object : Parcelable.Creator<BulkPreferencesTicketGroup> {
                // Must read in exactly the order writeToParcel writes, because one mismatch shifts
                // every later read. A null id string makes the !! throw.
                override fun createFromParcel(source: Parcel): BulkPreferencesTicketGroup? =
                    BulkPreferencesTicketGroup(
                        id = source.readString()!!,
                        eventId = source.readInt(),
                        section = source.readString(),
                        row = source.readString(),
                        totalQuantity = if (source.readInt() == 0) null else source.readInt(),
                        isGeneralAdmission = source.readInt() != 0,
                        userMarketplaces = List(source.readInt()) { Marketplace.CREATOR.createFromParcel(source) },
                        partyDetails = if (source.readInt() == 0) {
                            null
                        } else {
                            PartyDetails.CREATOR.createFromParcel(
                                source
                            )
                        },
                    )

                override fun newArray(size: Int): Array<BulkPreferencesTicketGroup?> =
                    arrayOfNulls(size)
            }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(eventId)
        dest.writeString(section)
        dest.writeString(row)
        // Presence flag: a quantity of 4 writes 1 and then 4, while null writes only 0. The reader
        // reads the second int only after a nonzero flag.
        if (totalQuantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalQuantity)
        }
        // Written as 1 or 0 and read back as true for any nonzero value.
        dest.writeInt(if (isGeneralAdmission) 1 else 0)
        // The count comes first so the reader can rebuild exactly that many marketplaces with
        // List(size).
        dest.writeInt(userMarketplaces.size)
        userMarketplaces.forEach {
            it.writeToParcel(dest, flags)
        }
        // Uses the same presence-flag pattern as totalQuantity, so PartyDetails is read only when
        // the flag is 1.
        if (partyDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            partyDetails.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0
}
