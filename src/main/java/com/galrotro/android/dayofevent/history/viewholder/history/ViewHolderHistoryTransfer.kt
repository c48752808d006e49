/*
 * Fills one history row for a ticket transfer and decides the direction by comparing the sender's
 * id with the signed-in user's id. Outgoing rows name the recipient and show the user's own
 * avatar. Incoming rows name the sender and show the sender's avatar. The info line joins the
 * transfer's display status with its status date.
 */
package com.galrotro.android.dayofevent.history.viewholder.history

import android.view.View
import com.galrotro.android.common.R
import com.galrotro.android.sdk.ticket.util.TicketUtils
import com.galrotro.android.utilities.DateFormatting
import com.galrotro.android.utilities.UserUtils
import com.galrotro.api.model.tickets.TicketGroupHistoryTransfer
import com.galrotro.domain.common.model.transfers.Transfer
import com.galrotro.domain.common.model.user.AuthUser

class ViewHolderHistoryTransfer(itemView: View, authUser: AuthUser) : ViewHolderHistory(itemView, authUser) {

    fun bindData(ticketGroupHistoryTransfer: TicketGroupHistoryTransfer) {
        bindData(ticketGroupHistoryTransfer.data)
    }

    fun bindData(transfer: Transfer) {
        with(itemView) {
            val resources = resources

            /*
             * Summary Text
             */
            val summaryText: String
            // authUser.id is widened to Long to compare it with the sender id. A null sender
            // throws here.
            if (transfer.sender!!.id == authUser.id.toLong()) {
                val recipient = transfer.recipient
                // Falls back to the unknown-recipient string both when there is no recipient and
                // when no display name can be derived for it.
                val recipientName = if (recipient != null) {
                    UserUtils.getDisplayName(recipient, resources)
                        ?: resources.getString(R.string.sg_transfer_recipient_unknown)
                } else {
                    resources.getString(R.string.sg_transfer_recipient_unknown)
                }

                summaryText = resources.getQuantityString(
                    com.galrotro.android.dayofevent.history.R.plurals.sg_transfer_summary_outgoing,
                    transfer.quantity,
                    transfer.quantity,
                    recipientName
                )

                userAvatarView.setUser(authUser)
            } else {
                // The arguments go sender name first and then quantity, the reverse of the
                // outgoing case, so the incoming plural's placeholders must take them in this
                // order.
                summaryText = resources.getQuantityString(
                    com.galrotro.android.dayofevent.history.R.plurals.sg_transfer_summary_incoming,
                    transfer.quantity,
                    UserUtils.getDisplayName(transfer.sender!!, resources),
                    transfer.quantity
                )

                userAvatarView.setUser(transfer.sender!!)
            }
            textSummary.text = summaryText

            /*
             * Info Text
             */
            textInfo.text = resources.getString(
                com.galrotro.android.dayofevent.history.R.string.sg_ticket_history_status_info,
                TicketUtils.getDisplayStatus(resources, transfer),
                DateFormatting.getDate(context, transfer.status!!.statusDateUtc!!.time, true)
            )
        }
    }
}
