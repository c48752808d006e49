/*
 * Binds a marketplace listing into a history row, showing a status-and-date line, a pluralized
 * summary with the per-ticket price and the user's avatar. The price text comes from the
 * currencyFormat function the creator passes in. The wrapper overload lets callers pass the
 * history entry directly.
 */
package com.galrotro.android.dayofevent.history.viewholder.history

import android.view.View

import com.galrotro.android.dayofevent.history.R
import com.galrotro.android.ui.utilities.MarketplaceUtils
import com.galrotro.android.utilities.DateFormatting
import com.galrotro.api.model.tickets.TicketGroupHistoryListing
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.listing.MarketplaceListing
import com.galrotro.domain.common.model.user.AuthUser

class ViewHolderHistoryListing(
    itemView: View,
    authUser: AuthUser,
    private val currencyFormat: (Number, CurrencyCode) -> String,
) : ViewHolderHistory(itemView, authUser) {

    /**
     * Unwraps the history entry and binds its listing data.
     */
    fun bindData(ticketGroupHistoryListing: TicketGroupHistoryListing) = bindData(ticketGroupHistoryListing.data)

    /**
     * Requires a pricing strategy with a per-ticket price and a creation date; a null in any of
     * these throws before any view is updated.
     */
    fun bindData(marketplaceListing: MarketplaceListing) {
        val currencyAmount = currencyFormat(marketplaceListing.pricingStrategy!!.pricePerTicket!!, marketplaceListing.currency.code)

        val resources = itemView.resources

        textInfo.text = resources.getString(
            R.string.sg_ticket_history_status_info,
            MarketplaceUtils.getDisplayStatus(resources, marketplaceListing),
            DateFormatting.getDate(itemView.context, marketplaceListing.createdAt!!.time, true),
        )

        // Quantity is passed twice: first to choose the plural form, then as the count in the
        // text, so a quantity of 1 selects the singular form with 1 and the formatted price filled
        // in.
        textSummary.text = resources.getQuantityString(
            R.plurals.sg_ticket_history_summary_listing,
            marketplaceListing.quantity,
            marketplaceListing.quantity,
            currencyAmount,
        )

        userAvatarView.setUser(authUser)
    }
}
