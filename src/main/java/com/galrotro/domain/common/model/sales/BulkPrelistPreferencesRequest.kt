/*
 * Holds a bulk prelist request's quantity, ticket groups and payout method id, serialized by
 * kotlinx.serialization with snake_case keys and passed between Android components as a Parcel.
 * writeToParcel and Creator.createFromParcel must keep the same field order: quantity flag,
 * quantity, group count, each group, then payout id.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BulkPrelistPreferencesRequest(
    val quantity: Int?,
    @SerialName("ticket_groups")
    val ticketGroups: List<BulkPrelistTicketGroup>,
    @SerialName("payout_method_type_id")
    val payoutMethodTypeId: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulkPrelistPreferencesRequest> = Creator()
    }

    class Creator : Parcelable.Creator<BulkPrelistPreferencesRequest> {

        override fun newArray(size: Int) = arrayOfNulls<BulkPrelistPreferencesRequest>(size)
        override fun createFromParcel(parcel: Parcel): BulkPrelistPreferencesRequest {
            // A leading 0 marks a missing quantity; otherwise the value follows.
            val quantity = if (parcel.readInt() == 0) null else parcel.readInt()
            // Reads the group count that writeToParcel wrote; each group is then read by its own
            // CREATOR, so its layout must match BulkPrelistTicketGroup.writeToParcel.
            val count = parcel.readInt()
            val ticketGroups = ArrayList<BulkPrelistTicketGroup>(count)
            var i = 0
            while (i != count) {
                ticketGroups.add(BulkPrelistTicketGroup.CREATOR.createFromParcel(parcel))
                i++
            }
            val payoutMethodTypeId = parcel.readString()
            return BulkPrelistPreferencesRequest(quantity, ticketGroups, payoutMethodTypeId)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null quantity writes only the flag 0; quantity 5 writes 1 then 5.
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        parcel.writeInt(ticketGroups.size)
        for (group in ticketGroups) {
            group.writeToParcel(parcel, flags)
        }
        parcel.writeString(payoutMethodTypeId)
    }
}
