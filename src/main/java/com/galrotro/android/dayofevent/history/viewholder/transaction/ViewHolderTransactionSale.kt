/*
 * Binds a sale transaction into a row inflated from the sale layout. A history sale view holder
 * over the same item view fills in the sale details. The inherited bindTicketGroup then fills the
 * sale's ticket group and event.
 */
package com.galrotro.android.dayofevent.history.viewholder.transaction

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galrotro.android.dayofevent.history.R
import com.galrotro.android.dayofevent.history.viewholder.history.ViewHolderHistorySale
import com.galrotro.api.model.markets.LegacyMarket
import com.galrotro.api.model.transactions.Transaction
import com.galrotro.api.model.transactions.TransactionSale
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.user.AuthUser

class ViewHolderTransactionSale internal constructor(
        parent: ViewGroup,
        authUser: AuthUser,
        currencyFormatter: (value: Number, currencyCode: CurrencyCode) -> String
) : ViewHolderTransaction(
        LayoutInflater.from(parent.context).inflate(R.layout.sg_view_transaction_sale, parent, false)
) {
    private val sdkViewHolderHistorySale = ViewHolderHistorySale(itemView, authUser, currencyFormatter)

    override fun bindData(data: Transaction, markets: List<LegacyMarket>) {
        // The unchecked cast throws ClassCastException if a non-sale transaction is bound to this
        // holder.
        val sale = (data as TransactionSale).data

        sdkViewHolderHistorySale.bindData(sale)

        bindTicketGroup(sale.ticketGroup, sale.event)
    }
}
