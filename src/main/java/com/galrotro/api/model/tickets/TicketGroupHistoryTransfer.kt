/*
 * Wraps a Transfer as one kind of ticket group history entry, tagged "transfer" in JSON under the
 * "type" key, and makes it Parcelable by writing the Transfer as a single nested parcelable that
 * CREATOR reads back.
 */
package com.galrotro.api.model.tickets

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.tickets.TicketGroupHistory
import com.galrotro.domain.common.model.transfers.Transfer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("transfer")
@JsonClassDiscriminator("type")
data class TicketGroupHistoryTransfer(
    val data: Transfer
) : TicketGroupHistory(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketGroupHistoryTransfer> = object : Parcelable.Creator<TicketGroupHistoryTransfer> {
            // Reads the one Transfer that writeToParcel wrote, using this class's loader; the !!
            // throws if null was read.
            override fun createFromParcel(parcel: Parcel) = TicketGroupHistoryTransfer(
                parcel.readParcelable(TicketGroupHistoryTransfer::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<TicketGroupHistoryTransfer?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
    }
}
