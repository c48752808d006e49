/*
 * Fills one history row for a ticket fulfillment through an outside market. The summary text is
 * chosen from the total ticket count and the market's display name. An EXCEPTION status then
 * replaces that summary with the error message. The info line joins a display status with the
 * creation date, and the avatar shows the signed-in user.
 */
package com.galrotro.android.dayofevent.history.viewholder.history

import android.view.View
import com.galrotro.android.dayofevent.history.R
import com.galrotro.android.sdk.ticket.util.TicketUtils
import com.galrotro.android.utilities.DateFormatting
import com.galrotro.api.model.markets.LegacyMarket
import com.galrotro.api.model.tickets.ThirdPartyFulfillment
import com.galrotro.api.model.tickets.ThirdPartyStatusType
import com.galrotro.api.model.tickets.TicketGroupHistoryThirdParty
import com.galrotro.domain.common.model.user.AuthUser

class ViewHolderHistoryThirdParty(itemView: View, authUser: AuthUser) : ViewHolderHistory(itemView, authUser) {

    fun bindData(ticketGroupHistoryListing: TicketGroupHistoryThirdParty, markets: List<LegacyMarket>) {
        bindData(ticketGroupHistoryListing.data, markets)
    }

    fun bindData(thirdPartyFulfillment: ThirdPartyFulfillment, markets: List<LegacyMarket>) {
        with(itemView) {
            val resources = resources

            // Adds totalQuantity across all ticket groups, so groups of 2 and 3 give 5. A null
            // group list gives 0, which selects the empty-summary string below.
            val quantity = thirdPartyFulfillment.ticketGroups?.sumOf { it.totalQuantity }?.toInt() ?: 0
            // Market names are matched case-insensitively against the supplied list, and with no
            // match the raw market name is shown. market must be non-null or binding throws.
            val market = markets.firstOrNull { it.name.equals(thirdPartyFulfillment.market!!.name, ignoreCase = true) }
            val displayName = market?.displayName ?: thirdPartyFulfillment.market!!.name

            if (quantity > 0) {
                textSummary.text = resources.getQuantityString(
                    R.plurals.sg_ticket_history_summary_third_party,
                    quantity,
                    quantity,
                    displayName
                )
            } else {
                textSummary.text = resources.getString(R.string.sg_ticket_history_summary_third_party_empty, displayName)
            }

            // If status is exception, show the error message as summary
            val displayStatus = TicketUtils.getDisplayStatus(resources, thirdPartyFulfillment)
            // This check runs after the summary is set so that the error message overrides it.
            // status must be non-null here.
            if (ThirdPartyStatusType.EXCEPTION == thirdPartyFulfillment.status!!.type) {
                textSummary.text = thirdPartyFulfillment.status!!.errorMessage
            }

            textInfo.text = resources.getString(
                R.string.sg_ticket_history_status_info,
                displayStatus,
                DateFormatting.getDate(this.context, thirdPartyFulfillment.createdAt.time, true)
            )

            userAvatarView.setUser(authUser)
        }
    }
}
