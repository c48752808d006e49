/*
 * Decodes the block of transfers the user has sent: an optional header and an optional list of
 * Transfer entries. Each entry implements ListingTransferData, so code that handles listing and
 * transfer rows can treat it through that interface.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcelable
import com.galrotro.android.json.adapter.StringAsNumberSerializer
import com.galrotro.domain.common.model.core.CurrencyValue
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Transfers the user has sent for this event and that the recipient has not accepted yet.
 */
@Serializable
@Parcelize
data class EventTicketsOutgoingTransfers(
    val data: List<Transfer>? = null,
    val header: String? = null,
) : Parcelable {

    /**
     * The id comes from the "transfer_id" key and is decoded with StringAsNumberSerializer; it has
     * no default, so an entry without it fails to decode.
     */
    @Serializable
    @Parcelize
    data class Transfer(
        @SerialName("transfer_id")
        @Serializable(with = StringAsNumberSerializer::class)
        override val id: String,
        override val header: String? = null,
        override val description: String? = null,
        @SerialName("ticket_meta")
        override val ticketMeta: List<TicketMeta>? = null,
        override val actions: List<ListingTransferData.Action>? = null,
        @SerialName("ticket_group_id")
        override val ticketGroupId: String? = null,
        override val total: CurrencyValue? = null,
    ) : ListingTransferData, Parcelable {

        /**
         * Returns a copy with only the actions replaced; the receiver stays unchanged, so callers
         * can swap the action list without rebuilding the other fields.
         */
        override fun makeCopy(updatedActions: List<ListingTransferData.Action>?): ListingTransferData {
            return copy(actions = updatedActions)
        }
    }
}
