package com.galrotro.android.dayofevent.history.viewholder.transaction

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galrotro.android.dayofevent.history.R
import com.galrotro.android.dayofevent.history.viewholder.history.ViewHolderHistoryTransfer
import com.galrotro.api.model.markets.LegacyMarket
import com.galrotro.api.model.transactions.Transaction
import com.galrotro.api.model.transactions.TransactionTransfer
import com.galrotro.domain.common.model.user.AuthUser

/**
 * Transfer row: the history transfer view holder on this item view binds the summary when a user
 * is known; the ticket group and event come from the transfer.
 */
class ViewHolderTransactionTransfer internal constructor(
        parent: ViewGroup,
        authUser: AuthUser?
) : ViewHolderTransaction(
        LayoutInflater.from(parent.context).inflate(R.layout.sg_view_transaction_transfer, parent, false)
) {
    private val sdkViewHolderHistoryTransfer = authUser?.let { ViewHolderHistoryTransfer(itemView, it) }

    override fun bindData(data: Transaction, markets: List<LegacyMarket>) {
        // Throws ClassCastException unless the transaction is a TransactionTransfer.
        val transfer = (data as TransactionTransfer).data

        sdkViewHolderHistoryTransfer?.bindData(transfer)

        bindTicketGroup(transfer.ticketGroup, transfer.event)
    }
}
