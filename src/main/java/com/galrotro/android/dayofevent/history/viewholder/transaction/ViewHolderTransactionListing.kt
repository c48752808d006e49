/*
 * Binds a listing transaction into a row inflated from the listing layout. A history listing view
 * holder built over the same item view fills in the listing details. The inherited bindTicketGroup
 * then fills the ticket group and event part of the row.
 */
package com.galrotro.android.dayofevent.history.viewholder.transaction

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galrotro.android.dayofevent.history.R
import com.galrotro.android.dayofevent.history.viewholder.history.ViewHolderHistoryListing
import com.galrotro.api.model.markets.LegacyMarket
import com.galrotro.api.model.transactions.Transaction
import com.galrotro.api.model.transactions.TransactionListing
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.user.AuthUser

class ViewHolderTransactionListing internal constructor(
        parent: ViewGroup,
        authUser: AuthUser,
        currencyFormat: (value: Number, currencyCode: CurrencyCode) -> String
) : ViewHolderTransaction(
        LayoutInflater.from(parent.context).inflate(R.layout.sg_view_transaction_listing, parent, false)
) {
    private val sdkViewHolderHistoryListing = ViewHolderHistoryListing(itemView, authUser, currencyFormat)

    override fun bindData(data: Transaction, markets: List<LegacyMarket>) {
        // The unchecked cast throws ClassCastException for any other Transaction subtype, so only
        // listing transactions may be bound to this holder.
        val listing = (data as TransactionListing).data

        sdkViewHolderHistoryListing.bindData(listing)

        bindTicketGroup(listing.ticketGroup, listing.event)
    }
}
