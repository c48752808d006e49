/*
 * Fills one history row for a user ticket upload, with the summary text chosen by ingestion
 * status. A known status shows the info line with the status and creation date, and picks a
 * summary specific to that status. A successful upload also reports how many tickets it produced
 * when that count is positive. With no status, the info line is hidden and the uploaded PDF
 * filename is shown instead.
 */
package com.galrotro.android.dayofevent.history.viewholder.history

import android.view.View
import com.galrotro.android.dayofevent.history.R
import com.galrotro.android.sdk.ticket.util.TicketUtils
import com.galrotro.android.utilities.DateFormatting
import com.galrotro.api.model.tickets.TicketGroupHistoryTicketIngestion
import com.galrotro.domain.common.model.tickets.ingestions.TicketIngestion
import com.galrotro.domain.common.model.tickets.ingestions.TicketIngestionStatusType
import com.galrotro.domain.common.model.user.AuthUser

class ViewHolderHistoryUserIngestion(itemView: View, authUser: AuthUser) : ViewHolderHistory(itemView, authUser) {

    fun bindData(ticketGroupHistoryTicketIngestion: TicketGroupHistoryTicketIngestion) {
        // The ticket count is the number of ticket ids on the history entry. It is 0 when that
        // list is null, which makes a success row use the plain string.
        val ticketCount = ticketGroupHistoryTicketIngestion.ticketIds?.size ?: 0
        bindData(ticketGroupHistoryTicketIngestion.data, ticketCount)
    }

    fun bindData(userIngestion: TicketIngestion, quantity: Int) {
        with(itemView) {
            val resources = resources

            val userIngestionStatusType = userIngestion.status?.type
            if (userIngestionStatusType != null) {
                // Whenever a status exists, createdAt must be non-null or binding throws.
                textInfo.text = resources.getString(
                    R.string.sg_ticket_history_status_info,
                    TicketUtils.getDisplayStatus(resources, userIngestion),
                    DateFormatting.getDate(context, userIngestion.createdAt!!.time, true)
                )

                // Visibility is restored here because an earlier bind of the same view may have
                // set it to GONE in the no-status branch.
                textInfo.visibility = View.VISIBLE
                when (userIngestionStatusType) {
                    // Pending and processing share one summary message.
                    TicketIngestionStatusType.PENDING,
                    TicketIngestionStatusType.PROCESSING -> {
                        textSummary.text = resources.getString(R.string.sg_ticket_history_summary_user_ingestion_processing)
                    }
                    TicketIngestionStatusType.FAILED -> {
                        textSummary.text = resources.getString(R.string.sg_ticket_history_summary_user_ingestion_failed)
                    }
                    TicketIngestionStatusType.PURGATORY -> {
                        textSummary.text = resources.getString(R.string.sg_ticket_history_summary_user_ingestion_purgatory)
                    }
                    TicketIngestionStatusType.CONDEMNED -> {
                        textSummary.text = resources.getString(R.string.sg_ticket_history_summary_user_ingestion_condemned)
                    }
                    TicketIngestionStatusType.SUCCESS -> {
                        // For example, quantity 3 selects the plural form and fills it with 3,
                        // while quantity 0 falls to the generic success string.
                        if (quantity > 0) {
                            textSummary.text = resources.getQuantityString(
                                R.plurals.sg_ticket_history_summary_user_ingestion_success,
                                quantity,
                                quantity
                            )
                        } else {
                            textSummary.text = resources.getString(R.string.sg_ticket_history_summary_user_ingestion_success)
                        }
                    }
                }
            } else {
                // Do not show info for unknown statuses
                textInfo.visibility = View.GONE

                // Show filename used for upload instead
                textSummary.text = userIngestion.pdfFilename
            }

            // The avatar is set after both branches, always to the signed-in user.
            userAvatarView.setUser(authUser)
        }
    }
}
