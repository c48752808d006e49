/*
 * Gives TicketGroupHistory a variant tagged "user_ingestion" that pairs a TicketIngestion with an
 * optional list of ticket ids, and parcels both fields. writeToParcel and CREATOR must keep the
 * same order, data first and then the id list, because Parcel reads are positional.
 */
package com.galrotro.api.model.tickets

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.android.json.adapter.StringAsNumberSerializer
import com.galrotro.domain.common.model.tickets.TicketGroupHistory
import com.galrotro.domain.common.model.tickets.ingestions.TicketIngestion
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("user_ingestion")
data class TicketGroupHistoryTicketIngestion(
    val data: TicketIngestion,
    @SerialName("ticket_ids") val ticketIds: List<@Serializable(with = StringAsNumberSerializer::class) String>? = null,
) : TicketGroupHistory(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeParcelable(data, flags)
        // A null list is written as a -1 length, which createStringArrayList turns back into null.
        output.writeStringList(ticketIds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketGroupHistoryTicketIngestion> = object : Parcelable.Creator<TicketGroupHistoryTicketIngestion> {
            override fun createFromParcel(input: Parcel): TicketGroupHistoryTicketIngestion? {
                return TicketGroupHistoryTicketIngestion(
                    input.readParcelable<TicketIngestion>(TicketGroupHistoryTicketIngestion::class.java.classLoader)!!,
                    input.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<TicketGroupHistoryTicketIngestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
