/*
 * Binds a purchase transaction into a row inflated from the purchase layout. A history purchase
 * view holder over the same item view fills in the purchase details using the markets list. The
 * inherited bindTicketGroup then fills the ticket section, and the divider is toggled to match.
 */
package com.galrotro.android.dayofevent.history.viewholder.transaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrotro.android.dayofevent.history.R
import com.galrotro.android.dayofevent.history.viewholder.history.ViewHolderHistoryPurchase
import com.galrotro.api.model.checkout.FulfillmentElectronic
import com.galrotro.api.model.markets.LegacyMarket
import com.galrotro.api.model.transactions.Transaction
import com.galrotro.api.model.transactions.TransactionPurchase
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.user.AuthUser

class ViewHolderTransactionPurchase internal constructor(
        parent: ViewGroup,
        authUser: AuthUser,
        currencyFormatter: (value: Number, currencyCode: CurrencyCode) -> String
) : ViewHolderTransaction(
        LayoutInflater.from(parent.context).inflate(R.layout.sg_view_transaction_purchase, parent, false)
) {
    private val viewDivider: View = itemView.findViewById(R.id.view_divider)
    private val sdkViewHolderHistoryPurchase = ViewHolderHistoryPurchase(itemView, authUser, currencyFormatter)

    override fun bindData(data: Transaction, markets: List<LegacyMarket>) {
        // Throws ClassCastException when data is not a TransactionPurchase.
        val purchase = (data as TransactionPurchase).data

        sdkViewHolderHistoryPurchase.bindData(purchase, markets)

        // Only electronic fulfillment carries a ticket group here; any other fulfillment type, or
        // missing data, yields null, and that null is passed to bindTicketGroup as is.
        val ticketGroup = (purchase.fulfillment as? FulfillmentElectronic)?.data?.ticketGroup
        bindTicketGroup(ticketGroup, purchase.event)

        // The divider is shown only when both a ticket group and an event are present.
        viewDivider.visibility = if (ticketGroup != null && purchase.event != null) View.VISIBLE else View.GONE
    }
}
